/*
 * Binds the activity_apps layout to typed view fields. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each of the six child views by id once, then either returns a
 * binding with every field set or throws, naming the first id it could not find. A caller
 * therefore never holds a partly filled binding.
 */
package com.lorsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsavex.R;

public final class ActivityAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView count;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button reset;

  @NonNull
  public final View separator;

  private ActivityAppsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull TextView count, @NonNull RecyclerView list, @NonNull ProgressBar progress,
      @NonNull Button reset, @NonNull View separator) {
    this.rootView = rootView;
    this.back = back;
    this.count = count;
    this.list = list;
    this.progress = progress;
    this.reset = reset;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, so here the parent only lends its layout
    // params. The addView below does the attaching, which lets bind always receive the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppsBinding bind(@NonNull View rootView) {
    // On the first missing required view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and all its descendants. Its generic result is cast on
      // assignment, so a view with this id of another class throws ClassCastException instead of
      // taking the missing-view path.
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAppsBinding((ConstraintLayout) rootView, back, count, list, progress,
          reset, separator);
    }
    // Reached only through a break. Checks run in field order, so if both count and list are
    // absent, only count is reported, with a message ending in com.lorsavex:id/count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

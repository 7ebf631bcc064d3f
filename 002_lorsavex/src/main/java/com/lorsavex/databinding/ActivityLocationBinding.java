/*
 * Binds the activity_location layout, which holds current-location labels and a flag, a refresh
 * button, a loading bar and a list of locations inside a nested ConstraintLayout. Callers get an
 * instance through inflate or bind. bind resolves all nine child views, each of them required, and
 * either returns a binding with no null fields or throws naming the first absent id. The fields
 * are final, so the view references are fixed at creation and never looked up again.
 */
package com.lorsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsavex.R;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeLabel;

  @NonNull
  public final ImageView currentFlag;

  @NonNull
  public final TextView currentLocation;

  @NonNull
  public final ProgressBar loadingLocations;

  @NonNull
  public final TextView locationLabel;

  /**
   * A nested ConstraintLayout distinct from rootView. Both share a type, but only getRoot returns
   * the outer one.
   */
  @NonNull
  public final ConstraintLayout locationsLayout;

  @NonNull
  public final ListView locationsList;

  @NonNull
  public final ImageButton refresh;

  @NonNull
  public final TextView selectedLabel;

  private ActivityLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeLabel, @NonNull ImageView currentFlag,
      @NonNull TextView currentLocation, @NonNull ProgressBar loadingLocations,
      @NonNull TextView locationLabel, @NonNull ConstraintLayout locationsLayout,
      @NonNull ListView locationsList, @NonNull ImageButton refresh,
      @NonNull TextView selectedLabel) {
    this.rootView = rootView;
    this.changeLabel = changeLabel;
    this.currentFlag = currentFlag;
    this.currentLocation = currentLocation;
    this.loadingLocations = loadingLocations;
    this.locationLabel = locationLabel;
    this.locationsLayout = locationsLayout;
    this.locationsList = locationsList;
    this.refresh = refresh;
    this.selectedLabel = selectedLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated root itself, the view a caller sets as content or adds to a container.
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below does the attaching, so bind is
    // always given the layout's own root.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // On the first missing required view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids in the layout mix snake_case and camelCase, while the fields are camelCase either way,
      // so change_label becomes changeLabel. Renaming an id in the layout changes which R.id
      // constant this lookup needs.
      id = R.id.change_label;
      TextView changeLabel = rootView.findViewById(id);
      if (changeLabel == null) {
        break missingId;
      }

      id = R.id.currentFlag;
      ImageView currentFlag = rootView.findViewById(id);
      if (currentFlag == null) {
        break missingId;
      }

      id = R.id.currentLocation;
      TextView currentLocation = rootView.findViewById(id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.loadingLocations;
      ProgressBar loadingLocations = rootView.findViewById(id);
      if (loadingLocations == null) {
        break missingId;
      }

      id = R.id.location_label;
      TextView locationLabel = rootView.findViewById(id);
      if (locationLabel == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, so views inside nested containers are
      // found from the root as well.
      id = R.id.locations_layout;
      ConstraintLayout locationsLayout = rootView.findViewById(id);
      if (locationsLayout == null) {
        break missingId;
      }

      id = R.id.locationsList;
      ListView locationsList = rootView.findViewById(id);
      if (locationsList == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageButton refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.selected_label;
      TextView selectedLabel = rootView.findViewById(id);
      if (selectedLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all nine
      // lookups have succeeded.
      return new ActivityLocationBinding((ConstraintLayout) rootView, changeLabel, currentFlag,
          currentLocation, loadingLocations, locationLabel, locationsLayout, locationsList, refresh,
          selectedLabel);
    }
    // For example, if loadingLocations is absent, id still holds R.id.loadingLocations and the
    // message ends in com.lorsavex:id/loadingLocations. Lookups after it are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

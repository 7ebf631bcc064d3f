/*
 * Binds the item_country_layout layout, rooted in a LinearLayout, to a flag image and a name text,
 * both required. bind finds flag, then name. At the first one missing it throws a
 * NullPointerException carrying that id's resource name. inflate wraps inflation around the same
 * bind step.
 */
package com.lorsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsavex.R;

public final class ItemCountryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView name;

  private ItemCountryLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView flag,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.flag = flag;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach, which keeps its return value the layout root. Attaching
   * happens afterwards through addView, before bind runs, so a failing bind can leave the view
   * already added to parent.
   */
  @NonNull
  public static ItemCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryLayoutBinding bind(@NonNull View rootView) {
    // On an early exit, id holds the required view that was not found.
    int id;
    missingId: {
      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemCountryLayoutBinding((LinearLayout) rootView, flag, name);
    }
    // getResourceName gives the package:type/entry form, such as <package>:id/name when the name
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

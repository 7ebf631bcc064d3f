/*
 * Binds the item_apps_using layout, rooted in a ConstraintLayout, to a SwitchCompat and an icon,
 * both required. inflate inflates the layout and delegates to bind. bind checks activate before
 * icon and, at the first one missing, throws a NullPointerException naming its resource id.
 */
package com.lorsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsavex.R;

public final class ItemAppsUsingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat activate;

  @NonNull
  public final ImageView icon;

  private ItemAppsUsingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat activate, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.activate = activate;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppsUsingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Each call inflates a new hierarchy, so two bindings never share views. parent must be non-null
   * when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ItemAppsUsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_apps_using, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppsUsingBinding bind(@NonNull View rootView) {
    // On an early exit, id holds the required view that was not found.
    int id;
    // If activate is found but icon is not, id is R.id.icon at the break, and the error message
    // ends with the resource name of icon.
    missingId: {
      id = R.id.activate;
      SwitchCompat activate = ViewBindings.findChildViewById(rootView, id);
      if (activate == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ItemAppsUsingBinding((ConstraintLayout) rootView, activate, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the feature_selection layout, rooted in a LinearLayout, to an image and a title. bind
 * requires both and stops at the first missing one, featureImage before featureTitle. It throws a
 * NullPointerException whose message holds that view's resource name. inflate wraps layout
 * inflation around the same bind call.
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

public final class FeatureSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView featureImage;

  @NonNull
  public final TextView featureTitle;

  private FeatureSelectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView featureImage,
      @NonNull TextView featureTitle) {
    this.rootView = rootView;
    this.featureImage = featureImage;
    this.featureTitle = featureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the returned binding always wraps the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.feature_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSelectionBinding bind(@NonNull View rootView) {
    // On an early exit, id holds the required view that was not found.
    int id;
    missingId: {
      id = R.id.featureImage;
      ImageView featureImage = ViewBindings.findChildViewById(rootView, id);
      if (featureImage == null) {
        break missingId;
      }

      id = R.id.featureTitle;
      TextView featureTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after both lookups succeed. A root of another class throws
      // ClassCastException, not the missing-view error.
      return new FeatureSelectionBinding((LinearLayout) rootView, featureImage, featureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

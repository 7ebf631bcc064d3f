/*
 * Binds the activity_upgrade layout, whose root is a CardView, to typed fields. inflate inflates
 * the layout and passes the root to bind, which looks up two required buttons and one optional
 * image. A missing required button ends the call with a NullPointerException naming its id. The
 * optional exit view is simply null when absent.
 */
package com.lorsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsavex.R;

public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @Nullable
  public final ImageView exit;

  @NonNull
  public final Button requestPurchaseYearly;

  @NonNull
  public final Button txtStatMonthly;

  private ActivityUpgradeBinding(@NonNull CardView rootView, @Nullable ImageView exit,
      @NonNull Button requestPurchaseYearly, @NonNull Button txtStatMonthly) {
    this.rootView = rootView;
    this.exit = exit;
    this.requestPurchaseYearly = requestPurchaseYearly;
    this.txtStatMonthly = txtStatMonthly;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters. The root is added to it with addView, and
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    // On an early exit, id holds the required view that was not found.
    int id;
    missingId: {
      // exit is looked up before any id is assigned, and nothing checks it, so it cannot trigger
      // the error path. Callers must null-check it.
      ImageView exit = ViewBindings.findChildViewById(rootView, R.id.exit);

      id = R.id.requestPurchaseYearly;
      Button requestPurchaseYearly = ViewBindings.findChildViewById(rootView, id);
      if (requestPurchaseYearly == null) {
        break missingId;
      }

      id = R.id.txtStatMonthly;
      Button txtStatMonthly = ViewBindings.findChildViewById(rootView, id);
      if (txtStatMonthly == null) {
        break missingId;
      }

      // The root is cast to CardView only after both buttons are found. A root of a different
      // class throws ClassCastException here.
      return new ActivityUpgradeBinding((CardView) rootView, exit, requestPurchaseYearly,
          txtStatMonthly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

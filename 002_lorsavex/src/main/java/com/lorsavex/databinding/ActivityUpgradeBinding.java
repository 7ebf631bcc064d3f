/*
 * Binds the activity_upgrade layout, which holds a pager with a dot indicator, a toolbar and
 * purchase buttons. Unlike the other bindings in this package, the root is kept as a plain View
 * with no cast, so a root of any type binds. bind treats five views as required and stores three
 * others that may be null. inflate funnels into bind, which returns a binding or throws with the
 * first missing required id.
 */
package com.lorsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lorsavex.R;
import com.lorsavex.adapters.EnhancedWrapContentViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleIndicator dotsIndicator;

  /**
   * May be null: bind stores the lookup without a check.
   */
  @Nullable
  public final LinearLayout layout0;

  @Nullable
  public final LinearLayout layout1;

  @NonNull
  public final Button requestPurchaseYearly;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as Button. The view with this id must be a Button or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Button txtStatMonthly;

  /**
   * A TextView stored unchecked, so it may be null, unlike txtStatMonthly.
   */
  @Nullable
  public final TextView txtStatMonthly2;

  @NonNull
  public final EnhancedWrapContentViewPager viewpager;

  private ActivityUpgradeBinding(@NonNull View rootView,
      @NonNull CircleIndicator dotsIndicator, @Nullable LinearLayout layout0,
      @Nullable LinearLayout layout1, @NonNull Button requestPurchaseYearly,
      @NonNull Toolbar toolbar, @NonNull Button txtStatMonthly, @Nullable TextView txtStatMonthly2,
      @NonNull EnhancedWrapContentViewPager viewpager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.layout0 = layout0;
    this.layout1 = layout1;
    this.requestPurchaseYearly = requestPurchaseYearly;
    this.toolbar = toolbar;
    this.txtStatMonthly = txtStatMonthly;
    this.txtStatMonthly2 = txtStatMonthly2;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The addView below attaches the root, so bind receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    // On the first missing required view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dotsIndicator;
      CircleIndicator dotsIndicator = rootView.findViewById(id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.layout0;
      // layout0 and layout1 both skip the null check, so either may be null in the binding. The id
      // is overwritten before any later break, so neither is ever reported.
      LinearLayout layout0 = rootView.findViewById(id);

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);

      id = R.id.requestPurchaseYearly;
      Button requestPurchaseYearly = rootView.findViewById(id);
      if (requestPurchaseYearly == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtStatMonthly;
      Button txtStatMonthly = rootView.findViewById(id);
      if (txtStatMonthly == null) {
        break missingId;
      }

      id = R.id.txtStatMonthly2;
      TextView txtStatMonthly2 = rootView.findViewById(id);

      id = R.id.viewpager;
      EnhancedWrapContentViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is passed uncast, so no ClassCastException can arise from the root here.
      return new ActivityUpgradeBinding(rootView, dotsIndicator, layout0, layout1,
          requestPurchaseYearly, toolbar, txtStatMonthly, txtStatMonthly2, viewpager);
    }
    // For example, with the toolbar absent, id still holds R.id.toolbar and the message ends in
    // com.lorsavex:id/toolbar. The unchecked views can never be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

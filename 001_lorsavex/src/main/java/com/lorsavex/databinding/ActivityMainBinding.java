/*
 * Holds typed references to the views of the activity_main layout, whose root is a DrawerLayout.
 * Callers get an instance from inflate, which inflates the layout and passes the root to bind, or
 * from bind directly on a view that already holds that hierarchy. bind looks up each view by id in
 * a fixed order. Most views are required, and the first missing one ends the call with an error. A
 * few are optional and may be left null. Every field is final and set once by the private
 * constructor.
 */
package com.lorsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.navigation.NavigationView;
import com.skyfishjy.library.RippleBackground;
import com.lorsavex.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot. It is the same object as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout adViewLayout;

  @NonNull
  public final FrameLayout adViewLayout1;

  /**
   * Set only if the layout contains a view with this id, and bind does not check it. Code that
   * uses this field, adViewLayout3, barrier, connectLayout or txValse must test for null first.
   */
  @Nullable
  public final LinearLayout adViewLayout2;

  @Nullable
  public final FrameLayout adViewLayout3;

  @NonNull
  public final AppCompatImageButton arrow;

  @Nullable
  public final Barrier barrier;

  @NonNull
  public final ImageView connect;

  @Nullable
  public final RelativeLayout connectLayout;

  @NonNull
  public final RippleBackground connectRipple;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView currentCountry;

  @NonNull
  public final AppCompatImageView currentFlag;

  @NonNull
  public final ImageView disconnect;

  /**
   * Not looked up by id. bind casts the root itself to DrawerLayout, so this field and getRoot()
   * refer to one object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final SpinKitView loadingContent;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final LinearLayout locationSelector;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final Button navApps;

  @NonNull
  public final ImageButton navClose;

  @NonNull
  public final Button navContact;

  @NonNull
  public final Button navHome;

  @NonNull
  public final Button navRate;

  @NonNull
  public final Button navShare;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final AppCompatImageButton openMenu;

  @NonNull
  public final AppCompatImageButton purchase;

  @NonNull
  public final LinearLayout speedMeterLayout;

  @NonNull
  public final TextView textDownload;

  @NonNull
  public final TextView textUpload;

  @NonNull
  public final TextView tvCountrySelect;

  @Nullable
  public final TextView txValse;

  @NonNull
  public final TextView txtStat;

  /**
   * Stores each reference as given, with no checks. bind has already verified the required views
   * and the cast of the root before calling it.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout adViewLayout,
      @NonNull FrameLayout adViewLayout1, @Nullable LinearLayout adViewLayout2,
      @Nullable FrameLayout adViewLayout3, @NonNull AppCompatImageButton arrow,
      @Nullable Barrier barrier, @NonNull ImageView connect, @Nullable RelativeLayout connectLayout,
      @NonNull RippleBackground connectRipple, @NonNull ConstraintLayout container,
      @NonNull TextView currentCountry, @NonNull AppCompatImageView currentFlag,
      @NonNull ImageView disconnect, @NonNull DrawerLayout drawerLayout,
      @NonNull SpinKitView loadingContent, @NonNull ConstraintLayout loadingLayout,
      @NonNull LinearLayout locationSelector, @NonNull ImageView logo,
      @NonNull TemplateView myTemplate, @NonNull Button navApps, @NonNull ImageButton navClose,
      @NonNull Button navContact, @NonNull Button navHome, @NonNull Button navRate,
      @NonNull Button navShare, @NonNull NavigationView navView,
      @NonNull AppCompatImageButton openMenu, @NonNull AppCompatImageButton purchase,
      @NonNull LinearLayout speedMeterLayout, @NonNull TextView textDownload,
      @NonNull TextView textUpload, @NonNull TextView tvCountrySelect, @Nullable TextView txValse,
      @NonNull TextView txtStat) {
    this.rootView = rootView;
    this.adViewLayout = adViewLayout;
    this.adViewLayout1 = adViewLayout1;
    this.adViewLayout2 = adViewLayout2;
    this.adViewLayout3 = adViewLayout3;
    this.arrow = arrow;
    this.barrier = barrier;
    this.connect = connect;
    this.connectLayout = connectLayout;
    this.connectRipple = connectRipple;
    this.container = container;
    this.currentCountry = currentCountry;
    this.currentFlag = currentFlag;
    this.disconnect = disconnect;
    this.drawerLayout = drawerLayout;
    this.loadingContent = loadingContent;
    this.loadingLayout = loadingLayout;
    this.locationSelector = locationSelector;
    this.logo = logo;
    this.myTemplate = myTemplate;
    this.navApps = navApps;
    this.navClose = navClose;
    this.navContact = navContact;
    this.navHome = navHome;
    this.navRate = navRate;
    this.navShare = navShare;
    this.navView = navView;
    this.openMenu = openMenu;
    this.purchase = purchase;
    this.speedMeterLayout = speedMeterLayout;
    this.textDownload = textDownload;
    this.textUpload = textUpload;
    this.tvCountrySelect = tvCountrySelect;
    this.txValse = txValse;
    this.txtStat = txtStat;
  }

  /**
   * Returns the stored root typed as DrawerLayout, so callers can use drawer methods without
   * casting.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_main and binds it. The parent, when given, is passed to the inflater so the
   * root gets layout parameters suited to it, but the inflater is always told not to attach. This
   * method attaches the root with addView only when attachToParent is true. A null parent with
   * attachToParent true fails with a NullPointerException on the addView call.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind propagates out of inflate unchanged, and by then the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Checks the required views in the order below, so when several are missing only the first one
   * reached is reported. If a view exists under an id but is of another class, the result is a
   * ClassCastException at its assignment, not the missing-view error.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On an early exit, id holds the required view that was not found.
    int id;
    // A break out of this labelled block skips the return and reaches the error path after it. A
    // successful pass always ends in the return inside the block.
    missingId: {
      // id is set before each required lookup, so a break leaves it naming the view just found
      // missing. For example, if adViewLayout exists but adViewLayout1 does not, id equals
      // R.id.adViewLayout1 at the break.
      id = R.id.adViewLayout;
      FrameLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.adViewLayout1;
      FrameLayout adViewLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout1 == null) {
        break missingId;
      }

      // Optional lookups neither update id nor break, so a missing adViewLayout2 or adViewLayout3
      // just leaves that field null.
      LinearLayout adViewLayout2 = ViewBindings.findChildViewById(rootView, R.id.adViewLayout2);

      FrameLayout adViewLayout3 = ViewBindings.findChildViewById(rootView, R.id.adViewLayout3);

      id = R.id.arrow;
      AppCompatImageButton arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // barrier is optional too, so id still holds R.id.arrow here. That has no effect, because id
      // is reassigned before the next break can happen.
      Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);

      id = R.id.connect;
      ImageView connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field name drops it. A missing connect_layout
      // gives a null connectLayout, not an error.
      RelativeLayout connectLayout = ViewBindings.findChildViewById(rootView, R.id.connect_layout);

      id = R.id.connectRipple;
      RippleBackground connectRipple = ViewBindings.findChildViewById(rootView, id);
      if (connectRipple == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.currentCountry;
      TextView currentCountry = ViewBindings.findChildViewById(rootView, id);
      if (currentCountry == null) {
        break missingId;
      }

      id = R.id.currentFlag;
      AppCompatImageView currentFlag = ViewBindings.findChildViewById(rootView, id);
      if (currentFlag == null) {
        break missingId;
      }

      id = R.id.disconnect;
      ImageView disconnect = ViewBindings.findChildViewById(rootView, id);
      if (disconnect == null) {
        break missingId;
      }

      // The drawer is the root itself, and findChildViewById searches only the views below the one
      // it is given, so the root is cast instead. A root of any other class throws
      // ClassCastException here, after the earlier required views have been found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.loadingContent;
      SpinKitView loadingContent = ViewBindings.findChildViewById(rootView, id);
      if (loadingContent == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.locationSelector;
      LinearLayout locationSelector = ViewBindings.findChildViewById(rootView, id);
      if (locationSelector == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Required view whose resource id is my_template. If it is absent, the error names that id
      // entry, not the field name myTemplate.
      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.navApps;
      Button navApps = ViewBindings.findChildViewById(rootView, id);
      if (navApps == null) {
        break missingId;
      }

      id = R.id.navClose;
      ImageButton navClose = ViewBindings.findChildViewById(rootView, id);
      if (navClose == null) {
        break missingId;
      }

      id = R.id.navContact;
      Button navContact = ViewBindings.findChildViewById(rootView, id);
      if (navContact == null) {
        break missingId;
      }

      id = R.id.navHome;
      Button navHome = ViewBindings.findChildViewById(rootView, id);
      if (navHome == null) {
        break missingId;
      }

      id = R.id.navRate;
      Button navRate = ViewBindings.findChildViewById(rootView, id);
      if (navRate == null) {
        break missingId;
      }

      id = R.id.navShare;
      Button navShare = ViewBindings.findChildViewById(rootView, id);
      if (navShare == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.openMenu;
      AppCompatImageButton openMenu = ViewBindings.findChildViewById(rootView, id);
      if (openMenu == null) {
        break missingId;
      }

      id = R.id.purchase;
      AppCompatImageButton purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.speedMeterLayout;
      LinearLayout speedMeterLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedMeterLayout == null) {
        break missingId;
      }

      id = R.id.textDownload;
      TextView textDownload = ViewBindings.findChildViewById(rootView, id);
      if (textDownload == null) {
        break missingId;
      }

      id = R.id.textUpload;
      TextView textUpload = ViewBindings.findChildViewById(rootView, id);
      if (textUpload == null) {
        break missingId;
      }

      id = R.id.tv_country_select;
      TextView tvCountrySelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCountrySelect == null) {
        break missingId;
      }

      // txValse is the last optional view. The txtStat check after it still reports correctly,
      // because id is reassigned first.
      TextView txValse = ViewBindings.findChildViewById(rootView, R.id.txValse);

      id = R.id.txtStat;
      TextView txtStat = ViewBindings.findChildViewById(rootView, id);
      if (txtStat == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The root is cast again for the rootView
      // field, and drawerLayout is passed alongside it as the same object.
      return new ActivityMainBinding((DrawerLayout) rootView, adViewLayout, adViewLayout1,
          adViewLayout2, adViewLayout3, arrow, barrier, connect, connectLayout, connectRipple,
          container, currentCountry, currentFlag, disconnect, drawerLayout, loadingContent,
          loadingLayout, locationSelector, logo, myTemplate, navApps, navClose, navContact, navHome,
          navRate, navShare, navView, openMenu, purchase, speedMeterLayout, textDownload,
          textUpload, tvCountrySelect, txValse, txtStat);
    }
    // getResourceName turns the integer id into a name of the form package:type/entry, for example
    // <package>:id/arrow when the arrow view is missing. It throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying that name, so callers that catch
    // binding errors must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

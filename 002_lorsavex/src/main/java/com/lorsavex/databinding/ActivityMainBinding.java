/*
 * Binds the activity_main layout. Its root is a DrawerLayout holding connect controls, a location
 * selector, speed readouts, a native ad container, a loading overlay, and a NavigationView with
 * menu buttons. inflate passes the inflated tree to bind, which walks the ids in field order. bind
 * returns a binding only when every required view is present; otherwise it throws with the name of
 * the first absent id. Three views are fetched without a null check and may be null. The
 * drawerLayout field is not looked up but is the root itself, so it and getRoot refer to the same
 * object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.navigation.NavigationView;
import com.skyfishjy.library.RippleBackground;
import com.lorsavex.R;
import com.lorsavex.utils.nativeadtemplate.TemplateView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Holds the same object as drawerLayout; it backs getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final FrameLayout adViewLayout;

  @NonNull
  public final AppCompatImageButton arrow;

  @NonNull
  public final ImageView connect;

  /**
   * May be null: bind stores this lookup unchecked, so callers must test it before use.
   */
  @Nullable
  public final RelativeLayout connectLayout;

  /**
   * Also stored unchecked by bind, so it may be null.
   */
  @Nullable
  public final AppCompatImageView connectLogo;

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
   * Not found by id: bind assigns the root cast to DrawerLayout, so this is the same object
   * getRoot returns.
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

  /**
   * The third unchecked lookup; null whenever the inflated layout has no view with this id.
   */
  @Nullable
  public final LinearLayout mainConnectContainer;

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

  @NonNull
  public final TextView txtStat;

  /**
   * Private, so instances come only from bind, which has already checked every parameter marked
   * non-null. The three nullable parameters pass through as found.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull TemplateView adView,
      @NonNull FrameLayout adViewLayout, @NonNull AppCompatImageButton arrow,
      @NonNull ImageView connect, @Nullable RelativeLayout connectLayout,
      @Nullable AppCompatImageView connectLogo, @NonNull RippleBackground connectRipple,
      @NonNull ConstraintLayout container, @NonNull TextView currentCountry,
      @NonNull AppCompatImageView currentFlag, @NonNull ImageView disconnect,
      @NonNull DrawerLayout drawerLayout, @NonNull SpinKitView loadingContent,
      @NonNull ConstraintLayout loadingLayout, @NonNull LinearLayout locationSelector,
      @NonNull ImageView logo, @Nullable LinearLayout mainConnectContainer, @NonNull Button navApps,
      @NonNull ImageButton navClose, @NonNull Button navContact, @NonNull Button navHome,
      @NonNull Button navRate, @NonNull Button navShare, @NonNull NavigationView navView,
      @NonNull AppCompatImageButton openMenu, @NonNull AppCompatImageButton purchase,
      @NonNull LinearLayout speedMeterLayout, @NonNull TextView textDownload,
      @NonNull TextView textUpload, @NonNull TextView tvCountrySelect, @NonNull TextView txtStat) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewLayout = adViewLayout;
    this.arrow = arrow;
    this.connect = connect;
    this.connectLayout = connectLayout;
    this.connectLogo = connectLogo;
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
    this.mainConnectContainer = mainConnectContainer;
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
    this.txtStat = txtStat;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView below, so bind always
    // sees the DrawerLayout root, never the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing required view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step assigns id before its lookup so the error path knows which id failed. Doing a
      // lookup before its id assignment would report the previous id instead.
      id = R.id.adView;
      TemplateView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adViewLayout;
      FrameLayout adViewLayout = rootView.findViewById(id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageButton arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.connect;
      ImageView connect = rootView.findViewById(id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.connect_layout;
      // No null check: a missing connect_layout leaves the field null and bind carries on. The id
      // is overwritten by the next step, so it is never reported.
      RelativeLayout connectLayout = rootView.findViewById(id);

      id = R.id.connectLogo;
      AppCompatImageView connectLogo = rootView.findViewById(id);

      id = R.id.connectRipple;
      // The declared type is checked by a cast when the generic findViewById result is assigned. A
      // view with this id of another class throws ClassCastException rather than breaking out.
      RippleBackground connectRipple = rootView.findViewById(id);
      if (connectRipple == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.currentCountry;
      TextView currentCountry = rootView.findViewById(id);
      if (currentCountry == null) {
        break missingId;
      }

      id = R.id.currentFlag;
      AppCompatImageView currentFlag = rootView.findViewById(id);
      if (currentFlag == null) {
        break missingId;
      }

      id = R.id.disconnect;
      ImageView disconnect = rootView.findViewById(id);
      if (disconnect == null) {
        break missingId;
      }

      // The root stands in for drawerLayout without a lookup. If the root is not a DrawerLayout,
      // this throws ClassCastException before any later view is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.loadingContent;
      SpinKitView loadingContent = rootView.findViewById(id);
      if (loadingContent == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.locationSelector;
      LinearLayout locationSelector = rootView.findViewById(id);
      if (locationSelector == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.main_connect_container;
      // Unchecked like connect_layout and connectLogo, so it may be null in the binding.
      LinearLayout mainConnectContainer = rootView.findViewById(id);

      id = R.id.navApps;
      Button navApps = rootView.findViewById(id);
      if (navApps == null) {
        break missingId;
      }

      id = R.id.navClose;
      ImageButton navClose = rootView.findViewById(id);
      if (navClose == null) {
        break missingId;
      }

      id = R.id.navContact;
      Button navContact = rootView.findViewById(id);
      if (navContact == null) {
        break missingId;
      }

      id = R.id.navHome;
      Button navHome = rootView.findViewById(id);
      if (navHome == null) {
        break missingId;
      }

      id = R.id.navRate;
      Button navRate = rootView.findViewById(id);
      if (navRate == null) {
        break missingId;
      }

      id = R.id.navShare;
      Button navShare = rootView.findViewById(id);
      if (navShare == null) {
        break missingId;
      }

      id = R.id.navView;
      // findViewById searches every descendant of rootView, so the depth at which a view sits does
      // not matter to any of these lookups.
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.openMenu;
      AppCompatImageButton openMenu = rootView.findViewById(id);
      if (openMenu == null) {
        break missingId;
      }

      id = R.id.purchase;
      AppCompatImageButton purchase = rootView.findViewById(id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.speedMeterLayout;
      LinearLayout speedMeterLayout = rootView.findViewById(id);
      if (speedMeterLayout == null) {
        break missingId;
      }

      id = R.id.textDownload;
      TextView textDownload = rootView.findViewById(id);
      if (textDownload == null) {
        break missingId;
      }

      id = R.id.textUpload;
      TextView textUpload = rootView.findViewById(id);
      if (textUpload == null) {
        break missingId;
      }

      id = R.id.tv_country_select;
      TextView tvCountrySelect = rootView.findViewById(id);
      if (tvCountrySelect == null) {
        break missingId;
      }

      id = R.id.txtStat;
      TextView txtStat = rootView.findViewById(id);
      if (txtStat == null) {
        break missingId;
      }

      // The root is cast here and again for drawerLayout, so both fields hold the same
      // DrawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, adView, adViewLayout, arrow, connect,
          connectLayout, connectLogo, connectRipple, container, currentCountry, currentFlag,
          disconnect, drawerLayout, loadingContent, loadingLayout, locationSelector, logo,
          mainConnectContainer, navApps, navClose, navContact, navHome, navRate, navShare, navView,
          openMenu, purchase, speedMeterLayout, textDownload, textUpload, tvCountrySelect, txtStat);
    }
    // For example, with textDownload and textUpload both absent, the break happens at
    // textDownload, so only com.lorsavex:id/textDownload is named. Once that view exists, the next
    // bind reports textUpload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

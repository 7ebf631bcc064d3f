/*
 * Binds the activity_intro layout to typed fields for its pager, dot indicator, close and start
 * buttons and privacy label. inflate builds the view tree and hands it to bind, which resolves
 * every id and returns one binding with final fields, or throws naming the first required id it
 * cannot find. The barrier is looked up but never checked, so it may be null in the binding, while
 * every other field is present.
 */
package com.lorsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsavex.R;
import com.lorsavex.adapters.EnhancedWrapContentViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * May be null: bind stores whatever the lookup returns without a check, so callers must test it
   * before use.
   */
  @Nullable
  public final Barrier barrier0;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final CircleIndicator dotsIndicator;

  @NonNull
  public final TextView privacyLabel;

  @NonNull
  public final Button start;

  @NonNull
  public final EnhancedWrapContentViewPager viewpager;

  /**
   * Private, so instances come only from bind, which has already checked every parameter marked
   * non-null.
   */
  private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @Nullable Barrier barrier0,
      @NonNull ImageButton close, @NonNull CircleIndicator dotsIndicator,
      @NonNull TextView privacyLabel, @NonNull Button start,
      @NonNull EnhancedWrapContentViewPager viewpager) {
    this.rootView = rootView;
    this.barrier0 = barrier0;
    this.close = close;
    this.dotsIndicator = dotsIndicator;
    this.privacyLabel = privacyLabel;
    this.start = start;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attachment happens separately below, so bind
    // always gets the inflated root itself.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // On the first missing required view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.barrier0;
      // No null check, so a layout without this id still binds. The id is overwritten on the next
      // step, so it never appears in the error message.
      Barrier barrier0 = rootView.findViewById(id);

      id = R.id.close;
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      CircleIndicator dotsIndicator = rootView.findViewById(id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.privacyLabel;
      TextView privacyLabel = rootView.findViewById(id);
      if (privacyLabel == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The assignment casts findViewById's generic result, so a view with this id of another
      // class throws ClassCastException rather than breaking out as missing.
      EnhancedWrapContentViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityIntroBinding((ConstraintLayout) rootView, barrier0, close, dotsIndicator,
          privacyLabel, start, viewpager);
    }
    // The id holds the first absent required id in lookup order. For example, a missing
    // dotsIndicator gives a message ending in com.lorsavex:id/dotsIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

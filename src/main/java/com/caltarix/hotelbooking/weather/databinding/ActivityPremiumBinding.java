/*
 * Gives typed access to every view of the activity_premium layout that has an id: plan cards,
 * their buy and tick cards, price and caption texts, and Space spacers. Callers inflate through
 * either inflate overload, or pass an existing root to bind. bind looks up each view by id and
 * returns a binding only when all of them exist; otherwise it throws, naming the first id it
 * missed. All fields are final and set once by the private constructor. Adding a view to the
 * layout means adding a field, a constructor parameter, a lookup in bind and an argument at the
 * return, all in the same order.
 */
package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Backing value for getRoot. It is the same object as main, and only getRoot exposes it under
   * this name.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found among the root's descendants, so it is a nested container, unlike
   * main.
   */
  @NonNull
  public final ConstraintLayout cLHeading;

  @NonNull
  public final MaterialCardView cVCross;

  /**
   * The monthly, weekly and yearly plans each get three cards: the plan card, a Buy card and a
   * Tick card. The lookups in bind check them in the order monthly, weekly, yearly.
   */
  @NonNull
  public final MaterialCardView cVMonthly;

  @NonNull
  public final MaterialCardView cVMonthlyBuy;

  @NonNull
  public final MaterialCardView cVMonthlyTick;

  @NonNull
  public final MaterialCardView cVStartNow;

  @NonNull
  public final MaterialCardView cVWeekly;

  @NonNull
  public final MaterialCardView cVWeeklyBuy;

  @NonNull
  public final MaterialCardView cVWeeklyTick;

  @NonNull
  public final MaterialCardView cVYearly;

  @NonNull
  public final MaterialCardView cVYearlyBuy;

  @NonNull
  public final MaterialCardView cVYearlyTick;

  /**
   * bind does not look this up. It casts the root itself, so main and getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Only the monthly price text lacks the tV prefix. bind still requires it like any other view.
   */
  @NonNull
  public final TextView monthlyPrice;

  /**
   * Space widgets take layout room but draw nothing. Each is still required, so removing one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Space spUpCross;

  @NonNull
  public final Space spUpMonthly;

  @NonNull
  public final Space spUpStart;

  @NonNull
  public final Space spUpTry;

  @NonNull
  public final Space spUpTv1;

  @NonNull
  public final Space spUpTv2;

  @NonNull
  public final Space spUpTv3;

  @NonNull
  public final Space spUpTv4;

  @NonNull
  public final Space spUpYearText;

  @NonNull
  public final Space spaceLast;

  /**
   * Text views follow the Space group. Together with the cards, they are the views callers use to
   * show plan details and react to taps.
   */
  @NonNull
  public final TextView tVCancel;

  @NonNull
  public final TextView tVWeekly;

  @NonNull
  public final TextView tVWeeklyPrice;

  @NonNull
  public final TextView tVYearText;

  @NonNull
  public final TextView tVYearly;

  @NonNull
  public final TextView tVYearlyPrice;

  @NonNull
  public final TextView titleMonthly;

  @NonNull
  public final TextView titleStartNow;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvTry;

  /**
   * Parameter order must match the argument order at the return in bind. Two adjacent views of the
   * same type swapped there would still compile, but would bind the wrong views.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLHeading, @NonNull MaterialCardView cVCross,
      @NonNull MaterialCardView cVMonthly, @NonNull MaterialCardView cVMonthlyBuy,
      @NonNull MaterialCardView cVMonthlyTick, @NonNull MaterialCardView cVStartNow,
      @NonNull MaterialCardView cVWeekly, @NonNull MaterialCardView cVWeeklyBuy,
      @NonNull MaterialCardView cVWeeklyTick, @NonNull MaterialCardView cVYearly,
      @NonNull MaterialCardView cVYearlyBuy, @NonNull MaterialCardView cVYearlyTick,
      @NonNull ConstraintLayout main, @NonNull TextView monthlyPrice, @NonNull Space spUpCross,
      @NonNull Space spUpMonthly, @NonNull Space spUpStart, @NonNull Space spUpTry,
      @NonNull Space spUpTv1, @NonNull Space spUpTv2, @NonNull Space spUpTv3, @NonNull Space spUpTv4,
      @NonNull Space spUpYearText, @NonNull Space spaceLast, @NonNull TextView tVCancel,
      @NonNull TextView tVWeekly, @NonNull TextView tVWeeklyPrice, @NonNull TextView tVYearText,
      @NonNull TextView tVYearly, @NonNull TextView tVYearlyPrice, @NonNull TextView titleMonthly,
      @NonNull TextView titleStartNow, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvTry) {
    this.rootView = rootView;
    this.cLHeading = cLHeading;
    this.cVCross = cVCross;
    this.cVMonthly = cVMonthly;
    this.cVMonthlyBuy = cVMonthlyBuy;
    this.cVMonthlyTick = cVMonthlyTick;
    this.cVStartNow = cVStartNow;
    this.cVWeekly = cVWeekly;
    this.cVWeeklyBuy = cVWeeklyBuy;
    this.cVWeeklyTick = cVWeeklyTick;
    this.cVYearly = cVYearly;
    this.cVYearlyBuy = cVYearlyBuy;
    this.cVYearlyTick = cVYearlyTick;
    this.main = main;
    this.monthlyPrice = monthlyPrice;
    this.spUpCross = spUpCross;
    this.spUpMonthly = spUpMonthly;
    this.spUpStart = spUpStart;
    this.spUpTry = spUpTry;
    this.spUpTv1 = spUpTv1;
    this.spUpTv2 = spUpTv2;
    this.spUpTv3 = spUpTv3;
    this.spUpTv4 = spUpTv4;
    this.spUpYearText = spUpYearText;
    this.spaceLast = spaceLast;
    this.tVCancel = tVCancel;
    this.tVWeekly = tVWeekly;
    this.tVWeeklyPrice = tVWeeklyPrice;
    this.tVYearText = tVYearText;
    this.tVYearly = tVYearly;
    this.tVYearlyPrice = tVYearlyPrice;
    this.titleMonthly = titleMonthly;
    this.titleStartNow = titleStartNow;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters from the layout file are discarded, and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root that bind expects.
    // Attaching is then done by hand below. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup share one throw. A break jumps past the return,
    // and id still holds the id that failed.
    missingId: {
      id = R.id.cLHeading;
      // The declared type comes from the local variable, since findChildViewById is generic. A
      // view of the wrong class under this id fails with ClassCastException instead of reaching
      // the missing-id path.
      ConstraintLayout cLHeading = ViewBindings.findChildViewById(rootView, id);
      if (cLHeading == null) {
        break missingId;
      }

      id = R.id.cVCross;
      MaterialCardView cVCross = ViewBindings.findChildViewById(rootView, id);
      if (cVCross == null) {
        break missingId;
      }

      id = R.id.cVMonthly;
      MaterialCardView cVMonthly = ViewBindings.findChildViewById(rootView, id);
      if (cVMonthly == null) {
        break missingId;
      }

      id = R.id.cVMonthlyBuy;
      MaterialCardView cVMonthlyBuy = ViewBindings.findChildViewById(rootView, id);
      if (cVMonthlyBuy == null) {
        break missingId;
      }

      id = R.id.cVMonthlyTick;
      MaterialCardView cVMonthlyTick = ViewBindings.findChildViewById(rootView, id);
      if (cVMonthlyTick == null) {
        break missingId;
      }

      id = R.id.cVStartNow;
      MaterialCardView cVStartNow = ViewBindings.findChildViewById(rootView, id);
      if (cVStartNow == null) {
        break missingId;
      }

      id = R.id.cVWeekly;
      MaterialCardView cVWeekly = ViewBindings.findChildViewById(rootView, id);
      if (cVWeekly == null) {
        break missingId;
      }

      id = R.id.cVWeeklyBuy;
      MaterialCardView cVWeeklyBuy = ViewBindings.findChildViewById(rootView, id);
      if (cVWeeklyBuy == null) {
        break missingId;
      }

      id = R.id.cVWeeklyTick;
      MaterialCardView cVWeeklyTick = ViewBindings.findChildViewById(rootView, id);
      if (cVWeeklyTick == null) {
        break missingId;
      }

      id = R.id.cVYearly;
      MaterialCardView cVYearly = ViewBindings.findChildViewById(rootView, id);
      if (cVYearly == null) {
        break missingId;
      }

      id = R.id.cVYearlyBuy;
      MaterialCardView cVYearlyBuy = ViewBindings.findChildViewById(rootView, id);
      if (cVYearlyBuy == null) {
        break missingId;
      }

      id = R.id.cVYearlyTick;
      MaterialCardView cVYearlyTick = ViewBindings.findChildViewById(rootView, id);
      if (cVYearlyTick == null) {
        break missingId;
      }

      // The root is taken by cast rather than found by id. A root that is not a ConstraintLayout
      // stops binding here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.monthlyPrice;
      TextView monthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }

      // Start of the Space lookups. Ten spacers follow, each checked the same way.
      id = R.id.spUpCross;
      Space spUpCross = ViewBindings.findChildViewById(rootView, id);
      if (spUpCross == null) {
        break missingId;
      }

      id = R.id.spUpMonthly;
      Space spUpMonthly = ViewBindings.findChildViewById(rootView, id);
      if (spUpMonthly == null) {
        break missingId;
      }

      id = R.id.spUpStart;
      Space spUpStart = ViewBindings.findChildViewById(rootView, id);
      if (spUpStart == null) {
        break missingId;
      }

      id = R.id.spUpTry;
      Space spUpTry = ViewBindings.findChildViewById(rootView, id);
      if (spUpTry == null) {
        break missingId;
      }

      id = R.id.spUpTv1;
      Space spUpTv1 = ViewBindings.findChildViewById(rootView, id);
      if (spUpTv1 == null) {
        break missingId;
      }

      id = R.id.spUpTv2;
      Space spUpTv2 = ViewBindings.findChildViewById(rootView, id);
      if (spUpTv2 == null) {
        break missingId;
      }

      id = R.id.spUpTv3;
      Space spUpTv3 = ViewBindings.findChildViewById(rootView, id);
      if (spUpTv3 == null) {
        break missingId;
      }

      id = R.id.spUpTv4;
      Space spUpTv4 = ViewBindings.findChildViewById(rootView, id);
      if (spUpTv4 == null) {
        break missingId;
      }

      id = R.id.spUpYearText;
      Space spUpYearText = ViewBindings.findChildViewById(rootView, id);
      if (spUpYearText == null) {
        break missingId;
      }

      id = R.id.spaceLast;
      Space spaceLast = ViewBindings.findChildViewById(rootView, id);
      if (spaceLast == null) {
        break missingId;
      }

      // Text lookups resume here. Every one is mandatory.
      id = R.id.tVCancel;
      TextView tVCancel = ViewBindings.findChildViewById(rootView, id);
      if (tVCancel == null) {
        break missingId;
      }

      id = R.id.tVWeekly;
      TextView tVWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tVWeekly == null) {
        break missingId;
      }

      id = R.id.tVWeeklyPrice;
      TextView tVWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tVWeeklyPrice == null) {
        break missingId;
      }

      id = R.id.tVYearText;
      TextView tVYearText = ViewBindings.findChildViewById(rootView, id);
      if (tVYearText == null) {
        break missingId;
      }

      id = R.id.tVYearly;
      TextView tVYearly = ViewBindings.findChildViewById(rootView, id);
      if (tVYearly == null) {
        break missingId;
      }

      id = R.id.tVYearlyPrice;
      TextView tVYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tVYearlyPrice == null) {
        break missingId;
      }

      id = R.id.titleMonthly;
      TextView titleMonthly = ViewBindings.findChildViewById(rootView, id);
      if (titleMonthly == null) {
        break missingId;
      }

      id = R.id.titleStartNow;
      TextView titleStartNow = ViewBindings.findChildViewById(rootView, id);
      if (titleStartNow == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvTry;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and main hold the same
      // reference.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, cLHeading, cVCross,
          cVMonthly, cVMonthlyBuy, cVMonthlyTick, cVStartNow, cVWeekly, cVWeeklyBuy, cVWeeklyTick,
          cVYearly, cVYearlyBuy, cVYearlyTick, main, monthlyPrice, spUpCross, spUpMonthly,
          spUpStart, spUpTry, spUpTv1, spUpTv2, spUpTv3, spUpTv4, spUpYearText, spaceLast, tVCancel,
          tVWeekly, tVWeeklyPrice, tVYearText, tVYearly, tVYearlyPrice, titleMonthly,
          titleStartNow, tv1, tv2, tv3, tv4, tvTry);
    }
    // Example: if every card is found but monthlyPrice is missing, id is R.id.monthlyPrice.
    // getResourceName then gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

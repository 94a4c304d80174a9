/*
 * Binds every child of the fragment_detail_tail layout to a typed, final field, so callers reach
 * each view without searching for it themselves. An instance comes from one of two paths: inflate
 * builds the view tree from the layout and passes its root to bind, while bind takes a tree that
 * already exists. bind looks up each required child by id in a fixed order and calls the private
 * constructor only once all of them are found. If any child is absent, no instance is made and a
 * NullPointerException naming that id is thrown, so a binding that is returned always has every
 * field set. getRoot hands back the same outer ConstraintLayout that bind received.
 */
package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds one reference per child view and implements ViewBinding, so it can be used through that
 * interface's getRoot. The constructor is private, so instances come only from bind, either
 * directly or through inflate. The fields are final and are never reassigned after construction,
 * so a binding always points at the one tree it was built from.
 */
public final class FragmentDetailTailBinding implements ViewBinding {
    /**
     * The top of the tree, private and reached only through getRoot. It is the very object passed
     * to bind, cast to ConstraintLayout, so the layout's outer element must be a ConstraintLayout
     * or bind fails after its lookups.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so callers get only View methods here unless they cast; the class of
     * the actual child is whatever the layout gives it.
     */
    @NonNull
    public final View adView;

    /**
     * Public and final: callers may set listeners, images or visibility on it, but they cannot
     * replace it with another view.
     */
    @NonNull
    public final ImageView btnDrawer;

    /**
     * Five MaterialCardView fields follow, from cVAirlineInfo to cVStatsInfo; bind checks them
     * right after btnDrawer and before clToolbar, in the same order they are declared.
     */
    @NonNull
    public final MaterialCardView cVAirlineInfo;

    @NonNull
    public final MaterialCardView cVArrInfo;

    @NonNull
    public final MaterialCardView cVDepInfo;

    @NonNull
    public final MaterialCardView cVFlightInfo;

    @NonNull
    public final MaterialCardView cVStatsInfo;

    /**
     * A ConstraintLayout found inside the root and separate from rootView; getRoot never returns
     * it, even though both have the same class.
     */
    @NonNull
    public final ConstraintLayout clToolbar;

    /**
     * Six ImageView fields follow, from iVArrival to iVStats. Like every field here, each is
     * non-null on any instance, because bind builds nothing when one of them is missing.
     */
    @NonNull
    public final ImageView iVArrival;

    @NonNull
    public final ImageView iVDeparture;

    @NonNull
    public final ImageView iVFlight;

    @NonNull
    public final ImageView iVFlightNo;

    @NonNull
    public final ImageView iVLine;

    @NonNull
    public final ImageView iVStats;

    /**
     * Fields with a capital V (tVArrival to tVStats) and fields with a lowercase v
     * (tvAircraftHeading onward) use separate ids. R.id names are case-sensitive, so tVFlight and
     * tvFlightHeading refer to two different views.
     */
    @NonNull
    public final TextView tVArrival;

    @NonNull
    public final TextView tVDeparture;

    @NonNull
    public final TextView tVFlight;

    @NonNull
    public final TextView tVFlightNo;

    @NonNull
    public final TextView tVHeading;

    @NonNull
    public final TextView tVStats;

    /**
     * From here the text fields mostly come in Heading and Value pairs. bind looks them up in this
     * same order, and that order decides which id the error names when several are missing.
     */
    @NonNull
    public final TextView tvAircraftHeading;

    @NonNull
    public final TextView tvAircraftValue;

    @NonNull
    public final TextView tvAirlineHeading;

    @NonNull
    public final TextView tvAirlineValue;

    @NonNull
    public final TextView tvAltitudeHeading;

    @NonNull
    public final TextView tvAltitudeValue;

    /**
     * Fields with Arr in the name sit beside matching ones that have Dep or no prefix, such as
     * gate, terminal, baggage and country. Each is its own id, and nothing here copies or derives
     * one from another.
     */
    @NonNull
    public final TextView tvArrAirportName;

    @NonNull
    public final TextView tvArrDateHeading;

    @NonNull
    public final TextView tvArrDateValue;

    @NonNull
    public final TextView tvArrTimeHeading;

    @NonNull
    public final TextView tvArrTimeValue;

    @NonNull
    public final TextView tvBaggageArrHeading;

    @NonNull
    public final TextView tvBaggageArrValue;

    @NonNull
    public final TextView tvBaggageHeading;

    @NonNull
    public final TextView tvBaggageValue;

    @NonNull
    public final TextView tvCityArrHeading;

    @NonNull
    public final TextView tvCityHeading;

    @NonNull
    public final TextView tvCountryArrHeading;

    @NonNull
    public final TextView tvCountryArrValue;

    @NonNull
    public final TextView tvCountryHeading;

    @NonNull
    public final TextView tvCountryValue;

    @NonNull
    public final TextView tvDepAirportName;

    @NonNull
    public final TextView tvDepDateHeading;

    @NonNull
    public final TextView tvDepDateValue;

    @NonNull
    public final TextView tvDepTimeHeading;

    @NonNull
    public final TextView tvDepTimeValue;

    @NonNull
    public final TextView tvDirectionHeading;

    @NonNull
    public final TextView tvDirectionValue;

    @NonNull
    public final TextView tvEstimateArrValue;

    @NonNull
    public final TextView tvEstimateValue;

    @NonNull
    public final TextView tvFlightHeading;

    @NonNull
    public final TextView tvFlightValue;

    /**
     * tvFrom and tvTo are required like every other child; bind does not treat any view as
     * optional.
     */
    @NonNull
    public final TextView tvFrom;

    @NonNull
    public final TextView tvGateArrHeading;

    @NonNull
    public final TextView tvGateArrValue;

    @NonNull
    public final TextView tvGateHeading;

    @NonNull
    public final TextView tvGateValue;

    /**
     * The latitude, longitude, speed, altitude and direction values are plain TextViews. Nothing
     * here converts numbers, so callers must turn readings into text before setting them.
     */
    @NonNull
    public final TextView tvLatitudeHeading;

    @NonNull
    public final TextView tvLatitudeValue;

    @NonNull
    public final TextView tvLongitudeHeading;

    @NonNull
    public final TextView tvLongitudeValue;

    @NonNull
    public final TextView tvSpeedHeading;

    @NonNull
    public final TextView tvSpeedValue;

    @NonNull
    public final TextView tvStatusHeading;

    @NonNull
    public final TextView tvStatusValue;

    @NonNull
    public final TextView tvTerminalArrHeading;

    @NonNull
    public final TextView tvTerminalArrValue;

    @NonNull
    public final TextView tvTerminalHeading;

    @NonNull
    public final TextView tvTerminalValue;

    /**
     * tvTo is declared last and is also the last id bind checks, so the error names it only when
     * every other child is present.
     */
    @NonNull
    public final TextView tvTo;

    /**
     * Private, with one parameter per field in declaration order. Its only caller is bind, which
     * passes views it has already checked for null, so the constructor does no checks of its own.
     */
    private FragmentDetailTailBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final View adView, @NonNull final ImageView btnDrawer,
            @NonNull final MaterialCardView cVAirlineInfo,
            @NonNull final MaterialCardView cVArrInfo, @NonNull final MaterialCardView cVDepInfo,
            @NonNull final MaterialCardView cVFlightInfo,
            @NonNull final MaterialCardView cVStatsInfo,
            @NonNull final ConstraintLayout clToolbar, @NonNull final ImageView iVArrival,
            @NonNull final ImageView iVDeparture, @NonNull final ImageView iVFlight,
            @NonNull final ImageView iVFlightNo, @NonNull final ImageView iVLine,
            @NonNull final ImageView iVStats, @NonNull final TextView tVArrival,
            @NonNull final TextView tVDeparture, @NonNull final TextView tVFlight,
            @NonNull final TextView tVFlightNo, @NonNull final TextView tVHeading,
            @NonNull final TextView tVStats, @NonNull final TextView tvAircraftHeading,
            @NonNull final TextView tvAircraftValue, @NonNull final TextView tvAirlineHeading,
            @NonNull final TextView tvAirlineValue, @NonNull final TextView tvAltitudeHeading,
            @NonNull final TextView tvAltitudeValue, @NonNull final TextView tvArrAirportName,
            @NonNull final TextView tvArrDateHeading, @NonNull final TextView tvArrDateValue,
            @NonNull final TextView tvArrTimeHeading, @NonNull final TextView tvArrTimeValue,
            @NonNull final TextView tvBaggageArrHeading,
            @NonNull final TextView tvBaggageArrValue, @NonNull final TextView tvBaggageHeading,
            @NonNull final TextView tvBaggageValue, @NonNull final TextView tvCityArrHeading,
            @NonNull final TextView tvCityHeading, @NonNull final TextView tvCountryArrHeading,
            @NonNull final TextView tvCountryArrValue, @NonNull final TextView tvCountryHeading,
            @NonNull final TextView tvCountryValue, @NonNull final TextView tvDepAirportName,
            @NonNull final TextView tvDepDateHeading, @NonNull final TextView tvDepDateValue,
            @NonNull final TextView tvDepTimeHeading, @NonNull final TextView tvDepTimeValue,
            @NonNull final TextView tvDirectionHeading, @NonNull final TextView tvDirectionValue,
            @NonNull final TextView tvEstimateArrValue, @NonNull final TextView tvEstimateValue,
            @NonNull final TextView tvFlightHeading, @NonNull final TextView tvFlightValue,
            @NonNull final TextView tvFrom, @NonNull final TextView tvGateArrHeading,
            @NonNull final TextView tvGateArrValue, @NonNull final TextView tvGateHeading,
            @NonNull final TextView tvGateValue, @NonNull final TextView tvLatitudeHeading,
            @NonNull final TextView tvLatitudeValue, @NonNull final TextView tvLongitudeHeading,
            @NonNull final TextView tvLongitudeValue, @NonNull final TextView tvSpeedHeading,
            @NonNull final TextView tvSpeedValue, @NonNull final TextView tvStatusHeading,
            @NonNull final TextView tvStatusValue,
            @NonNull final TextView tvTerminalArrHeading,
            @NonNull final TextView tvTerminalArrValue,
            @NonNull final TextView tvTerminalHeading, @NonNull final TextView tvTerminalValue,
            @NonNull final TextView tvTo) {
        // Plain assignment, with no copying or checks. Each field keeps a reference into the live
        // view tree, so any change made through a field acts directly on that view under rootView.
        this.rootView = rootView;
        this.adView = adView;
        this.btnDrawer = btnDrawer;
        this.cVAirlineInfo = cVAirlineInfo;
        this.cVArrInfo = cVArrInfo;
        this.cVDepInfo = cVDepInfo;
        this.cVFlightInfo = cVFlightInfo;
        this.cVStatsInfo = cVStatsInfo;
        this.clToolbar = clToolbar;
        this.iVArrival = iVArrival;
        this.iVDeparture = iVDeparture;
        this.iVFlight = iVFlight;
        this.iVFlightNo = iVFlightNo;
        this.iVLine = iVLine;
        this.iVStats = iVStats;
        this.tVArrival = tVArrival;
        this.tVDeparture = tVDeparture;
        this.tVFlight = tVFlight;
        this.tVFlightNo = tVFlightNo;
        this.tVHeading = tVHeading;
        this.tVStats = tVStats;
        this.tvAircraftHeading = tvAircraftHeading;
        this.tvAircraftValue = tvAircraftValue;
        this.tvAirlineHeading = tvAirlineHeading;
        this.tvAirlineValue = tvAirlineValue;
        this.tvAltitudeHeading = tvAltitudeHeading;
        this.tvAltitudeValue = tvAltitudeValue;
        this.tvArrAirportName = tvArrAirportName;
        this.tvArrDateHeading = tvArrDateHeading;
        this.tvArrDateValue = tvArrDateValue;
        this.tvArrTimeHeading = tvArrTimeHeading;
        this.tvArrTimeValue = tvArrTimeValue;
        this.tvBaggageArrHeading = tvBaggageArrHeading;
        this.tvBaggageArrValue = tvBaggageArrValue;
        this.tvBaggageHeading = tvBaggageHeading;
        this.tvBaggageValue = tvBaggageValue;
        this.tvCityArrHeading = tvCityArrHeading;
        this.tvCityHeading = tvCityHeading;
        this.tvCountryArrHeading = tvCountryArrHeading;
        this.tvCountryArrValue = tvCountryArrValue;
        this.tvCountryHeading = tvCountryHeading;
        this.tvCountryValue = tvCountryValue;
        this.tvDepAirportName = tvDepAirportName;
        this.tvDepDateHeading = tvDepDateHeading;
        this.tvDepDateValue = tvDepDateValue;
        this.tvDepTimeHeading = tvDepTimeHeading;
        this.tvDepTimeValue = tvDepTimeValue;
        this.tvDirectionHeading = tvDirectionHeading;
        this.tvDirectionValue = tvDirectionValue;
        this.tvEstimateArrValue = tvEstimateArrValue;
        this.tvEstimateValue = tvEstimateValue;
        this.tvFlightHeading = tvFlightHeading;
        this.tvFlightValue = tvFlightValue;
        this.tvFrom = tvFrom;
        this.tvGateArrHeading = tvGateArrHeading;
        this.tvGateArrValue = tvGateArrValue;
        this.tvGateHeading = tvGateHeading;
        this.tvGateValue = tvGateValue;
        this.tvLatitudeHeading = tvLatitudeHeading;
        this.tvLatitudeValue = tvLatitudeValue;
        this.tvLongitudeHeading = tvLongitudeHeading;
        this.tvLongitudeValue = tvLongitudeValue;
        this.tvSpeedHeading = tvSpeedHeading;
        this.tvSpeedValue = tvSpeedValue;
        this.tvStatusHeading = tvStatusHeading;
        this.tvStatusValue = tvStatusValue;
        this.tvTerminalArrHeading = tvTerminalArrHeading;
        this.tvTerminalArrValue = tvTerminalArrValue;
        this.tvTerminalHeading = tvTerminalHeading;
        this.tvTerminalValue = tvTerminalValue;
        this.tvTo = tvTo;
    }

    /**
     * Returns the stored root without a lookup, so repeated calls are cheap and always return the
     * same object.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Short form that inflates with no parent and without attaching. With a null parent the
     * inflater has no container from which to build LayoutParams for the root element, so the
     * root's layout_ sizes are not applied until someone adds it to a parent.
     */
    @NonNull
    public static FragmentDetailTailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, adds it to parent if asked, then binds it. When attachToParent is true,
     * parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static FragmentDetailTailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here even when attaching. With a non-null parent the inflater still
        // builds the root's LayoutParams from it, and it returns the inflated root instead of the
        // parent, which is the view bind needs. The attaching itself is done by the explicit
        // addView below.
        View root = inflater.inflate(R.layout.fragment_detail_tail, parent, false);
        // Attaching happens before bind, so the tree is already inside parent while the lookups
        // run. If bind then throws, root stays added to parent and the caller gets no binding.
        if (attachToParent) {
            parent.addView(root);
        }
        // All the checks happen in bind; inflate adds none of its own, so a layout lacking an id
        // fails the same way on either path.
        return bind(root);
    }

    /**
     * Works on a tree built elsewhere as well as one from inflate. The tree must contain each id
     * below on a view of a compatible class, and its root must be a ConstraintLayout.
     */
    @NonNull
    public static FragmentDetailTailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends the lookup
        // and its id is reported below.
        int id;
        // The labeled block serves as an early exit. break missingId jumps past the return
        // straight to the error code, while id still holds the resource that failed, so one shared
        // throw covers every lookup instead of one throw per child.
        missingId: {
            // id is set before each lookup, not after, so that when the null check breaks out it
            // names the view just searched for.
            id = R.id.adView;
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself, and returns null when nothing matches. Assigning the result to a declared
            // type casts it, so a matching id on a view of another class ends in
            // ClassCastException here, not in the NullPointerException below.
            View adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.btnDrawer;
            ImageView btnDrawer = ViewBindings.findChildViewById(rootView, id);
            if (btnDrawer == null) {
                break missingId;
            }

            // The card lookups run between btnDrawer and clToolbar, keeping the same order as the
            // fields.
            id = R.id.cVAirlineInfo;
            MaterialCardView cVAirlineInfo = ViewBindings.findChildViewById(rootView, id);
            if (cVAirlineInfo == null) {
                break missingId;
            }

            id = R.id.cVArrInfo;
            MaterialCardView cVArrInfo = ViewBindings.findChildViewById(rootView, id);
            if (cVArrInfo == null) {
                break missingId;
            }

            id = R.id.cVDepInfo;
            MaterialCardView cVDepInfo = ViewBindings.findChildViewById(rootView, id);
            if (cVDepInfo == null) {
                break missingId;
            }

            id = R.id.cVFlightInfo;
            MaterialCardView cVFlightInfo = ViewBindings.findChildViewById(rootView, id);
            if (cVFlightInfo == null) {
                break missingId;
            }

            id = R.id.cVStatsInfo;
            MaterialCardView cVStatsInfo = ViewBindings.findChildViewById(rootView, id);
            if (cVStatsInfo == null) {
                break missingId;
            }

            // Example: if the layout lacked both clToolbar and tvTo, the break here would fire
            // first. The message would then name clToolbar, and tvTo would never be searched.
            id = R.id.clToolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.iVArrival;
            ImageView iVArrival = ViewBindings.findChildViewById(rootView, id);
            if (iVArrival == null) {
                break missingId;
            }

            id = R.id.iVDeparture;
            ImageView iVDeparture = ViewBindings.findChildViewById(rootView, id);
            if (iVDeparture == null) {
                break missingId;
            }

            id = R.id.iVFlight;
            ImageView iVFlight = ViewBindings.findChildViewById(rootView, id);
            if (iVFlight == null) {
                break missingId;
            }

            id = R.id.iVFlightNo;
            ImageView iVFlightNo = ViewBindings.findChildViewById(rootView, id);
            if (iVFlightNo == null) {
                break missingId;
            }

            id = R.id.iVLine;
            ImageView iVLine = ViewBindings.findChildViewById(rootView, id);
            if (iVLine == null) {
                break missingId;
            }

            id = R.id.iVStats;
            ImageView iVStats = ViewBindings.findChildViewById(rootView, id);
            if (iVStats == null) {
                break missingId;
            }

            // The image lookups end here and the text lookups begin. Adding a child means adding
            // all of these: a field, a constructor parameter and its argument at the same
            // position, an assignment, and a lookup block with its own id and break.
            id = R.id.tVArrival;
            TextView tVArrival = ViewBindings.findChildViewById(rootView, id);
            if (tVArrival == null) {
                break missingId;
            }

            id = R.id.tVDeparture;
            TextView tVDeparture = ViewBindings.findChildViewById(rootView, id);
            if (tVDeparture == null) {
                break missingId;
            }

            id = R.id.tVFlight;
            TextView tVFlight = ViewBindings.findChildViewById(rootView, id);
            if (tVFlight == null) {
                break missingId;
            }

            id = R.id.tVFlightNo;
            TextView tVFlightNo = ViewBindings.findChildViewById(rootView, id);
            if (tVFlightNo == null) {
                break missingId;
            }

            id = R.id.tVHeading;
            TextView tVHeading = ViewBindings.findChildViewById(rootView, id);
            if (tVHeading == null) {
                break missingId;
            }

            id = R.id.tVStats;
            TextView tVStats = ViewBindings.findChildViewById(rootView, id);
            if (tVStats == null) {
                break missingId;
            }

            id = R.id.tvAircraftHeading;
            TextView tvAircraftHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvAircraftHeading == null) {
                break missingId;
            }

            id = R.id.tvAircraftValue;
            TextView tvAircraftValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAircraftValue == null) {
                break missingId;
            }

            id = R.id.tvAirlineHeading;
            TextView tvAirlineHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvAirlineHeading == null) {
                break missingId;
            }

            id = R.id.tvAirlineValue;
            TextView tvAirlineValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAirlineValue == null) {
                break missingId;
            }

            id = R.id.tvAltitudeHeading;
            TextView tvAltitudeHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvAltitudeHeading == null) {
                break missingId;
            }

            id = R.id.tvAltitudeValue;
            TextView tvAltitudeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAltitudeValue == null) {
                break missingId;
            }

            id = R.id.tvArrAirportName;
            TextView tvArrAirportName = ViewBindings.findChildViewById(rootView, id);
            if (tvArrAirportName == null) {
                break missingId;
            }

            id = R.id.tvArrDateHeading;
            TextView tvArrDateHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvArrDateHeading == null) {
                break missingId;
            }

            id = R.id.tvArrDateValue;
            TextView tvArrDateValue = ViewBindings.findChildViewById(rootView, id);
            if (tvArrDateValue == null) {
                break missingId;
            }

            id = R.id.tvArrTimeHeading;
            TextView tvArrTimeHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvArrTimeHeading == null) {
                break missingId;
            }

            id = R.id.tvArrTimeValue;
            TextView tvArrTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvArrTimeValue == null) {
                break missingId;
            }

            id = R.id.tvBaggageArrHeading;
            TextView tvBaggageArrHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvBaggageArrHeading == null) {
                break missingId;
            }

            id = R.id.tvBaggageArrValue;
            TextView tvBaggageArrValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBaggageArrValue == null) {
                break missingId;
            }

            id = R.id.tvBaggageHeading;
            TextView tvBaggageHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvBaggageHeading == null) {
                break missingId;
            }

            id = R.id.tvBaggageValue;
            TextView tvBaggageValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBaggageValue == null) {
                break missingId;
            }

            id = R.id.tvCityArrHeading;
            TextView tvCityArrHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvCityArrHeading == null) {
                break missingId;
            }

            id = R.id.tvCityHeading;
            TextView tvCityHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvCityHeading == null) {
                break missingId;
            }

            id = R.id.tvCountryArrHeading;
            TextView tvCountryArrHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryArrHeading == null) {
                break missingId;
            }

            id = R.id.tvCountryArrValue;
            TextView tvCountryArrValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryArrValue == null) {
                break missingId;
            }

            id = R.id.tvCountryHeading;
            TextView tvCountryHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryHeading == null) {
                break missingId;
            }

            id = R.id.tvCountryValue;
            TextView tvCountryValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryValue == null) {
                break missingId;
            }

            // The Dep lookups come after the Country ones because the order follows the field
            // names, not the screen layout; a moved view in the layout does not change this order.
            id = R.id.tvDepAirportName;
            TextView tvDepAirportName = ViewBindings.findChildViewById(rootView, id);
            if (tvDepAirportName == null) {
                break missingId;
            }

            id = R.id.tvDepDateHeading;
            TextView tvDepDateHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvDepDateHeading == null) {
                break missingId;
            }

            id = R.id.tvDepDateValue;
            TextView tvDepDateValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDepDateValue == null) {
                break missingId;
            }

            id = R.id.tvDepTimeHeading;
            TextView tvDepTimeHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvDepTimeHeading == null) {
                break missingId;
            }

            id = R.id.tvDepTimeValue;
            TextView tvDepTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDepTimeValue == null) {
                break missingId;
            }

            id = R.id.tvDirectionHeading;
            TextView tvDirectionHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvDirectionHeading == null) {
                break missingId;
            }

            id = R.id.tvDirectionValue;
            TextView tvDirectionValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDirectionValue == null) {
                break missingId;
            }

            id = R.id.tvEstimateArrValue;
            TextView tvEstimateArrValue = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimateArrValue == null) {
                break missingId;
            }

            id = R.id.tvEstimateValue;
            TextView tvEstimateValue = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimateValue == null) {
                break missingId;
            }

            id = R.id.tvFlightHeading;
            TextView tvFlightHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvFlightHeading == null) {
                break missingId;
            }

            id = R.id.tvFlightValue;
            TextView tvFlightValue = ViewBindings.findChildViewById(rootView, id);
            if (tvFlightValue == null) {
                break missingId;
            }

            id = R.id.tvFrom;
            TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvFrom == null) {
                break missingId;
            }

            id = R.id.tvGateArrHeading;
            TextView tvGateArrHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvGateArrHeading == null) {
                break missingId;
            }

            id = R.id.tvGateArrValue;
            TextView tvGateArrValue = ViewBindings.findChildViewById(rootView, id);
            if (tvGateArrValue == null) {
                break missingId;
            }

            id = R.id.tvGateHeading;
            TextView tvGateHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvGateHeading == null) {
                break missingId;
            }

            id = R.id.tvGateValue;
            TextView tvGateValue = ViewBindings.findChildViewById(rootView, id);
            if (tvGateValue == null) {
                break missingId;
            }

            id = R.id.tvLatitudeHeading;
            TextView tvLatitudeHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvLatitudeHeading == null) {
                break missingId;
            }

            id = R.id.tvLatitudeValue;
            TextView tvLatitudeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLatitudeValue == null) {
                break missingId;
            }

            id = R.id.tvLongitudeHeading;
            TextView tvLongitudeHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvLongitudeHeading == null) {
                break missingId;
            }

            id = R.id.tvLongitudeValue;
            TextView tvLongitudeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLongitudeValue == null) {
                break missingId;
            }

            id = R.id.tvSpeedHeading;
            TextView tvSpeedHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedHeading == null) {
                break missingId;
            }

            id = R.id.tvSpeedValue;
            TextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedValue == null) {
                break missingId;
            }

            id = R.id.tvStatusHeading;
            TextView tvStatusHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusHeading == null) {
                break missingId;
            }

            id = R.id.tvStatusValue;
            TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusValue == null) {
                break missingId;
            }

            id = R.id.tvTerminalArrHeading;
            TextView tvTerminalArrHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvTerminalArrHeading == null) {
                break missingId;
            }

            id = R.id.tvTerminalArrValue;
            TextView tvTerminalArrValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTerminalArrValue == null) {
                break missingId;
            }

            id = R.id.tvTerminalHeading;
            TextView tvTerminalHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvTerminalHeading == null) {
                break missingId;
            }

            id = R.id.tvTerminalValue;
            TextView tvTerminalValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTerminalValue == null) {
                break missingId;
            }

            // The last lookup. Reaching the return below means every required child was found.
            id = R.id.tvTo;
            TextView tvTo = ViewBindings.findChildViewById(rootView, id);
            if (tvTo == null) {
                break missingId;
            }

            // The cast to ConstraintLayout is checked only at runtime, so a root of another class
            // throws ClassCastException here, after all lookups have passed. The arguments are
            // positional and many share the TextView type, so swapping two would still compile but
            // bind each field to the wrong view.
            return new FragmentDetailTailBinding((ConstraintLayout) rootView, adView, btnDrawer,
                    cVAirlineInfo, cVArrInfo, cVDepInfo, cVFlightInfo, cVStatsInfo, clToolbar,
                    iVArrival, iVDeparture, iVFlight, iVFlightNo, iVLine, iVStats, tVArrival,
                    tVDeparture, tVFlight, tVFlightNo, tVHeading, tVStats, tvAircraftHeading,
                    tvAircraftValue, tvAirlineHeading, tvAirlineValue, tvAltitudeHeading,
                    tvAltitudeValue, tvArrAirportName, tvArrDateHeading, tvArrDateValue,
                    tvArrTimeHeading, tvArrTimeValue, tvBaggageArrHeading, tvBaggageArrValue,
                    tvBaggageHeading, tvBaggageValue, tvCityArrHeading, tvCityHeading,
                    tvCountryArrHeading, tvCountryArrValue, tvCountryHeading, tvCountryValue,
                    tvDepAirportName, tvDepDateHeading, tvDepDateValue, tvDepTimeHeading,
                    tvDepTimeValue, tvDirectionHeading, tvDirectionValue, tvEstimateArrValue,
                    tvEstimateValue, tvFlightHeading, tvFlightValue, tvFrom, tvGateArrHeading,
                    tvGateArrValue, tvGateHeading, tvGateValue, tvLatitudeHeading, tvLatitudeValue,
                    tvLongitudeHeading, tvLongitudeValue, tvSpeedHeading, tvSpeedValue,
                    tvStatusHeading, tvStatusValue, tvTerminalArrHeading, tvTerminalArrValue,
                    tvTerminalHeading, tvTerminalValue, tvTo);
        }
        // getResourceName returns "package:type/entry", for example
        // "com.caltarix.hotelbooking.weather:id/tvTo". The message therefore names the exact
        // id the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers of bind and inflate see it without any throws
        // clause. No partly filled binding is ever returned, since the constructor was not
        // reached.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

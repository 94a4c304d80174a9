/*
 * Holds typed references to the views of the flight and airport details layout, resolved once from
 * an inflated tree so callers read fields instead of repeating id lookups. Control enters through
 * inflate, which inflates R.layout.fragment_details_flight_airport, attaches it to a parent when
 * asked and then hands the root to bind. bind can also be called directly with a root that was
 * inflated elsewhere. It looks up each child id in a fixed order and throws NullPointerException
 * naming the first one it cannot find; otherwise it passes every view to the private constructor,
 * which stores each in a final field, with getRoot handing back the root.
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
 * Implements the ViewBinding contract, which asks only for getRoot. The constructor is private and
 * is called only from bind, after every lookup has been checked, so any existing instance has all
 * its views present with the expected types.
 */
public final class FragmentDetailsFlightAirportBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed through getRoot. Its type comes from
     * the unchecked cast in bind, so the layout's root element must be a ConstraintLayout or bind
     * fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as a plain View rather than a concrete class, so any view type carrying this id
     * satisfies bind. Code that needs a specific view class's API must cast this reference itself.
     */
    @NonNull
    public final View adView;

    @NonNull
    public final ImageView btnDrawer;

    /**
     * The five cards below are bound as MaterialCardView, so the layout must declare these ids
     * with that class or a subclass. Changing a card's type in the layout means changing both this
     * field and the matching local in bind.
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
     * Typed as ConstraintLayout, so callers can work with its children or constraints directly. It
     * is looked up by id like any leaf view, and a missing id here is reported the same way as any
     * other.
     */
    @NonNull
    public final ConstraintLayout clToolbar;

    /**
     * Each image field is a separate reference set once in the constructor. Changing an image
     * through these references changes the view that lives inside the root tree, not a copy held
     * by the binding.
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
     * The tV-prefixed text views differ from the tv-prefixed ones below only in letter case, yet
     * they are distinct fields mapped to distinct ids. Where both spellings exist, using the wrong
     * one still compiles, so check the case when editing.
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
     * From here the text views mostly come in Heading and Value pairs, with Arr in a name marking
     * a second set beside the plain one. The binding only holds these references and never sets
     * any text, so filling in values is up to the caller.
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
     * tvFrom and tvTo are bound like the other text views; nothing in this class gives them
     * content or links them to the Dep or Arr fields.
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

    @NonNull
    public final TextView tvTo;

    /**
     * Just stores the references handed over by bind and checks nothing itself, so its non-null
     * guarantees depend on bind having tested every lookup. The parameter order must match the
     * argument order in bind exactly. Most parameters share the type TextView, so a swap would
     * still compile while quietly crossing two fields.
     */
    private FragmentDetailsFlightAirportBinding(@NonNull ConstraintLayout rootView,
            @NonNull View adView, @NonNull ImageView btnDrawer,
            @NonNull MaterialCardView cVAirlineInfo, @NonNull MaterialCardView cVArrInfo,
            @NonNull MaterialCardView cVDepInfo, @NonNull MaterialCardView cVFlightInfo,
            @NonNull MaterialCardView cVStatsInfo, @NonNull ConstraintLayout clToolbar,
            @NonNull ImageView iVArrival, @NonNull ImageView iVDeparture,
            @NonNull ImageView iVFlight, @NonNull ImageView iVFlightNo,
            @NonNull ImageView iVLine, @NonNull ImageView iVStats, @NonNull TextView tVArrival,
            @NonNull TextView tVDeparture, @NonNull TextView tVFlight, @NonNull TextView tVFlightNo,
            @NonNull TextView tVHeading, @NonNull TextView tVStats,
            @NonNull TextView tvAircraftHeading, @NonNull TextView tvAircraftValue,
            @NonNull TextView tvAirlineHeading, @NonNull TextView tvAirlineValue,
            @NonNull TextView tvAltitudeHeading, @NonNull TextView tvAltitudeValue,
            @NonNull TextView tvArrAirportName, @NonNull TextView tvArrDateHeading,
            @NonNull TextView tvArrDateValue, @NonNull TextView tvArrTimeHeading,
            @NonNull TextView tvArrTimeValue, @NonNull TextView tvBaggageArrHeading,
            @NonNull TextView tvBaggageArrValue, @NonNull TextView tvBaggageHeading,
            @NonNull TextView tvBaggageValue, @NonNull TextView tvCityArrHeading,
            @NonNull TextView tvCityHeading, @NonNull TextView tvCountryArrHeading,
            @NonNull TextView tvCountryArrValue, @NonNull TextView tvCountryHeading,
            @NonNull TextView tvCountryValue, @NonNull TextView tvDepAirportName,
            @NonNull TextView tvDepDateHeading, @NonNull TextView tvDepDateValue,
            @NonNull TextView tvDepTimeHeading, @NonNull TextView tvDepTimeValue,
            @NonNull TextView tvDirectionHeading, @NonNull TextView tvDirectionValue,
            @NonNull TextView tvEstimateArrValue, @NonNull TextView tvEstimateValue,
            @NonNull TextView tvFlightHeading, @NonNull TextView tvFlightValue,
            @NonNull TextView tvFrom, @NonNull TextView tvGateArrHeading,
            @NonNull TextView tvGateArrValue, @NonNull TextView tvGateHeading,
            @NonNull TextView tvGateValue, @NonNull TextView tvLatitudeHeading,
            @NonNull TextView tvLatitudeValue, @NonNull TextView tvLongitudeHeading,
            @NonNull TextView tvLongitudeValue, @NonNull TextView tvSpeedHeading,
            @NonNull TextView tvSpeedValue, @NonNull TextView tvStatusHeading,
            @NonNull TextView tvStatusValue, @NonNull TextView tvTerminalArrHeading,
            @NonNull TextView tvTerminalArrValue, @NonNull TextView tvTerminalHeading,
            @NonNull TextView tvTerminalValue, @NonNull TextView tvTo) {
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
     * Returns the same ConstraintLayout on every call; this is the view to place on screen.
     * Holding this binding keeps the whole inflated tree reachable through it and through the
     * public fields.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, for a host that will add the root itself
     * later. With a null parent the inflater has no parent to build layout params from, so the
     * layout_ attributes on the root element are not applied at this point.
     */
    @NonNull
    public static FragmentDetailsFlightAirportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. A non-null parent is passed to the inflater only so
     * it can create layout params that suit that parent. When attachToParent is true, parent must
     * be non-null, because addView is called on it.
     */
    @NonNull
    public static FragmentDetailsFlightAirportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false here whatever the caller asked, because inflating with attach set to true
        // would return the parent instead of the inflated root, and bind needs the root itself.
        // Attaching is done separately just below.
        View root = inflater.inflate(R.layout.fragment_details_flight_airport, parent, false);
        // For example, inflate(inflater, container, true) inflates using container for its params,
        // adds the root to container here and then binds. With inflate(inflater, container, false)
        // the root is only created and bound, and the caller decides where it goes.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if bind throws for a missing id when
        // attachToParent was true, the root has already been added to parent by then.
        return bind(root);
    }

    /**
     * Resolves every required child of rootView and builds the binding, or throws
     * NullPointerException naming the first id it cannot find; no partial binding is ever
     * returned. It accepts a root inflated elsewhere, as long as that root has these ids with
     * these view types and is itself a ConstraintLayout.
     */
    @NonNull
    public static FragmentDetailsFlightAirportBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // The labeled block is the single exit for every failure. Each null check breaks out to
        // the code after the block, where id still holds the id whose lookup failed. A successful
        // run returns from inside the block and never reaches the throw.
        missingId: {
            // The lookup order decides which failure is reported. If both adView and tvTo are
            // missing, only adView is named; once it is added, the next run reports tvTo.
            id = R.id.adView;
            // Searches the tree under rootView for this id, and a null result alone triggers the
            // break. If the tree holds more than one view with the same id, whichever one the
            // search meets first is bound.
            View adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.btnDrawer;
            // findChildViewById is generic in its return type, so the result is cast to the
            // local's declared type on assignment. A view with this id but of an unrelated class
            // makes bind throw ClassCastException instead of the missing-view error. adView,
            // declared as View, is the only lookup here that accepts any class.
            ImageView btnDrawer = ViewBindings.findChildViewById(rootView, id);
            if (btnDrawer == null) {
                break missingId;
            }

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

            // The lookups after this still search from rootView rather than from inside this
            // container. Because the id search descends through the whole tree, moving a view into
            // or out of this container does not change how it is found.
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

            // This is the last lookup. Reaching the return below means every listed id resolved,
            // so no field of the new binding is null.
            id = R.id.tvTo;
            TextView tvTo = ViewBindings.findChildViewById(rootView, id);
            if (tvTo == null) {
                break missingId;
            }

            // rootView is cast without a check, so a root that is not a ConstraintLayout fails
            // here with ClassCastException, even after all the child lookups succeeded. The
            // arguments follow the constructor's parameter order. Adding a view means adding a
            // field, a constructor parameter and its assignment, a lookup block above and an
            // argument here in the matching position.
            return new FragmentDetailsFlightAirportBinding((ConstraintLayout) rootView, adView,
                    btnDrawer, cVAirlineInfo, cVArrInfo, cVDepInfo, cVFlightInfo, cVStatsInfo,
                    clToolbar, iVArrival, iVDeparture, iVFlight, iVFlightNo, iVLine, iVStats,
                    tVArrival, tVDeparture, tVFlight, tVFlightNo, tVHeading, tVStats,
                    tvAircraftHeading, tvAircraftValue, tvAirlineHeading, tvAirlineValue,
                    tvAltitudeHeading, tvAltitudeValue, tvArrAirportName, tvArrDateHeading,
                    tvArrDateValue, tvArrTimeHeading, tvArrTimeValue, tvBaggageArrHeading,
                    tvBaggageArrValue, tvBaggageHeading, tvBaggageValue, tvCityArrHeading,
                    tvCityHeading, tvCountryArrHeading, tvCountryArrValue, tvCountryHeading,
                    tvCountryValue, tvDepAirportName, tvDepDateHeading, tvDepDateValue,
                    tvDepTimeHeading, tvDepTimeValue, tvDirectionHeading, tvDirectionValue,
                    tvEstimateArrValue, tvEstimateValue, tvFlightHeading, tvFlightValue, tvFrom,
                    tvGateArrHeading, tvGateArrValue, tvGateHeading, tvGateValue,
                    tvLatitudeHeading, tvLatitudeValue, tvLongitudeHeading, tvLongitudeValue,
                    tvSpeedHeading, tvSpeedValue, tvStatusHeading, tvStatusValue,
                    tvTerminalArrHeading, tvTerminalArrValue, tvTerminalHeading, tvTerminalValue,
                    tvTo);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name of the form package:type/entry, so the message names the view as it is
        // written in the layout rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers of inflate or bind never receive a binding
        // with absent views. The message is the fixed prefix joined with the resource name of the
        // first id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

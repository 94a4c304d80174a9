/*
 * Holds typed references to the views of the fragment_live_flight_tracker layout, so screen code
 * can use them without doing its own lookups. Either inflate overload builds the view tree and
 * passes its top view to bind. bind finds every required child by id in the order written and
 * hands them all to the private constructor. Each field is final and set once, so a binding never
 * changes after bind returns. If any required child is absent, bind throws and no partial binding
 * is produced; the top view must also be a ConstraintLayout.
 */
package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mapbox.maps.MapView;

/**
 * Implementing ViewBinding lets code that knows only the interface reach the top view through
 * getRoot.
 */
public final class FragmentLiveCaltaRixBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it is the same object that was passed to bind,
     * narrowed to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so any view class under this id satisfies the lookup; callers that
     * need a subtype must cast it themselves.
     */
    @NonNull
    public final View adView;

    @NonNull
    public final ConstraintLayout bottomSheet;

    @NonNull
    public final MaterialButton btnClose;

    @NonNull
    public final MaterialCardView btnCurrentLocation;

    @NonNull
    public final MaterialButton btnDetails;

    @NonNull
    public final ImageView btnDrawer;

    @NonNull
    public final MaterialCardView btnResetMarker;

    @NonNull
    public final MaterialButton btnSearchFlight;

    @NonNull
    public final MaterialCardView cVFlightInfo;

    @NonNull
    public final MaterialCardView cVProgress;

    @NonNull
    public final ConstraintLayout clFlightNo;

    @NonNull
    public final ConstraintLayout clSearchFlight;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final EditText etSearchFlight;

    @NonNull
    public final ImageView iVLine;

    @NonNull
    public final ImageView imageMarker;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar loadingAnimation;

    /**
     * A CoordinatorLayout nested inside the top view, not the top view itself; getRoot returns the
     * outer ConstraintLayout, not this.
     */
    @NonNull
    public final CoordinatorLayout mainView;

    /**
     * Held like any other child: the binding neither starts nor stops this map, so its lifecycle
     * stays with the caller.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final RecyclerView rvFlightNumber;

    @NonNull
    public final TextView tVFlightNo;

    @NonNull
    public final TextView tVHeading;

    @NonNull
    public final TextView tvArrAirportName;

    @NonNull
    public final TextView tvDepAirportName;

    @NonNull
    public final TextView tvFrom;

    @NonNull
    public final TextView tvSuggestion;

    @NonNull
    public final TextView tvTo;

    /**
     * Private, so bind is the only way to create an instance; it stores the references without
     * checking them and relies on bind having verified that each one is non-null.
     */
    private FragmentLiveCaltaRixBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View adView,
            @NonNull ConstraintLayout bottomSheet,
            @NonNull MaterialButton btnClose,
            @NonNull MaterialCardView btnCurrentLocation,
            @NonNull MaterialButton btnDetails,
            @NonNull ImageView btnDrawer,
            @NonNull MaterialCardView btnResetMarker,
            @NonNull MaterialButton btnSearchFlight,
            @NonNull MaterialCardView cVFlightInfo,
            @NonNull MaterialCardView cVProgress,
            @NonNull ConstraintLayout clFlightNo,
            @NonNull ConstraintLayout clSearchFlight,
            @NonNull ConstraintLayout clToolbar,
            @NonNull EditText etSearchFlight,
            @NonNull ImageView iVLine,
            @NonNull ImageView imageMarker,
            @NonNull ImageView imageView,
            @NonNull ProgressBar loadingAnimation,
            @NonNull CoordinatorLayout mainView,
            @NonNull MapView mapView,
            @NonNull RecyclerView rvFlightNumber,
            @NonNull TextView tVFlightNo,
            @NonNull TextView tVHeading,
            @NonNull TextView tvArrAirportName,
            @NonNull TextView tvDepAirportName,
            @NonNull TextView tvFrom,
            @NonNull TextView tvSuggestion,
            @NonNull TextView tvTo) {
        this.rootView = rootView;
        this.adView = adView;
        this.bottomSheet = bottomSheet;
        this.btnClose = btnClose;
        this.btnCurrentLocation = btnCurrentLocation;
        this.btnDetails = btnDetails;
        this.btnDrawer = btnDrawer;
        this.btnResetMarker = btnResetMarker;
        this.btnSearchFlight = btnSearchFlight;
        this.cVFlightInfo = cVFlightInfo;
        this.cVProgress = cVProgress;
        this.clFlightNo = clFlightNo;
        this.clSearchFlight = clSearchFlight;
        this.clToolbar = clToolbar;
        this.etSearchFlight = etSearchFlight;
        this.iVLine = iVLine;
        this.imageMarker = imageMarker;
        this.imageView = imageView;
        this.loadingAnimation = loadingAnimation;
        this.mainView = mainView;
        this.mapView = mapView;
        this.rvFlightNumber = rvFlightNumber;
        this.tVFlightNo = tVFlightNo;
        this.tVHeading = tVHeading;
        this.tvArrAirportName = tvArrAirportName;
        this.tvDepAirportName = tvDepAirportName;
        this.tvFrom = tvFrom;
        this.tvSuggestion = tvSuggestion;
        this.tvTo = tvTo;
    }

    /**
     * Returns the top view the binding was built from, the one to attach to a window or parent;
     * every public field refers to a view inside it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; with no parent, the top view gets no LayoutParams
     * from its layout_ attributes until it is later added to a container.
     */
    @NonNull
    public static FragmentLiveCaltaRixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build LayoutParams for the top view; parent must be
     * non-null whenever attachToParent is true, since addView is then called on it.
     */
    @NonNull
    public static FragmentLiveCaltaRixBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here because with true LayoutInflater returns the parent,
        // not the inflated view, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.fragment_live_flight_tracker, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout's own top view while
        // still honouring the caller's request to add it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on any view tree inflated elsewhere; it fails with ClassCastException if the top view
     * is not a ConstraintLayout, and with NullPointerException if a required id is missing.
     */
    @NonNull
    public static FragmentLiveCaltaRixBinding bind(@NonNull View rootView) {
        // Each step assigns id before its lookup, so after a break id still holds the id of the
        // view that was not found.
        int id;
        // A labeled block replaces deep nesting: any failed lookup breaks to the error path after
        // the block, and a fully successful pass leaves through the return at its end.
        missingId: {
            id = R.id.adView;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants but not rootView itself; its generic result is cast to the declared
            // local type, so a view of the wrong class throws ClassCastException at this
            // assignment.
            View adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.bottomSheet;
            // Lookups run in the order written; if, say, both bottomSheet and tvTo were absent,
            // only bottomSheet is reported, because the first break ends the search.
            ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.btnClose;
            MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnCurrentLocation;
            MaterialCardView btnCurrentLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnCurrentLocation == null) {
                break missingId;
            }

            id = R.id.btnDetails;
            MaterialButton btnDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnDetails == null) {
                break missingId;
            }

            id = R.id.btnDrawer;
            ImageView btnDrawer = ViewBindings.findChildViewById(rootView, id);
            if (btnDrawer == null) {
                break missingId;
            }

            id = R.id.btnResetMarker;
            MaterialCardView btnResetMarker = ViewBindings.findChildViewById(rootView, id);
            if (btnResetMarker == null) {
                break missingId;
            }

            id = R.id.btnSearchFlight;
            MaterialButton btnSearchFlight = ViewBindings.findChildViewById(rootView, id);
            if (btnSearchFlight == null) {
                break missingId;
            }

            id = R.id.cVFlightInfo;
            MaterialCardView cVFlightInfo = ViewBindings.findChildViewById(rootView, id);
            if (cVFlightInfo == null) {
                break missingId;
            }

            id = R.id.cVProgress;
            MaterialCardView cVProgress = ViewBindings.findChildViewById(rootView, id);
            if (cVProgress == null) {
                break missingId;
            }

            id = R.id.clFlightNo;
            ConstraintLayout clFlightNo = ViewBindings.findChildViewById(rootView, id);
            if (clFlightNo == null) {
                break missingId;
            }

            id = R.id.clSearchFlight;
            ConstraintLayout clSearchFlight = ViewBindings.findChildViewById(rootView, id);
            if (clSearchFlight == null) {
                break missingId;
            }

            id = R.id.clToolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.etSearchFlight;
            EditText etSearchFlight = ViewBindings.findChildViewById(rootView, id);
            if (etSearchFlight == null) {
                break missingId;
            }

            id = R.id.iVLine;
            ImageView iVLine = ViewBindings.findChildViewById(rootView, id);
            if (iVLine == null) {
                break missingId;
            }

            id = R.id.imageMarker;
            ImageView imageMarker = ViewBindings.findChildViewById(rootView, id);
            if (imageMarker == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.loadingAnimation;
            ProgressBar loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = R.id.mainView;
            // Because only descendants are searched, this id must sit on a view below the top
            // ConstraintLayout; the same id placed on the top view itself would count as missing.
            CoordinatorLayout mainView = ViewBindings.findChildViewById(rootView, id);
            if (mainView == null) {
                break missingId;
            }

            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.rvFlightNumber;
            RecyclerView rvFlightNumber = ViewBindings.findChildViewById(rootView, id);
            if (rvFlightNumber == null) {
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

            id = R.id.tvArrAirportName;
            TextView tvArrAirportName = ViewBindings.findChildViewById(rootView, id);
            if (tvArrAirportName == null) {
                break missingId;
            }

            id = R.id.tvDepAirportName;
            TextView tvDepAirportName = ViewBindings.findChildViewById(rootView, id);
            if (tvDepAirportName == null) {
                break missingId;
            }

            id = R.id.tvFrom;
            TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvFrom == null) {
                break missingId;
            }

            id = R.id.tvSuggestion;
            TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestion == null) {
                break missingId;
            }

            id = R.id.tvTo;
            TextView tvTo = ViewBindings.findChildViewById(rootView, id);
            if (tvTo == null) {
                break missingId;
            }

            // Reached only when no lookup broke out, so every argument is non-null here; the cast
            // narrows the parameter to the type of the private field.
            return new FragmentLiveCaltaRixBinding((ConstraintLayout) rootView, adView,
                    bottomSheet, btnClose, btnCurrentLocation, btnDetails, btnDrawer,
                    btnResetMarker, btnSearchFlight, cVFlightInfo, cVProgress, clFlightNo,
                    clSearchFlight, clToolbar, etSearchFlight, iVLine, imageMarker, imageView,
                    loadingAnimation, mainView, mapView, rvFlightNumber, tVFlightNo, tVHeading,
                    tvArrAirportName, tvDepAirportName, tvFrom, tvSuggestion, tvTo);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry form, so a missing btnClose is reported as a name ending in
        // id/btnClose rather than as a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, at bind time, keeps the @NonNull fields true to their annotation: no
        // caller ever receives a binding holding a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the fragment_navigation_near_by layout: an osmdroid map
 * among text, image, card, progress and layout children. The inflate overloads build the view tree
 * and hand its top view to bind. bind looks up every required child by id in the order written and
 * passes them all to the private constructor. The binding never changes after construction. A
 * missing child makes bind throw NullPointerException naming the first absent id, and a top view
 * other than ConstraintLayout makes it throw ClassCastException.
 */
package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;
import com.google.android.material.card.MaterialCardView;

import org.osmdroid.views.MapView;

/**
 * Implements ViewBinding so code holding only the interface can reach the top view through
 * getRoot.
 */
public final class FragmentNavigationNearByBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Plain View, so any view class under this id passes the lookup; callers needing a subtype
     * cast it themselves.
     */
    @NonNull
    public final View adView;

    @NonNull
    public final ImageView backImage;

    /**
     * Bound from the layout id btn_currentpoint; the underscore form is what the layout must
     * declare, not the field name.
     */
    @NonNull
    public final MaterialCardView btnCurrentpoint;

    /**
     * Like btnCurrentpoint, this field and btnRedraw come from underscore ids, btn_dismiss and
     * btn_redraw, while btnDrawer between them uses the id btnDrawer exactly as the field is
     * spelled.
     */
    @NonNull
    public final ImageView btnDismiss;

    @NonNull
    public final ImageView btnDrawer;

    @NonNull
    public final MaterialCardView btnRedraw;

    @NonNull
    public final ConstraintLayout clToolbar;

    /**
     * Found through the id constraint_first_step, while the next three fields use ids spelled
     * constrait_bottom, constrait_next_step and constrait_redraw; renaming any id in the layout
     * means changing the matching lookup in bind.
     */
    @NonNull
    public final ConstraintLayout constraintFirstStep;

    @NonNull
    public final ConstraintLayout constraitBottom;

    @NonNull
    public final ConstraintLayout constraitNextStep;

    @NonNull
    public final ConstraintLayout constraitRedraw;

    @NonNull
    public final MaterialCardView materialCardView2;

    @NonNull
    public final TextView nextstepmeter;

    /**
     * This is the osmdroid MapView, unlike the Mapbox MapView in FragmentLiveCaltaRixBinding.
     * The two classes are unrelated, so map code cannot be shared between the screens by type.
     */
    @NonNull
    public final MapView osmMap;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextView remains;

    @NonNull
    public final TextView remainstime;

    @NonNull
    public final TextView speed;

    @NonNull
    public final TextView tVHeading;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final ImageView turnImg1;

    @NonNull
    public final TextView turnTxt1;

    @NonNull
    public final ImageView turnimg;

    @NonNull
    public final TextView turntxt;

    /**
     * Private, so instances come only from bind; it stores the references without checking them
     * and relies on bind having verified each one.
     */
    private FragmentNavigationNearByBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View adView,
            @NonNull ImageView backImage,
            @NonNull MaterialCardView btnCurrentpoint,
            @NonNull ImageView btnDismiss,
            @NonNull ImageView btnDrawer,
            @NonNull MaterialCardView btnRedraw,
            @NonNull ConstraintLayout clToolbar,
            @NonNull ConstraintLayout constraintFirstStep,
            @NonNull ConstraintLayout constraitBottom,
            @NonNull ConstraintLayout constraitNextStep,
            @NonNull ConstraintLayout constraitRedraw,
            @NonNull MaterialCardView materialCardView2,
            @NonNull TextView nextstepmeter,
            @NonNull MapView osmMap,
            @NonNull ProgressBar progressbar,
            @NonNull TextView remains,
            @NonNull TextView remainstime,
            @NonNull TextView speed,
            @NonNull TextView tVHeading,
            @NonNull TextView textView8,
            @NonNull ImageView turnImg1,
            @NonNull TextView turnTxt1,
            @NonNull ImageView turnimg,
            @NonNull TextView turntxt) {
        this.rootView = rootView;
        this.adView = adView;
        this.backImage = backImage;
        this.btnCurrentpoint = btnCurrentpoint;
        this.btnDismiss = btnDismiss;
        this.btnDrawer = btnDrawer;
        this.btnRedraw = btnRedraw;
        this.clToolbar = clToolbar;
        this.constraintFirstStep = constraintFirstStep;
        this.constraitBottom = constraitBottom;
        this.constraitNextStep = constraitNextStep;
        this.constraitRedraw = constraitRedraw;
        this.materialCardView2 = materialCardView2;
        this.nextstepmeter = nextstepmeter;
        this.osmMap = osmMap;
        this.progressbar = progressbar;
        this.remains = remains;
        this.remainstime = remainstime;
        this.speed = speed;
        this.tVHeading = tVHeading;
        this.textView8 = textView8;
        this.turnImg1 = turnImg1;
        this.turnTxt1 = turnTxt1;
        this.turnimg = turnimg;
        this.turntxt = turntxt;
    }

    /**
     * Returns the ConstraintLayout that was passed to bind, which contains every bound view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the top view receives no LayoutParams until some container adds
     * it.
     */
    @NonNull
    public static FragmentNavigationNearByBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNavigationNearByBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own top view, not parent;
        // attaching is then done by hand, which requires a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_navigation_near_by, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNavigationNearByBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so on a break it names the first missing view; for
        // example, with backImage absent the message names backImage and nothing after it is
        // looked up.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below; a full pass
        // leaves through the return at the block's end.
        missingId: {
            id = R.id.adView;
            // findChildViewById searches below rootView, not rootView itself, and the result is
            // cast to the local's declared type, so a view of the wrong class under an id throws
            // ClassCastException at that assignment.
            View adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.backImage;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.btn_currentpoint;
            MaterialCardView btnCurrentpoint = ViewBindings.findChildViewById(rootView, id);
            if (btnCurrentpoint == null) {
                break missingId;
            }

            id = R.id.btn_dismiss;
            ImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
            if (btnDismiss == null) {
                break missingId;
            }

            id = R.id.btnDrawer;
            ImageView btnDrawer = ViewBindings.findChildViewById(rootView, id);
            if (btnDrawer == null) {
                break missingId;
            }

            id = R.id.btn_redraw;
            MaterialCardView btnRedraw = ViewBindings.findChildViewById(rootView, id);
            if (btnRedraw == null) {
                break missingId;
            }

            id = R.id.clToolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.constraint_first_step;
            ConstraintLayout constraintFirstStep = ViewBindings.findChildViewById(rootView, id);
            if (constraintFirstStep == null) {
                break missingId;
            }

            id = R.id.constrait_bottom;
            ConstraintLayout constraitBottom = ViewBindings.findChildViewById(rootView, id);
            if (constraitBottom == null) {
                break missingId;
            }

            id = R.id.constrait_next_step;
            ConstraintLayout constraitNextStep = ViewBindings.findChildViewById(rootView, id);
            if (constraitNextStep == null) {
                break missingId;
            }

            id = R.id.constrait_redraw;
            ConstraintLayout constraitRedraw = ViewBindings.findChildViewById(rootView, id);
            if (constraitRedraw == null) {
                break missingId;
            }

            id = R.id.materialCardView2;
            MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
            if (materialCardView2 == null) {
                break missingId;
            }

            id = R.id.nextstepmeter;
            TextView nextstepmeter = ViewBindings.findChildViewById(rootView, id);
            if (nextstepmeter == null) {
                break missingId;
            }

            id = R.id.osmMap;
            // The declared type resolves to org.osmdroid.views.MapView through the import, so a
            // map of any other class under this id fails the cast here rather than yielding null.
            MapView osmMap = ViewBindings.findChildViewById(rootView, id);
            if (osmMap == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.remains;
            TextView remains = ViewBindings.findChildViewById(rootView, id);
            if (remains == null) {
                break missingId;
            }

            id = R.id.remainstime;
            TextView remainstime = ViewBindings.findChildViewById(rootView, id);
            if (remainstime == null) {
                break missingId;
            }

            id = R.id.speed;
            TextView speed = ViewBindings.findChildViewById(rootView, id);
            if (speed == null) {
                break missingId;
            }

            id = R.id.tVHeading;
            TextView tVHeading = ViewBindings.findChildViewById(rootView, id);
            if (tVHeading == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.turnImg1;
            ImageView turnImg1 = ViewBindings.findChildViewById(rootView, id);
            if (turnImg1 == null) {
                break missingId;
            }

            id = R.id.turnTxt1;
            TextView turnTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (turnTxt1 == null) {
                break missingId;
            }

            id = R.id.turnimg;
            ImageView turnimg = ViewBindings.findChildViewById(rootView, id);
            if (turnimg == null) {
                break missingId;
            }

            id = R.id.turntxt;
            TextView turntxt = ViewBindings.findChildViewById(rootView, id);
            if (turntxt == null) {
                break missingId;
            }

            // Reached only when no lookup broke out; argument order must match the constructor's
            // parameter order, because neighbouring parameters such as constraitBottom and
            // constraitNextStep share a type and a swap would still compile.
            return new FragmentNavigationNearByBinding((ConstraintLayout) rootView, adView,
                    backImage, btnCurrentpoint, btnDismiss, btnDrawer, btnRedraw, clToolbar,
                    constraintFirstStep, constraitBottom, constraitNextStep, constraitRedraw,
                    materialCardView2, nextstepmeter, osmMap, progressbar, remains, remainstime,
                    speed, tVHeading, textView8, turnImg1, turnTxt1, turnimg, turntxt);
        }
        // getResourceName gives the id's package:type/entry name, so the message uses the layout
        // spelling, such as one ending in id/btn_redraw, rather than the field name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown at bind time so no binding with a null field is ever returned to a caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

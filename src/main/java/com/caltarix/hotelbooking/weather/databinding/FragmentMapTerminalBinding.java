/*
 * Holds typed references to the five required child views of the fragment_map_terminal layout,
 * whose top view is a ConstraintLayout. The inflate overloads build the tree and call bind, which
 * finds each child by id in order. bind then either returns a complete, unchanging binding or
 * throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;

public final class FragmentMapTerminalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Plain View, so the lookup accepts any view class under this id.
     */
    @NonNull
    public final View adView;

    @NonNull
    public final ImageView btnDrawer;

    @NonNull
    public final ConstraintLayout clToolbar;

    /**
     * Only the RecyclerView itself is bound; its adapter and layout manager are left for the
     * caller to set.
     */
    @NonNull
    public final RecyclerView rVTerminal;

    @NonNull
    public final TextView tVHeading;

    private FragmentMapTerminalBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View adView,
            @NonNull ImageView btnDrawer,
            @NonNull ConstraintLayout clToolbar,
            @NonNull RecyclerView rVTerminal,
            @NonNull TextView tVHeading) {
        this.rootView = rootView;
        this.adView = adView;
        this.btnDrawer = btnDrawer;
        this.clToolbar = clToolbar;
        this.rVTerminal = rVTerminal;
        this.tVHeading = tVHeading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapTerminalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapTerminalBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the inflater returns the layout's own top view, then
        // adds it to parent only on request; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_map_terminal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapTerminalBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the current lookup, so a break leaves it naming the first
        // absent view, for example rVTerminal when the first three lookups succeed.
        missingId: {
            id = R.id.adView;
            View adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.btnDrawer;
            ImageView btnDrawer = ViewBindings.findChildViewById(rootView, id);
            if (btnDrawer == null) {
                break missingId;
            }

            id = R.id.clToolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.rVTerminal;
            RecyclerView rVTerminal = ViewBindings.findChildViewById(rootView, id);
            if (rVTerminal == null) {
                break missingId;
            }

            id = R.id.tVHeading;
            TextView tVHeading = ViewBindings.findChildViewById(rootView, id);
            if (tVHeading == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; a top view that is not a
            // ConstraintLayout throws ClassCastException here.
            return new FragmentMapTerminalBinding((ConstraintLayout) rootView, adView, btnDrawer,
                    clToolbar, rVTerminal, tVHeading);
        }
        // The message carries the id's resource name rather than its number, for example one
        // ending in id/tVHeading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

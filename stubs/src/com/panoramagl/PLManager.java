// Stand-in for PanoramaGL (a renderer, not rebuilt): only the members this app calls.
package com.panoramagl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * The panorama view's manager, without GL: setContentView only remembers the container (no view
 * is added to it), the settings and lifecycle calls are only recorded, and touch events are
 * counted. Every setting starts false; the panorama starts null.
 */
public class PLManager {
    private final Context context;
    private ViewGroup contentView;
    private PLSphericalPanorama panorama;
    private boolean accelerometerEnabled;
    private boolean inertiaEnabled;
    private boolean zoomEnabled;
    private boolean scrollingEnabled;
    private boolean created;
    private boolean resumed;
    private boolean destroyed;
    private int touchEventCount;
    private int lastTouchAction = -1;

    public PLManager(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Remembers the container the panorama would be drawn in; adds nothing to it. */
    public void setContentView(ViewGroup contentView) {
        this.contentView = contentView;
    }

    public ViewGroup getContentView() {
        return contentView;
    }

    public void onCreate() {
        created = true;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        destroyed = true;
    }

    public boolean isCreated() {
        return created;
    }

    /** True between onResume and the next onPause or onDestroy. */
    public boolean isResumed() {
        return resumed;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** Counts the event and keeps its action; true while created and not destroyed. */
    public boolean onTouchEvent(MotionEvent event) {
        touchEventCount++;
        lastTouchAction = event != null ? event.getActionMasked() : -1;
        return created && !destroyed;
    }

    public int getTouchEventCount() {
        return touchEventCount;
    }

    /** The masked action of the last touch event, or -1 when none came. */
    public int getLastTouchAction() {
        return lastTouchAction;
    }

    public PLSphericalPanorama getPanorama() {
        return panorama;
    }

    public void setPanorama(PLSphericalPanorama panorama) {
        this.panorama = panorama;
    }

    public boolean isAccelerometerEnabled() {
        return accelerometerEnabled;
    }

    public void setAccelerometerEnabled(boolean enabled) {
        accelerometerEnabled = enabled;
    }

    public boolean isInertiaEnabled() {
        return inertiaEnabled;
    }

    public void setInertiaEnabled(boolean enabled) {
        inertiaEnabled = enabled;
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
    }

    public boolean isScrollingEnabled() {
        return scrollingEnabled;
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    /** Sensorial rotation (device sensors) never runs here, so there is nothing to stop. */
    public void stopSensorialRotation() {
    }
}

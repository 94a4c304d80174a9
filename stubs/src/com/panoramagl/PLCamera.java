// Stand-in for PanoramaGL (a renderer, not rebuilt): only the members this app calls.
package com.panoramagl;

/**
 * A panorama's camera: keeps the pitch, yaw and zoom factor last set (all 0 at first) and whether
 * that call asked for an animation. Values are kept as given; nothing is drawn or animated.
 */
public class PLCamera {
    private float pitch;
    private float yaw;
    private float zoomFactor;
    private boolean animated;

    public float getPitch() {
        return pitch;
    }

    public float getYaw() {
        return yaw;
    }

    public float getZoomFactor() {
        return zoomFactor;
    }

    /** Whether the last lookAtAndZoomFactor call asked for an animation. */
    public boolean isAnimated() {
        return animated;
    }

    public boolean lookAtAndZoomFactor(float pitch, float yaw, float zoomFactor, boolean animated) {
        this.pitch = pitch;
        this.yaw = yaw;
        this.zoomFactor = zoomFactor;
        this.animated = animated;
        return true;
    }
}

// Stand-in for PanoramaGL (a renderer, not rebuilt): only the members this app calls.
package com.panoramagl;

/**
 * A spherical panorama: keeps the image set on it and has one camera. Its own orientation (pitch,
 * yaw) is 0 and is never changed; the app reads it only as the start of its camera call.
 */
public class PLSphericalPanorama {
    private final PLCamera camera = new PLCamera();
    private PLImage image;

    public PLCamera getCamera() {
        return camera;
    }

    public float getPitch() {
        return 0.0f;
    }

    public float getYaw() {
        return 0.0f;
    }

    public void setImage(PLImage image) {
        this.image = image;
    }

    /** The image last set, or null. */
    public PLImage getImage() {
        return image;
    }
}

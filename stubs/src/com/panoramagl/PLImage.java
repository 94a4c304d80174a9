// Stand-in for PanoramaGL (a renderer, not rebuilt): only the members this app calls.
package com.panoramagl;

import android.graphics.Bitmap;

/** The image of a panorama: keeps the bitmap it was made from; nothing is uploaded to GL. */
public class PLImage {
    private final Bitmap bitmap;

    public PLImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The bitmap given to the constructor (the same object, not a copy). */
    public Bitmap getBitmap() {
        return bitmap;
    }
}

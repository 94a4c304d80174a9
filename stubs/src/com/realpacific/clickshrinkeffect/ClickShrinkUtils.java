// Stand-in for clickshrinkeffect: only the members this app calls; a view shrinks to 95% while pressed.
package com.realpacific.clickshrinkeffect;

import android.view.MotionEvent;
import android.view.View;

/** Shrinks a view while it is pressed; the touch is not consumed, so clicks still happen. */
public final class ClickShrinkUtils {
    private static final float PRESSED_SCALE = 0.95f;

    private ClickShrinkUtils() {
    }

    public static void applyClickShrink(View view) {
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.setScaleX(PRESSED_SCALE);
                    v.setScaleY(PRESSED_SCALE);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.setScaleX(1f);
                    v.setScaleY(1f);
                    break;
                default:
                    break;
            }
            return false;
        });
    }
}

/*
 * Builds 200 ms animations with a strong deceleration for departure views, each paired with the
 * view it runs on.
 */
package com.google.android.apps.gmm.directions.layout.departure;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import java.util.ArrayList;
import java.util.List;

public final class ViewAnimator2 {
    public final List<ViewAnimationPair> animations = new ArrayList<>();
    private static final Interpolator decelerator = new DecelerateInterpolator(2.0f);

    public static ViewAnimationPair rotateView(View v, RotationDirection rotationDirection) {
        // The pivot is the centre from the view's current size, so an unmeasured view pivots at
        // its top-left; clockwise turns +180 degrees, any other value, null included, -180.
        RotateAnimation anim = new RotateAnimation(0.0f, RotationDirection.CLOCKWISE.equals(rotationDirection) ? 180.0f : -180.0f, v.getWidth() / 2.0f, v.getHeight() / 2.0f);
        anim.setDuration(200);
        anim.setInterpolator(decelerator);
        return new ViewAnimationPair(v, anim);
    }

    public static ViewAnimationPair slideView(View v1, View v2) {
        int[] location1 = new int[2];
        v2.getLocationOnScreen(location1);
        int[] location2 = new int[2];
        v1.getLocationOnScreen(location2);
        // Type 0 is absolute pixels and 1 is relative to self, so v1 starts drawn at v2's screen
        // position and slides back; v2 at x 100 and v1 at x 300 give a start offset of -200.
        TranslateAnimation anim = new TranslateAnimation(0, (float) (location1[0] - location2[0]), 1, 0.0f, 0, (float) (location1[1] - location2[1]), 1, 0.0f);
        anim.setDuration(200);
        anim.setInterpolator(decelerator);
        return new ViewAnimationPair(v1, anim);
    }
}

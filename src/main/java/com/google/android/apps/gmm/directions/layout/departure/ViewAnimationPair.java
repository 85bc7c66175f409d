/*
 * Couples a view with the animation meant to run on it; only this package can create one.
 */
package com.google.android.apps.gmm.directions.layout.departure;

import android.view.View;
import android.view.animation.Animation;

public final class ViewAnimationPair {
    public final View view;
    public final Animation animation;

    ViewAnimationPair(View view, Animation animation) {
        this.view = view;
        this.animation = animation;
    }
}

/*
 * Animates a view's layout height from a start value to an end value over 300 ms, writing the
 * height and requesting a layout on each frame.
 */
package com.google.android.apps.gmm.base.transition.popup;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

final class HeightAnimation extends Animation {
    
    private final int heightDelta;
    private final View target;
    private final int startHeight;
    
    public HeightAnimation(View target, int startHeight, int endHeight) {
        this.target = target;
        this.startHeight = startHeight;
        this.heightDelta = endHeight - startHeight;
        setDuration(300);
    }
    
    @Override
    protected void applyTransformation(float percent, Transformation t) {
        // Example: going from 0 to 240, progress 0.5 gives round(0 + 240 * 0.5) = 120 pixels;
        // shrinking uses a negative delta.
        this.target.getLayoutParams().height = Math.round(this.startHeight + this.heightDelta * percent);
        this.target.requestLayout();
    }
    
    @Override
    public boolean willChangeBounds() {
        return true;
    }
}

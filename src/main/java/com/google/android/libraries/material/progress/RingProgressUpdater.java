/*
 * Takes each double value update, stores it as the drawable's float progress field and invalidates
 * the drawable so the next draw uses the new value.
 */
package com.google.android.libraries.material.progress;

import com.google.android.libraries.material.animation.ValueUpdateListener;

final class RingProgressUpdater extends ValueUpdateListener
{
    private final AnimatedProgressDrawable drawable;
    
    RingProgressUpdater(final AnimatedProgressDrawable drawable) {
        super();
        this.drawable = drawable;
    }
    
    @Override
    public final void onValueUpdate(final double progress) {
        this.drawable.progress = (float)progress;
        this.drawable.invalidateSelf();
    }
}

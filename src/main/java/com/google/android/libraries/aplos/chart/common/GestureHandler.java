package com.google.android.libraries.aplos.chart.common;

import android.view.MotionEvent;

/**
 * Classes that wish to have access to the gesture events detected by the chart
 * should implement this interface.
 */
public interface GestureHandler<T, D> {
    public void onDown();

    /**
     * Only onTap receives the event. It comes on tap up when no double-tap filters exist, and
     * otherwise only once the single tap is confirmed.
     */
    public boolean onTap(MotionEvent e);

    public boolean onTapUp();

    public boolean onDoubleTap();

    public void onShowPress();

    public void onLongPress();

    public boolean onScroll();

    public boolean onFling();

    public boolean onScaleBegin();

    public boolean onScale();

    public void onScaleEnd();
}

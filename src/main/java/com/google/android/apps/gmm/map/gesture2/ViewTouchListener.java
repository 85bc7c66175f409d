/*
 * Feeds every touch event to the GestureEvent and returns true to consume it, ignoring the
 * detector's result. A disabled or non-clickable view returns false, so it gets its normal touch
 * handling.
 */
package com.google.android.apps.gmm.map.gesture2;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.gmm.map.gesture.GestureEvent;

final class ViewTouchListener implements View.OnTouchListener {
    private final View view;
    private final GestureEvent gestureDetector;

    ViewTouchListener(View view, GestureEvent gestureDetector) {
        this.view = view;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (!this.view.isEnabled() || !this.view.isClickable()) {
            return false;
        }
        gestureDetector.onTouchEvent(motionEvent);
        return true;
    }
}

/*
 * Passes hover enter and hover move events to the touch detector's listener, and returns true when
 * that listener handles them. Other events, and events the listener does not take, go to the
 * view's own onHoverEvent. A disabled or non-clickable view returns false at once.
 */
package com.google.android.apps.gmm.map.gesture2;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.gmm.map.gesture.GestureEvent;
import com.google.android.apps.gmm.map.gesture.TouchGestureDetector;

final class ViewHoverListener implements View.OnHoverListener {
    private final View view;
    private final GestureEvent gestureDetector;

    ViewHoverListener(View view, GestureEvent gestureDetector) {
        this.view = view;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onHover(View view, MotionEvent motionEvent) {
        if (!this.view.isEnabled() || !this.view.isClickable()) {
            return false;
        }
        TouchGestureDetector gestureDetector  = this.gestureDetector.touchDetector;
        // Each listener method is called only for its own action, because of the short-circuit.
        if(
            (motionEvent.getAction() == MotionEvent.ACTION_HOVER_ENTER && gestureDetector.listener.onHoverEnter(motionEvent))
            ||
            (motionEvent.getAction() == MotionEvent.ACTION_HOVER_MOVE && gestureDetector.listener.onHoverMove(motionEvent))
        ) { return true; }

        return this.view.onHoverEvent(motionEvent);
    }
}

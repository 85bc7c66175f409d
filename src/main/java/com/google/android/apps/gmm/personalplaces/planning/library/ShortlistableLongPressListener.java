/*
 * Turns a detected long press on a ShortlistableFrameLayout into the start of a drag. It always
 * records the raw touch point and the display metrics on the layout. Only when a long-press
 * callback is bound does it mark the layout as dragging and pass the layout to that callback.
 */
package com.google.android.apps.gmm.personalplaces.planning.library;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

final class ShortlistableLongPressListener extends GestureDetector.SimpleOnGestureListener {
    private final ShortlistableFrameLayout layout;

    ShortlistableLongPressListener(ShortlistableFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        ResultCallback<View> callback = layout.viewCallback;
        layout.downX = e.getRawX();
        layout.downY = e.getRawY();
        layout.displayMetrics = layout.getResources().getDisplayMetrics();

        if (callback != null) {
            layout.dragging = true;
            // Asks the parent not to intercept later touch events, so the drag's move events keep
            // reaching this layout.
            if (layout.getParent() != null) {
                layout.getParent().requestDisallowInterceptTouchEvent(layout.dragging);
            }
            callback.onResult(layout);
        }
    }
}

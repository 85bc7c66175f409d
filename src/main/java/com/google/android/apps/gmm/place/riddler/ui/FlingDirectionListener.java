/*
 * Decides after each fling whether the gesture went toward the layout's start edge, taking
 * right-to-left layouts into account, and stores the answer in the shared SwipeTouchListener's
 * flungTowardStart field.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

final class FlingDirectionListener extends GestureDetector.SimpleOnGestureListener {
    private final SwipeTouchListener swipeListener;
    private final Activity activity;

    FlingDirectionListener(SwipeTouchListener swipeTouchListener, Activity activity) {
        this.swipeListener = swipeTouchListener;
        this.activity = activity;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        boolean towardStart;
        // Displacement from the first event to the final one, in raw screen coordinates.
        float rawX = motionEvent2.getRawX() - motionEvent.getRawX();
        float rawY = motionEvent2.getRawY() - motionEvent.getRawY();
        SwipeTouchListener swipeTouchListener = this.swipeListener;
        // 192 masks the layout direction bits; 128 means right-to-left.
        if ((this.activity.getResources().getConfiguration().screenLayout & 192) == 128) {
            // In right-to-left layouts the start edge is on the right, so only a rightward, mostly
            // horizontal move counts: dx=120, dy=-40 gives true, while dx=30, dy=90 gives false.
            if (rawX > 0.0f) {
                towardStart = Math.abs(rawX) > Math.abs(rawY);
            } else {
                towardStart = false;
            }
        } else if (rawX < 0.0f) {
            towardStart = Math.abs(rawX) > Math.abs(rawY);
        } else {
            towardStart = false;
        }
        swipeTouchListener.flungTowardStart = towardStart;
        // Returning false reports the fling as not consumed.
        return false;
    }
}

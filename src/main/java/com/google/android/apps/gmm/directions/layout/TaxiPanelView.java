/*
 * A linear layout that, when a touch begins, asks its ancestors not to intercept the gesture. It
 * also makes that request of the parent of its nearest SwipeRefreshContainer ancestor. Every path
 * returns the superclass's intercept result.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.base.views.swiperefresh.SwipeRefreshContainer;

public class TaxiPanelView extends GmmLinearLayout {
    public TaxiPanelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TaxiPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN, so this block runs once at the start of each
        // gesture and later events skip it.
        if (event.getAction() == 0) {
            requestDisallowInterceptTouchEvent(true);
            // Also stop the parent of the enclosing swipe-refresh container from intercepting.
            ViewParent parent = getParent();
            // The walk stops at the nearest SwipeRefreshContainer. Reaching the top of the
            // hierarchy without one returns early and skips the extra request.
            while (!(parent instanceof SwipeRefreshContainer)) {
                if (parent == null) {
                    return super.onInterceptTouchEvent(event);
                }
                parent = parent.getParent();
            }
            if (parent.getParent() != null) {
                parent.getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}

/*
 * Tutorial overlay that centers a highlight on the first target's bounds at each layout. It lets
 * through only touches inside those bounds and never calls the listener.
 */
package com.google.android.apps.gmm.tutorial.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.maps.R;

/**
 * Modifies the base TutorialView for use with UGC Task tutorial
 */
public class UgcTasksSearchButtonTutorialView extends RedrawBaseTutorialView {
    public UgcTasksSearchButtonTutorialView(Context context) {
        super(context);
    }

    public UgcTasksSearchButtonTutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UgcTasksSearchButtonTutorialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        attachGotItButton(R.id.tutorial_ugc_tasks_search_button_got_it);
        Rect target_bounds = null;
        if (!targets.isEmpty()) {
            target_bounds = targets.get(0).bounds;
        }

        if (target_bounds != null) {
            // The center is the midpoint of the bounds: bounds 100,300 to 200,380 with an 80 by 60
            // highlight give a center of 150,340 and a highlight spanning 110,310 to 190,370.
            // Halving each side means an odd measured size loses one pixel.
            int oval_x = (target_bounds.left + target_bounds.right) / 2;
            int oval_y = (target_bounds.bottom + target_bounds.top) / 2;

            View highlight = findViewById(R.id.tutorial_highlight_container);
            highlight.layout(
                    oval_x - highlight.getMeasuredWidth() / 2,
                    oval_y - highlight.getMeasuredHeight() / 2,
                    oval_x + highlight.getMeasuredWidth() / 2,
                    oval_y + highlight.getMeasuredHeight() / 2);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // With no targets, or before layout has set bounds, every touch is consumed, and onPause
        // and onResume are never called.
        float x = event.getX();
        float y = event.getY();
        Rect target_bounds = null;
        if (!targets.isEmpty()) {
            target_bounds = targets.get(0).bounds;
        }
        if (target_bounds != null) {
            // Edges count as inside, so a touch exactly on the right or bottom edge also passes
            // through.
            if (target_bounds.left <= x
                    && x <= target_bounds.right
                    && target_bounds.top <= y
                    && y <= target_bounds.bottom) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Layers tutorial overlay that wires its got-it button and centers a highlight container on the
 * first target at each layout.
 */
package com.google.android.apps.gmm.tutorial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.maps.R;

public class LayersTutorialView extends RedrawBaseTutorialView {
    public LayersTutorialView(Context context) {
        super(context);
    }

    public LayersTutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LayersTutorialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        attachGotItButton(R.id.tutorial_side_menu_got_it);
        // Only the first target is used, and only after the base layout has given it bounds.
        if (!targets.isEmpty() && targets.get(0).bounds != null) {
            View highlight = findViewById(R.id.tutorial_highlight_container);
            int target_top = targets.get(0).bounds.top;
            int target_left = targets.get(0).bounds.left;
            // The size comes from the target's measured dimensions rather than its bounds. For
            // example, left 40, top 200, measured size 100 by 60 and an 80 by 80 highlight give
            // oval_x 50 and oval_y 230, so the highlight spans 50,190 to 130,270.
            int target_width = targets.get(0).view.getMeasuredWidth();
            int target_height = targets.get(0).view.getMeasuredHeight();

            int oval_y = target_top + target_height / 2;
            int oval_x = target_left + target_width / 2 - highlight.getMeasuredWidth() / 2;
            highlight.layout(
                    oval_x,
                    oval_y - highlight.getMeasuredHeight() / 2,
                    oval_x + highlight.getMeasuredWidth(),
                    oval_y + highlight.getMeasuredHeight() / 2);
        }
    }
}

/*
 * Only while active, the overlay paints the dim layer before drawing its own children. When a
 * target is an ExpandingScrollView with bounds, only the area above that scroll view is dimmed.
 * Every other target that has bounds is then drawn again on top of the dim layer.
 */
package com.google.android.apps.gmm.tutorial.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.gmm.base.views.expandingscrollview.ExpandingScrollView;
import com.google.android.apps.maps.R;

/**
 * Provides an implementation for {@link BaseTutorialView} that draws a background
 * overlay and redraws the highlighted target views on top of it.
 */
public class RedrawBaseTutorialView extends BaseTutorialView {
    public RedrawBaseTutorialView(Context context) {
        super(context);
    }

    public RedrawBaseTutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RedrawBaseTutorialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final void dispatchDraw(Canvas canvas) {
        if (active) {
            int bottomScrollLocation = 0;
            boolean hasSearchArea = false;
            // Only the first ExpandingScrollView target with bounds counts, and its top becomes
            // the bottom edge of the dimmed area.
            for (int i = 0; i < targets.size(); i++) {
                if ((targets.get(i).view instanceof ExpandingScrollView)
                            && (targets.get(i).bounds != null)) {
                    hasSearchArea = true;
                    bottomScrollLocation = targets.get(i).bounds.top;
                    break;
                }
            }
            // Cover everything above the bottom scroll view
            if (hasSearchArea) {
                Paint dimPaint = new Paint();
                dimPaint.setColor(getContext().getResources().getColor(R.color.qu_tutorial_background));
                // With the scroll view's top at 1200, the rect covers the full canvas width from 0
                // to 1200, and everything below stays undimmed.
                canvas.drawRect(0.0f, 0.0f, canvas.getWidth(), bottomScrollLocation, dimPaint);
            } else {
                // Otherwise, cover the whole canvas
                canvas.drawColor(getContext().getResources().getColor(R.color.qu_tutorial_background));
            }
            // Each remaining target is redrawn by translating the canvas to its bounds' top-left,
            // drawing the view and translating back, so later targets and the children start from
            // the original origin. Scroll views and targets without bounds are skipped.
            for (int i = 0; i < targets.size(); i++) {
                View target_view = targets.get(i).view;
                if (target_view instanceof ExpandingScrollView) {
                    continue;
                }
                if (targets.get(i).bounds == null) {
                    continue;
                }
                Rect bounds = targets.get(i).bounds;
                canvas.translate(bounds.left, bounds.top);
                target_view.draw(canvas);
                canvas.translate(-bounds.left, -bounds.top);
            }
        }
        // Children are drawn last, so they sit above both the dim layer and the redrawn targets.
        super.dispatchDraw(canvas);
    }
}

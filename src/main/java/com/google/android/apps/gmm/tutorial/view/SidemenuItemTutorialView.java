/*
 * Side menu item tutorial overlay that, instead of redrawing targets, leaves a hole around the
 * first target and dims the rest with four rectangles. setTargetViews sets up the paint and finds
 * the overlay and highlight container children. onLayout then places the overlay just above the
 * target and fits the highlight container to it. dispatchDraw paints the dimming around the cached
 * highlightRect before drawing the children. Both constructors take an AttributeSet.
 */
package com.google.android.apps.gmm.tutorial.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.gmm.tutorial.contract.TutorialCallbacks;
import com.google.android.apps.maps.R;

import java.util.List;

public class SidemenuItemTutorialView extends BaseTutorialView {

    /**
     * Horizontal inset in pixels taken from pd_general_h; the side dim bands reach this far into
     * the target's rect.
     */
    private final int sidePadding;
    /**
     * 4 dp converted to pixels and rounded; a density of 2.75 gives an 11-pixel gap between the
     * overlay view and the target.
     */
    private final int verticalGap;

    private final Paint overlayPaint;

    /**
     * Bounds of the first target, cached at layout and read on every draw while active.
     */
    private Rect highlightRect;
    /**
     * This view and highlightContainer are looked up in setTargetViews and may be null; layout
     * skips whichever is missing.
     */
    private View overlayView;
    private View highlightContainer;

    public SidemenuItemTutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);

        sidePadding =
                getContext().getResources().getDimensionPixelOffset(R.dimen.pd_general_h);
        verticalGap =
                Math.round(getContext().getResources().getDisplayMetrics().density * 4.0F);

        overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public SidemenuItemTutorialView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        sidePadding =
                getContext().getResources().getDimensionPixelOffset(R.dimen.pd_general_h);
        verticalGap =
                Math.round(getContext().getResources().getDisplayMetrics().density * 4.0F);

        overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public final void setTargetViews(List<View> views, @f.a.a_2 TutorialCallbacks listener) {
        super.setTargetViews(views, listener);
        // Colour and style are applied on every call, after the base call has set the targets.
        overlayPaint.setColor(getResources().getColor(R.color.qu_tutorial_background));
        overlayPaint.setStyle(Paint.Style.FILL);
        // Children are looked up afresh on each call.
        overlayView = findViewById(R.id.tutorial_sidemenu_item_overlay_internal);
        highlightContainer = findViewById(R.id.tutorial_highlight_container);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!targets.isEmpty() && targets.get(0).bounds != null) {
            highlightRect = targets.get(0).bounds;
            if (overlayView != null) {
                // The overlay view is centered horizontally, and its bottom sits verticalGap above
                // the target. An overlay 600 wide in a 1080-wide view gives x 240; with a target
                // top of 500, a height of 120 and a gap of 11, it spans y 369 to 489.
                int x = (right - left - overlayView.getMeasuredWidth()) / 2;
                overlayView.layout(
                        x,
                        highlightRect.top - overlayView.getMeasuredHeight() - verticalGap,
                        x + overlayView.getMeasuredWidth(),
                        highlightRect.top - verticalGap);
            }
            if (highlightContainer != null) {
                // The highlight container covers exactly the target's bounds.
                highlightContainer.layout(
                        highlightRect.left,
                        highlightRect.top,
                        highlightRect.right,
                        highlightRect.bottom);
            }
        }
    }

    @Override
    protected final void dispatchDraw(Canvas canvas) {
        // Four rects dim everything except the target: full-width bands above and below it, and
        // two side bands that also cover sidePadding pixels inside each edge of the target. For
        // example, a target from 0 to 1080 with a padding of 48 leaves 48 to 1032 undimmed.
        if (active) {
            // Draw dim overlays above and below available space
            canvas.drawRect(
                    0, 0,
                    getRight(),
                    highlightRect.top,
                    overlayPaint);
            canvas.drawRect(
                    0, highlightRect.bottom,
                    getRight(),
                    getBottom(),
                    overlayPaint);

            // Draw the dim overlay within the space at the sides
            canvas.drawRect(
                    0, highlightRect.top,
                    highlightRect.left + sidePadding,
                    highlightRect.bottom,
                    overlayPaint);

            canvas.drawRect(
                    highlightRect.right - sidePadding, highlightRect.top,
                    getRight(),
                    highlightRect.bottom,
                    overlayPaint);
        }

        // Children draw after the dimming, so the overlay view and the highlight container appear
        // above it.
        super.dispatchDraw(canvas);
    }
}

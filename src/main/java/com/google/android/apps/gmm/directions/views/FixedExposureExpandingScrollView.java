/*
 * A bottom sheet that exposes a fixed percentage of its parent's height in portrait and the full
 * height in landscape, and paints a filled strip below its content. updateExposure reapplies the
 * exposure on size and configuration changes: it stores the percent, then passes it to the base
 * class as the fully expanded state. Nested pre-scroll and pre-fling calls consume nothing, so a
 * nested scrolling child keeps all of its scroll and fling.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import com.google.android.apps.gmm.base.views.expandingscrollview.ExpandingScrollView;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public final class FixedExposureExpandingScrollView extends ExpandingScrollView {
    // Complex dimension value for 128dp.
    private static final DimensionValue BOTTOM_GAP = new DimensionValue(!DoubleMath.isMathematicalInteger(128.0)
            ? (DoubleMath.roundToInt(16384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 32769);
    /**
     * collapsedPercent is the constructor's exposure and expandedPercent is 100. exposurePercent
     * holds whichever of the two the current orientation picks.
     */
    private final float collapsedPercent;
    private final float expandedPercent;
    private float exposurePercent;
    private final Paint gapPaint = new Paint();
    private final Rect gapRect = new Rect();
    private final int gapHeight;

    public FixedExposureExpandingScrollView(Context context, float exposure) {
        super(context);
        this.exposurePercent = exposure;
        this.collapsedPercent = exposure;
        this.expandedPercent = 100.0f;
        // Without this the view can skip onDraw, and the strip would never paint.
        setWillNotDraw(false);
        this.gapPaint.setColor(-1);
        // Converts BOTTOM_GAP to whole pixels for this display's density.
        this.gapHeight = TypedValue.complexToDimensionPixelSize(BOTTOM_GAP.value, context.getResources().getDisplayMetrics());
    }

    @Override
    protected final int calculateExposedHeight(int parentHeightMeasureSpec) {
        // Example: a parent height of 1000px at 40 percent exposes 400px; the result is truncated.
        return (int) ((((float) View.MeasureSpec.getSize(parentHeightMeasureSpec)) * this.exposurePercent) / 100.0f);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        updateExposure(getContext().getResources().getConfiguration());
        // Asks the parent to lay out again, so the new exposure is measured.
        getParent().requestLayout();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateExposure(newConfig);
    }

    @Override
    public final boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
    }

    public final void updateExposure(Configuration newConfig) {
        // 2 is Configuration.ORIENTATION_LANDSCAPE, where the sheet shows the full height.
        if (newConfig.orientation == 2) {
            this.exposurePercent = this.expandedPercent;
        } else {
            this.exposurePercent = this.collapsedPercent;
        }
        setExposurePercentage(SheetState.FULLY_EXPANDED, this.exposurePercent);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        View view = this.contentView;
        if (view != null) {
            // The strip runs from the content's bottom edge to gapHeight past this view's bottom.
            // It is painted before super.onDraw, so anything the base class draws stays above it.
            this.gapRect.set(getLeft(), view.getBottom(), getRight(), getBottom() + this.gapHeight);
            canvas.drawRect(this.gapRect, this.gapPaint);
        }
        super.onDraw(canvas);
    }
}

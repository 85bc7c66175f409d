/*
 * Turns touches on an elevation chart into data indices. When a listener is set and the background
 * is an ElevationChartDrawable, the x of each touch is mapped through the chart's margins, bounds
 * and horizontal scale, then reported to the listener. The view also passes its alphaFraction to
 * the chart whenever a background is set.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.gmm.directions.model2.ValueScale;

import javax.annotation.Nullable;

public class ElevationProfileView extends View implements View.OnTouchListener {
    @Nullable
    public IndexChangeListener listener;
    /**
     * Applied to the chart only in setBackgroundDrawable. Changing this field alone does not
     * update a background that is already set.
     */
    public float alphaFraction = 1.0f;

    public ElevationProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    @Override
    public final void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        // Re-reads the background through the getter instead of using the argument, then applies
        // the alpha only if the result is a chart.
        background = getBackground();
        if (background instanceof ElevationChartDrawable) {
            ((ElevationChartDrawable) background).setAlphaFraction(this.alphaFraction);
            invalidateDrawable(background);
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        IndexChangeListener currentListener = this.listener;
        if (currentListener != null) {
            Drawable background = getBackground();
            if (background instanceof ElevationChartDrawable) {
                ElevationChartDrawable elevationChartDrawable = (ElevationChartDrawable) background;
                float xPixels = e.getX();
                ValueScale horizontalScale = elevationChartDrawable.horizontalScale;
                // Takes the offset from the plotted area's start (measured from the right in RTL),
                // divides it by scale and clamps it to [0, 1]. Example: left margin 10,
                // bounds.left 0, x 110 and scale 200 give 0.5. With min 0 and max 40, the index is
                // 20, truncated toward zero.
                xPixels = Math.max(0.0f, Math.min((elevationChartDrawable.isRtl ? ((((float) elevationChartDrawable.getBounds().width()) - elevationChartDrawable.rightMargin) - xPixels) - ((float) elevationChartDrawable.getBounds().left) : (xPixels - elevationChartDrawable.leftMargin) - ((float) elevationChartDrawable.getBounds().left)) / horizontalScale.scale, 1.0f));
                currentListener.onIndexChanged((int) ((xPixels * (horizontalScale.max - horizontalScale.min)) + horizontalScale.min));
            }
        }
        // Returns false, so the event is not consumed and normal touch handling continues.
        // performClick runs on every event, including moves.
        v.performClick();
        return false;
    }
}

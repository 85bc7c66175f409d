/*
 * Draws a horizontal progress bar with an optional value balloon above it and labelled ticks
 * below, mirrored for right-to-left layouts. Callers set the public geometry, value and tick
 * fields directly. onMeasure sizes the view from those fields, and onDraw maps each value onto a
 * track inset by barPadding on both sides. The balloon fills the band of height top, the bar
 * follows it, and tick labels sit under the bar. onRtlPropertiesChanged flips rightToLeft and
 * redraws.
 */
package com.google.android.apps.gmm.base.views.progressbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.maps.R;

import java.util.List;
import java.util.Locale;

public class ProgressBarWithBalloonView extends View {
    public int barHeight;
    public int barPadding;
    public int tickWidth;
    /**
     * Only onRtlPropertiesChanged changes this; when it is true, onDraw mirrors every x position
     * from the right edge.
     */
    private boolean rightToLeft = false;
    public Bitmap balloonBitmap;
    public int balloonWidth;
    public boolean balloonVisible;
    public int labelOffset;
    public int currentValue;
    public int minValue;
    public int maxValue;
    public int labelPadding;
    public final Paint balloonPaint;
    public final Paint trackPaint;
    private final Paint markerPaint;
    public final Paint textPaint;
    public final Paint progressPaint;
    public final Paint labelPaint;
    public List<Integer> tickValues;
    public final Context context;
    /**
     * Height of the band above the bar, which is also the bar's y origin; the balloon text
     * baseline sits at 55% of it.
     */
    public int top;
    public int trackInset;

    /**
     * Only the paints are set up here: the int geometry fields stay 0, and tickValues and
     * balloonBitmap stay unset until a caller assigns them, while onDraw reads tickValues on every
     * pass.
     */
    public ProgressBarWithBalloonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        this.balloonPaint = new Paint();
        // The lighting filter multiplies each bitmap channel by the sky-blue color and adds
        // nothing, which tints the balloon image that color.
        this.balloonPaint.setColorFilter(new LightingColorFilter(getResources().getColor(R.color
                .qu_oob_sky_blue), 0));
        this.balloonPaint.setStyle(Paint.Style.FILL);
        this.trackPaint = new Paint();
        this.trackPaint.setColor(context.getResources().getColor(R.color.quantum_grey300));
        this.trackPaint.setStyle(Paint.Style.FILL);
        this.progressPaint = new Paint();
        this.progressPaint.setColor(context.getResources().getColor(R.color.qu_oob_sky_blue));
        this.progressPaint.setStyle(Paint.Style.FILL);
        this.markerPaint = new Paint();
        this.markerPaint.setColor(context.getResources().getColor(R.color.qu_white_alpha_66));
        this.markerPaint.setStyle(Paint.Style.FILL);
        this.textPaint = new Paint();
        // -1 is the color int 0xFFFFFFFF, opaque white, used for the number drawn on the balloon.
        this.textPaint.setColor(-1);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.labelPaint = new Paint();
        this.labelPaint.setColor(context.getResources().getColor(R.color.quantum_grey));
    }

    /**
     * Width is the spec size whatever its mode; height is top + barHeight + 2 * labelPadding +
     * labelOffset, e.g. 40 + 8 + 8 + 12 = 68.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = this.barHeight;
        int padding = this.labelPadding;
        setMeasuredDimension(size, height + this.top + (padding + padding) + this.labelOffset);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int width = canvas.getWidth();
        int canvasWidth = canvas.getWidth();
        int padding = this.barPadding;
        int trackWidth = canvasWidth - (padding + padding);
        int min = Math.min(this.currentValue, this.maxValue);
        int minValue = this.minValue;
        // The value is clamped into [minValue, maxValue] and scaled by integer division, so it
        // truncates; e.g. 0..100, width 220, padding 10 gives trackWidth 200, and value 25 gives
        // offset 50, while 150 clamps to 100 and gives 200.
        int offset = ((Math.max(min, minValue) - minValue) * trackWidth) / (this.maxValue - minValue);
        int balloonX;
        float f = 0.0f;
        // The offset is measured from the start edge, so for value 25 above, balloonX is 10 + 50 =
        // 60 left-to-right and 220 - 10 - 50 = 160 right-to-left.
        if (this.rightToLeft) {
            balloonX = (width - this.barPadding) - offset;
        } else {
            balloonX = offset + this.barPadding;
        }
        if (this.balloonVisible) {
            // Centers the bitmap horizontally on balloonX, drawn from the top of the view.
            canvas.drawBitmap(this.balloonBitmap, ((float) balloonX) - (((float) this.balloonWidth) * 0.5f), 0.0f, this.balloonPaint);
            // Writes the raw currentValue, not the clamped one, so a value past maxValue still
            // shows its real number.
            canvas.drawText(String.format(Locale.getDefault(), "%d", Integer.valueOf(this.currentValue)), (float) balloonX, ((float) this.top) * 0.55f, this.textPaint);
        }
        int left = this.barPadding;
        int barTop = this.top;
        canvas.drawRoundRect(new RectF((float) left, (float) barTop, (float) (left + trackWidth), (float) (barTop + this.barHeight)), 3.0f, 3.0f, this.trackPaint);
        // The filled part runs from the start edge to balloonX: from the left padding
        // left-to-right, or from balloonX to the right padding right-to-left.
        if (this.rightToLeft) {
            int progressTop = this.top;
            canvas.drawRoundRect(new RectF((float) balloonX, (float) progressTop, (float) (width - this.barPadding), (float) (progressTop + this.barHeight)), 3.0f, 3.0f, this.progressPaint);
        } else {
            int progressTop = this.top;
            canvas.drawRoundRect(new RectF((float) this.barPadding, (float) progressTop, (float) balloonX, (float) (progressTop + this.barHeight)), 3.0f, 3.0f, this.progressPaint);
        }
        for (Integer num : this.tickValues) {
            if (this.rightToLeft) {
                // Float math here, unlike the int offset, keeps tick positions from truncating;
                // e.g. tick 50 on 0..100 with a 200 px track and 10 px padding lands at 110.
                f = (width - this.barPadding) - (float) (num.intValue() - this.minValue) * trackWidth / (this.maxValue - this.minValue);
            } else {
                f = this.barPadding + (float) (num.intValue() - this.minValue) * trackWidth / (this.maxValue - this.minValue);
            }
            // End ticks get no marker, and their label is aligned inward so it stays within the
            // bar's ends; alignment is set on every tick because labelPaint is shared across them.
            if (num.intValue() == this.minValue) {
                this.labelPaint.setTextAlign(this.rightToLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            } else if (num.intValue() == this.maxValue) {
                this.labelPaint.setTextAlign(this.rightToLeft ? Paint.Align.LEFT : Paint.Align.RIGHT);
            } else {
                this.labelPaint.setTextAlign(Paint.Align.CENTER);
                // Halving uses integer division, so tickWidth 5 gives halfTick 2 and a marker 4 px
                // wide.
                float halfTick = (float) (this.tickWidth / 2);
                canvas.drawRect(f - halfTick, (float) this.top, f + halfTick, (float) (this.barHeight + this.top), this.markerPaint);
            }
            // Label baselines sit labelPadding + labelOffset below the bar's bottom edge.
            canvas.drawText(String.format(Locale.getDefault(), "%d", num), f, (float) (this.top + this.barHeight + this.labelPadding + this.labelOffset), this.labelPaint);
        }
    }

    @Override
    public final void onRtlPropertiesChanged(int layoutDirection) {
        // 1 is View.LAYOUT_DIRECTION_RTL; the view redraws only when the direction actually
        // changes.
        boolean rtl = layoutDirection == 1;
        if (this.rightToLeft != rtl) {
            this.rightToLeft = rtl;
            invalidate();
        }
    }
}

package com.google.android.libraries.aplos.chart.slope;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.TypedValue;

import com.google.android.libraries.aplos.chart.common.ScaleFactors;
import com.google.android.libraries.aplos.chart.text.ChartDefaults;

/**
 * Style parameters for slope charts.
 *
 * @param <D> The type of the domain.
 */
public final class SlopeStyle<D> {
    /**
     * Default colour of {@link #flatColor}.
     */
    private final static int lightLineColor = Color.parseColor("#BDBDBD");

    /**
     * Default colour of {@link #labelPaint}.
     */
    private final static int labelColor = Color.parseColor("#757575");

    /**
     * Default colour of {@link #titlePaint}, {@link #decreaseColor} and {@link #increaseColor}.
     */
    private final static int titleColor = Color.parseColor("#424242");
    /**
     * formats the first and last domain values shown in the title.
     *
     */
    public final LabelFormatter<D> valueFormatter = new ToStringFormatter<>();
    /**
     * formats the measure values of the data points.
     *
     */
    public final LabelFormatter<Double> doubleFormatter = new DoubleLabelFormatter();
    /**
     * paint for the title text.
     *
     */
    public final TextPaint labelPaint = new TextPaint();
    /**
     * paint for the series label text.
     *
     */
    public final TextPaint titlePaint = new TextPaint();
    /**
     * controls whether the start labels include the series name and the label padding.
     *
     */
    public boolean startLabelsVisible = true;
    /**
     * controls whether the end labels include the series name and the label padding.
     *
     */
    public boolean endLabelsVisible = true;
    /**
     * createPoint hands these shared instances to points according to selection state, so changing
     * their color recolours every point that uses them on the next update.
     */
    public final SeriesColor decreaseColor = new SeriesColor();
    public final SeriesColor increaseColor = new SeriesColor();
    public final SeriesColor flatColor = new SeriesColor();
    /**
     * vertical padding of the title.
     *
     */
    public final float titleMargin;
    /**
     * padding used by the series labels.
     *
     */
    public float labelPadding;
    /**
     * style for the labels of the slope chart.
     *
     */
    public final ChartDefaults labelStyle;
    /**
     * padding passed to the series labels.
     *
     */
    public final float labelOffset;

    /**
     * Text sizes are given in sp and spacing in dp, and both are converted to pixels once here.
     */
    public SlopeStyle(Context context) {
        // SlopeDataUpdater gives this paint to the title view.
        TextPaint labelPaint = this.labelPaint;
        float textSp = 12;
        if (context != null) {
            // Unit 2 is sp, so this yields pixels per sp. It is stored in the shared ScaleFactors,
            // so with a null context the value left by an earlier call is used.
            ScaleFactors.scale = TypedValue.applyDimension(2, 1, context.getResources().getDisplayMetrics());
        }
        // Example: 12sp at 2.0 pixels per sp gives a 24px text size.
        labelPaint.setTextSize(textSp * ScaleFactors.scale);
        this.labelPaint.setColor(labelColor);
        this.labelPaint.setAntiAlias(true);

        // SlopeDataUpdater gives this paint to the start and end series labels, and SlopeAxisSizer
        // derives the axis padding from its size.
        TextPaint titlePaint = this.titlePaint;
        float textSp2 = 14;
        if (context != null) {
            ScaleFactors.scale = TypedValue.applyDimension(2, 1, context.getResources().getDisplayMetrics());
        }
        titlePaint.setTextSize(textSp2 * ScaleFactors.scale);
        this.titlePaint.setColor(titleColor);
        this.titlePaint.setAntiAlias(true);
        float px = 20;
        if (context != null) {
            // Unit 1 is dp. Example: 20dp at density 3.0 gives a 60px title margin.
            ScaleFactors.density = TypedValue.applyDimension(1, 1, context.getResources().getDisplayMetrics());
        }
        this.titleMargin = px * ScaleFactors.density;
        float px2 = 16;
        if (context != null) {
            ScaleFactors.density = TypedValue.applyDimension(1, 1, context.getResources().getDisplayMetrics());
        }
        this.labelPadding = px2 * ScaleFactors.density;
        this.labelStyle = new ChartDefaults(context);
        float px3 = 8;
        if (context != null) {
            ScaleFactors.density = TypedValue.applyDimension(1, 1, context.getResources().getDisplayMetrics());
        }
        this.labelOffset = px3 * ScaleFactors.density;
        // Increase and decrease share the dark default, while flat uses the lighter one.
        this.decreaseColor.color = titleColor;
        this.increaseColor.color = titleColor;
        this.flatColor.color = lightLineColor;
    }
}

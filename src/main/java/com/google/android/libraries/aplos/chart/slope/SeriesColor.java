package com.google.android.libraries.aplos.chart.slope;

/**
 * A line color used by the slope chart.
 */
public final class SeriesColor {
    public int color;

    public SeriesColor() {
        // This is opaque black, the colour of any point not recoloured by selection state.
        this.color = -16777216;
    }
}

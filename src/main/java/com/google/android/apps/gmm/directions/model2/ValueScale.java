package com.google.android.apps.gmm.directions.model2;

public class ValueScale {
    public float max;
    public float min;
    public float scale;

    /** Maps a value linearly from the range [min, max] onto [0, scale]. */
    public float mapValue(float value) {
        float scale = this.scale;
        float minimum = this.min;
        // If max equals min, float division gives NaN or infinity rather than throwing. A value
        // outside [min, max] maps outside [0, scale], with no clamping.
        return scale * (value - minimum) / (this.max - minimum);
    }
}

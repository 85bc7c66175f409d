package com.google.android.apps.gmm.map.decoration;

/**
 * A value that applies from a zoom level onwards.
 */
public abstract class GradientStop {
    /**
     * Returns the zoom level from which this stop applies.
     */
    public abstract int getPosition();

    /**
     * Returns the value that applies from the position specified by {@link #getPosition()}.
     */
    public abstract int getColor();
}

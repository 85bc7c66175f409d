package com.google.android.apps.gmm.map.features;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

/**
 * A feature with three label lines whose open or closed state is fixed by each subclass.
 */
public abstract class NamedFeature extends MapFeature {

    /** First line of the name of the feature. */
    public final String labelPrimary;

    /** Second line of the name of the feature. */
    public final String labelSecondary;

    /** Third line of the name of the feature. */
    public final String labelTertiary;

    public NamedFeature(String featureName, WorldPoint worldPosition, String primary,
            String secondary, String tertiary) {
        super(featureName, worldPosition);
        this.labelPrimary = primary;
        this.labelSecondary = secondary;
        this.labelTertiary = tertiary;
    }

    /**
     * Returns if the feature is open.
     */
    public abstract boolean isOpen();
}

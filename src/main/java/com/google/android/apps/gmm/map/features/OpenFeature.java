/*
 * NamedFeature whose isOpen is always true. Unlike ClosedFeature, it passes the caller's
 * featureName through as the MapFeature name.
 */
package com.google.android.apps.gmm.map.features;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

import java.io.Serializable;

public final class OpenFeature extends NamedFeature implements Serializable {

    public OpenFeature(String featureName, WorldPoint worldPosition, String primary,
            String secondary, String tertiary) {
        super(featureName, worldPosition, primary, secondary, tertiary);
    }

    @Override
    public final boolean isOpen() {
        return true;
    }
}

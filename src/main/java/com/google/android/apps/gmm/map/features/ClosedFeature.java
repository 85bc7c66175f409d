/*
 * NamedFeature whose isOpen is always false. It passes the literal name unused to MapFeature, so
 * only its three label lines carry its text.
 */
package com.google.android.apps.gmm.map.features;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

import java.io.Serializable;

public final class ClosedFeature extends NamedFeature implements Serializable {

    public ClosedFeature(WorldPoint worldPosition, String primary, String secondary,
            String tertiary) {
        super("unused", worldPosition, primary, secondary, tertiary);
    }

    @Override
    public final boolean isOpen() {
        return false;
    }
}

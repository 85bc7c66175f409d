/*
 * Base feature holding a name and a WorldPoint, both set once in the constructor. getLocation is
 * final, so subclasses cannot change what it returns.
 */
package com.google.android.apps.gmm.map.features;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

import java.io.Serializable;

public class MapFeature implements Locatable, Serializable {

    /** The name of the feature. */
    public final String name;

    private final WorldPoint location;

    public MapFeature(String name, WorldPoint location) {
        this.name = name;
        this.location = location;
    }

    @Override
    public final WorldPoint getLocation() {
        return this.location;
    }
}

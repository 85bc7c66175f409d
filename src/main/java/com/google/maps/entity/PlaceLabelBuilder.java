/*
 * Creates builders for PlaceLabel, each seeded through the superclass with PlaceLabel's shared
 * default instance.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for {@link PlaceLabel}.
 */
public final class PlaceLabelBuilder extends
        bl<PlaceLabel, PlaceLabelBuilder>
        implements
        dh {
    PlaceLabelBuilder() {
        super(PlaceLabel.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for PlaceLabel; the package-private constructor starts it from
 * PlaceLabel.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceLabelBuilder extends bl<PlaceLabel, PlaceLabelBuilder> implements dh {
    PlaceLabelBuilder() {
        super(PlaceLabel.DEFAULT_INSTANCE);
    }
}

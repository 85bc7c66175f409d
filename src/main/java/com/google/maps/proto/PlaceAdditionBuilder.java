/*
 * Starts PlaceAddition builders from PlaceAddition.DEFAULT_INSTANCE through the bl superclass
 * constructor.
 */
package com.google.maps.proto;

public final class PlaceAdditionBuilder extends com.google.ag.bl<PlaceAddition, PlaceAdditionBuilder> implements com.google.ag.dh {
    PlaceAdditionBuilder() {
        super(PlaceAddition.DEFAULT_INSTANCE);
    }
}

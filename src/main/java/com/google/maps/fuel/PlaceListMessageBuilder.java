/*
 * Passes PlaceListMessage.DEFAULT_INSTANCE to the bl superclass; the constructor is
 * package-private.
 */
package com.google.maps.fuel;

import com.google.ag.bl;

public final class PlaceListMessageBuilder extends bl<PlaceListMessage, PlaceListMessageBuilder> implements com.google.ag.dh {

    PlaceListMessageBuilder() {
        super(PlaceListMessage.DEFAULT_INSTANCE);
    }
}

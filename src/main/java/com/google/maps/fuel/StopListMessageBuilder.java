/*
 * Passes StopListMessage.DEFAULT_INSTANCE to the bl superclass; the constructor is
 * package-private.
 */
package com.google.maps.fuel;

import com.google.ag.bl;

public final class StopListMessageBuilder extends bl<StopListMessage, StopListMessageBuilder> implements com.google.ag.dh {

    StopListMessageBuilder() {
        super(StopListMessage.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for PlaceFlags that starts the bl superclass from PlaceFlags' default instance.
 */
package com.google.au.a.a.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceFlagsBuilder extends bl<PlaceFlags, PlaceFlagsBuilder> implements dh {
    PlaceFlagsBuilder() {
        super(PlaceFlags.defaultInstance);
    }
}

/*
 * Package-private constructor starts the bl base from DurationInfo.DEFAULT_INSTANCE, so each
 * builder begins at that default.
 */
package com.google.maps.routing.directions;

public final class DurationInfoBuilder extends com.google.ag.bl<DurationInfo, DurationInfoBuilder> implements com.google.ag.dh {
    DurationInfoBuilder() {
        super(DurationInfo.DEFAULT_INSTANCE);
    }
}

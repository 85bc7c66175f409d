/*
 * Builder for LegName starting from LegName.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.routing;

public final class LegNameBuilder extends com.google.ag.bl<LegName, LegNameBuilder> implements com.google.ag.dh {
    LegNameBuilder() {
        super(LegName.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for LegInfo starting from LegInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.routing;

public final class LegInfoBuilder extends com.google.ag.bl<LegInfo, LegInfoBuilder> implements com.google.ag.dh {
    LegInfoBuilder() {
        super(LegInfo.DEFAULT_INSTANCE);
    }
}

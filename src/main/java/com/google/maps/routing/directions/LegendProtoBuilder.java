/*
 * Package-private constructor seeds the bl base with LegendProto.DEFAULT_INSTANCE; LegendProto's
 * request 5 creates these.
 */
package com.google.maps.routing.directions;

public final class LegendProtoBuilder extends com.google.ag.bl<LegendProto, LegendProtoBuilder> implements com.google.ag.dh {
    LegendProtoBuilder() {
        super(LegendProto.DEFAULT_INSTANCE);
    }
}

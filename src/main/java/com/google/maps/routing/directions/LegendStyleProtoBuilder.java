/*
 * Constructor hands LegendStyleProto.DEFAULT_INSTANCE to the bl base and is package-private, so
 * builders come from this package.
 */
package com.google.maps.routing.directions;

public final class LegendStyleProtoBuilder extends com.google.ag.bl<LegendStyleProto, LegendStyleProtoBuilder> implements com.google.ag.dh {
    LegendStyleProtoBuilder() {
        super(LegendStyleProto.DEFAULT_INSTANCE);
    }
}

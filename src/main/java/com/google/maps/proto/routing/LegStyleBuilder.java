/*
 * Builder for LegStyle that starts from LegStyle.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.routing;

public final class LegStyleBuilder extends com.google.ag.bl<LegStyle, LegStyleBuilder> implements com.google.ag.dh {
    LegStyleBuilder() {
        super(LegStyle.DEFAULT_INSTANCE);
    }
}

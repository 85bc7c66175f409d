/*
 * Returned by OriginSpec's request 5; seeds bl with OriginSpec.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class OriginSpecBuilder extends com.google.ag.bl<OriginSpec, OriginSpecBuilder> implements com.google.ag.dh {
    OriginSpecBuilder() {
        super(OriginSpec.DEFAULT_INSTANCE);
    }
}

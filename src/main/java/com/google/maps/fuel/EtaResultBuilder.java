/*
 * Package-private builder started from EtaResult.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class EtaResultBuilder extends com.google.ag.bl<EtaResult, EtaResultBuilder> implements com.google.ag.dh {
    EtaResultBuilder() {
        super(EtaResult.DEFAULT_INSTANCE);
    }
}

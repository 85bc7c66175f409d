/*
 * Builder starting from DisruptionAlert's default instance; only code in this package can
 * construct it.
 */
package com.google.maps.gmm.proto2;

public final class DisruptionAlertBuilder extends com.google.ag.bl<DisruptionAlert, DisruptionAlertBuilder> implements com.google.ag.dh {
    DisruptionAlertBuilder() {
        super(DisruptionAlert.DEFAULT_INSTANCE);
    }
}

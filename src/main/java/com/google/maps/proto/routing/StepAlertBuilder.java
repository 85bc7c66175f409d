/*
 * Constructed from StepAlert.DEFAULT_INSTANCE; reading that field first runs StepAlert's static
 * block.
 */
package com.google.maps.proto.routing;

public final class StepAlertBuilder extends com.google.ag.bl<StepAlert, StepAlertBuilder> implements com.google.ag.dh {
    StepAlertBuilder() {
        super(StepAlert.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for DisruptionInfo, started from DisruptionInfo.DEFAULT_INSTANCE via its superclass.
 */
package com.google.maps.gmm.notifications;

public final class DisruptionInfoBuilder extends com.google.ag.bl<DisruptionInfo, DisruptionInfoBuilder> implements com.google.ag.dh {
    DisruptionInfoBuilder() {
        super(DisruptionInfo.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for TransitWalkInfo, which hands the message's default instance to its base constructor.
 */
package com.google.maps.rendering;

public final class TransitWalkInfoBuilder extends com.google.ag.bl<TransitWalkInfo, TransitWalkInfoBuilder> implements com.google.ag.dh {
    TransitWalkInfoBuilder() {
        super(TransitWalkInfo.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for TransitStep, made by request 5 from the default instance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitStepBuilder extends bl<TransitStep, TransitStepBuilder> implements dh {
    TransitStepBuilder() {
        super(TransitStep.DEFAULT_INSTANCE);
    }
}

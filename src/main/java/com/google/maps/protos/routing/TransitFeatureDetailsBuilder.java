package com.google.maps.protos.routing;

/**
 * Created by TransitFeatureDetails' request 5; its package-private constructor hands
 * TransitFeatureDetails.DEFAULT_INSTANCE to the bl superclass.
 */
public final class TransitFeatureDetailsBuilder extends com.google.ag.bl<TransitFeatureDetails, TransitFeatureDetailsBuilder> implements com.google.ag.dh {
    TransitFeatureDetailsBuilder() {
        super(TransitFeatureDetails.DEFAULT_INSTANCE);
    }
}

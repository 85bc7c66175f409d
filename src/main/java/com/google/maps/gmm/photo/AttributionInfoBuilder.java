package com.google.maps.gmm.photo;

/**
 * Passes AttributionInfo.DEFAULT_INSTANCE to bl's constructor; AttributionInfo.a creates one for
 * request 5.
 */
public final class AttributionInfoBuilder extends com.google.ag.bl<AttributionInfo, AttributionInfoBuilder> implements com.google.ag.dh {
    AttributionInfoBuilder() {
        super(AttributionInfo.DEFAULT_INSTANCE);
    }
}

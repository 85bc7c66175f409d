/*
 * Builder for TransitSearchRequest, extending bn rather than bl and starting from the default
 * instance.
 */
package com.google.maps.proto;

public final class TransitSearchRequestBuilder extends com.google.ag.bn<TransitSearchRequest, TransitSearchRequestBuilder> implements com.google.ag.dh {
    TransitSearchRequestBuilder() {
        super(TransitSearchRequest.DEFAULT_INSTANCE);
    }
}

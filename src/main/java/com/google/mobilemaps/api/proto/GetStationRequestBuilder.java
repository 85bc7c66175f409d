/*
 * Hands GetStationRequest.DEFAULT_INSTANCE to the com.google.ag.bl constructor; being
 * package-private, it can only be called from this package, as GetStationRequest's request 5 does.
 */
package com.google.mobilemaps.api.proto;

public final class GetStationRequestBuilder extends com.google.ag.bl<GetStationRequest, GetStationRequestBuilder> implements com.google.ag.dh {
    GetStationRequestBuilder() {
        super(GetStationRequest.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for OptInRequest, seeded with OptInRequest.DEFAULT_INSTANCE and created by
 * OptInRequest.a with code 5.
 */
package com.google.maps.optin;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OptInRequestBuilder extends bl<OptInRequest, OptInRequestBuilder> implements dh {
    OptInRequestBuilder() {
        super(OptInRequest.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for GeoRequest, handing GeoRequest.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GeoRequestBuilder extends bl<GeoRequest,GeoRequestBuilder> implements dh {
    GeoRequestBuilder(){
        super(GeoRequest.DEFAULT_INSTANCE);
    }
}

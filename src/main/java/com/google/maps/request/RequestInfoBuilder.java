/*
 * Builds RequestInfo values; its package-private constructor hands the superclass RequestInfo's
 * shared default instance.
 */
package com.google.maps.request;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RequestInfoBuilder extends bl<RequestInfo, RequestInfoBuilder> implements dh {
    RequestInfoBuilder() {
        super(RequestInfo.DEFAULT_INSTANCE);
    }
}

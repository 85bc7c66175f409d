/*
 * Builder for RequestParams, seeded with RequestParams.DEFAULT_INSTANCE and constructible only
 * within this package.
 */
package com.google.au.proto.directions;

public final class RequestParamsBuilder extends com.google.ag.bl<RequestParams, RequestParamsBuilder> implements com.google.ag.dh {
    RequestParamsBuilder() {
        super(RequestParams.DEFAULT_INSTANCE);
    }
}

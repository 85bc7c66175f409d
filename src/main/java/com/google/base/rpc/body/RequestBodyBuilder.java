package com.google.base.rpc.body;

/**
 * Builder for RequestBody whose package-private constructor starts it from
 * RequestBody.DEFAULT_INSTANCE.
 */
public final class RequestBodyBuilder extends com.google.ag.bl<RequestBody, RequestBodyBuilder> implements com.google.ag.dh {
    RequestBodyBuilder() {
        super(RequestBody.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for RequestMessageHolder, seeded with RequestMessageHolder.DEFAULT_INSTANCE; only code
 * in this package can construct it.
 */
package com.google.gmm.proto.api;

public final class RequestMessageHolderBuilder extends com.google.ag.bl<RequestMessageHolder, RequestMessageHolderBuilder> implements com.google.ag.dh {
    RequestMessageHolderBuilder() {
        super(RequestMessageHolder.DEFAULT_INSTANCE);
    }
}

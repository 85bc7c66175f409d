/*
 * Package-only builder whose bl superclass receives RequestHeader.DEFAULT_INSTANCE on
 * construction.
 */
package com.google.base.rpc.header;

public final class RequestHeaderBuilder extends com.google.ag.bl<RequestHeader, RequestHeaderBuilder> implements com.google.ag.dh {
    RequestHeaderBuilder() {
        super(RequestHeader.DEFAULT_INSTANCE);
    }
}

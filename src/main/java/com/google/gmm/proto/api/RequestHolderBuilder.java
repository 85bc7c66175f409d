/*
 * Builder for RequestHolder; its constructor hands RequestHolder.DEFAULT_INSTANCE to the
 * superclass.
 */
package com.google.gmm.proto.api;

public final class RequestHolderBuilder extends com.google.ag.bl<RequestHolder, RequestHolderBuilder> implements com.google.ag.dh {
    RequestHolderBuilder() {
        super(RequestHolder.DEFAULT_INSTANCE);
    }
}

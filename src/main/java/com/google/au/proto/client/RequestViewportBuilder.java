/*
 * Built only inside this package, always with RequestViewport.DEFAULT_INSTANCE passed to
 * com.google.ag.bl.
 */
package com.google.au.proto.client;

public final class RequestViewportBuilder extends com.google.ag.bl<RequestViewport, RequestViewportBuilder> implements com.google.ag.dh {
    RequestViewportBuilder() {
        super(RequestViewport.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for Request, starting from Request.DEFAULT_INSTANCE; it is created only inside this
 * package.
 */
package com.google.maps.fuel;

public final class RequestBuilder extends com.google.ag.bl<Request, RequestBuilder> implements com.google.ag.dh {
    RequestBuilder() {
        super(Request.DEFAULT_INSTANCE);
    }
}

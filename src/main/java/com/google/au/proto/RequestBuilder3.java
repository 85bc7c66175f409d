/*
 * Builder for Request4, made by request 5 with Request4.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class RequestBuilder3 extends com.google.ag.bl<Request4, RequestBuilder3> implements com.google.ag.dh {
    RequestBuilder3() {
        super(Request4.DEFAULT_INSTANCE);
    }

}

/*
 * Builder for Request, returned by Request.a(5, …), which passes Request.DEFAULT_INSTANCE to its
 * bl superclass.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RequestBuilder
extends bl<Request, RequestBuilder>
implements dh {
    RequestBuilder() {
        super(Request.DEFAULT_INSTANCE);
    }
}

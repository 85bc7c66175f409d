/*
 * Builder for Response, made by Response.a(5, …), which passes Response.DEFAULT_INSTANCE to its bl
 * superclass.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ResponseBuilder
extends bl<Response, ResponseBuilder>
implements dh {
    ResponseBuilder() {
        super(Response.DEFAULT_INSTANCE);
    }
}

/*
 * Response3 builder; its constructor passes Response3.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ResponseBuilder4 extends bl<Response3, ResponseBuilder4> implements dh {
    ResponseBuilder4() {
        super(Response3.DEFAULT_INSTANCE);
    }
}

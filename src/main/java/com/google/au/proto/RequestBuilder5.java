/*
 * Request6 builder; its package-private constructor passes Request6.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RequestBuilder5 extends bl<Request6, RequestBuilder5> implements dh {
    RequestBuilder5() {
        super(Request6.DEFAULT_INSTANCE);
    }
}

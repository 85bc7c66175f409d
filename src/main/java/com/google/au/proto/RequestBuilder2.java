/*
 * Builder for Request3, visible only in this package, seeded with Request3.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RequestBuilder2 extends bl<Request3, RequestBuilder2> implements dh {
    RequestBuilder2() {
        super(Request3.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for Result, constructed only within this package, starting from Result.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RequestBuilder2 extends bl<Result, RequestBuilder2> implements dh {
    RequestBuilder2() {
        super(Result.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for RenderRequest2, constructed from the shared RenderRequest2 default instance.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RenderRequestBuilder2 extends bl<RenderRequest2, RenderRequestBuilder2> implements dh {
    RenderRequestBuilder2() {
        super(RenderRequest2.defaultInstance);
    }
}

/*
 * Builder for ClearRequest whose package-private constructor passes ClearRequest.DEFAULT_INSTANCE
 * up to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ClearRequestBuilder extends bl<ClearRequest, ClearRequestBuilder> implements dh {
    ClearRequestBuilder() {
        super(ClearRequest.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for EmptyPlaceRequest that hands the bl superclass the shared default instance as its
 * starting point.
 */
package com.google.au.a.a.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyPlaceRequestBuilder extends bl<EmptyPlaceRequest, EmptyPlaceRequestBuilder> implements dh {
    EmptyPlaceRequestBuilder() {
        super(EmptyPlaceRequest.defaultInstance);
    }
}

/*
 * Starts from PathRequest.DEFAULT_INSTANCE, handed to the superclass constructor. PathRequest's
 * case 4 creates it.
 */
package com.google.common.logging.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PathRequestBuilder extends bl<PathRequest, PathRequestBuilder> implements dh {
    PathRequestBuilder() {
        super(PathRequest.DEFAULT_INSTANCE);
    }
}

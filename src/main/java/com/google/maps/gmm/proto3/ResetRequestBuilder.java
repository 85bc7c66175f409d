/*
 * Subclass of bl for ResetRequest that passes ResetRequest.DEFAULT_INSTANCE to its parent and has
 * no methods.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ResetRequestBuilder extends bl<ResetRequest, ResetRequestBuilder> implements dh {
    ResetRequestBuilder() {
        super(ResetRequest.DEFAULT_INSTANCE);
    }
}

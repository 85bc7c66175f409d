/*
 * Builder for RpcRequest, seeded with RpcRequest.DEFAULT_INSTANCE through the bl constructor.
 */
package com.google.messaging.rpc;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RpcRequestBuilder extends bl<RpcRequest, RpcRequestBuilder> implements dh {
    RpcRequestBuilder() {
        super(RpcRequest.DEFAULT_INSTANCE);
    }
}

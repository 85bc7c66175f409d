/*
 * Builder passing RpcResponse.DEFAULT_INSTANCE to its superclass; app.people code alone constructs
 * it.
 */
package app.people;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RpcResponseBuilder extends bl<RpcResponse, RpcResponseBuilder> implements dh {
    RpcResponseBuilder() {
        super(RpcResponse.DEFAULT_INSTANCE);
    }
}

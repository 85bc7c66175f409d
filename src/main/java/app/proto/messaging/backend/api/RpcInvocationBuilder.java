/*
 * Builder whose constructor hands RpcInvocation.DEFAULT_INSTANCE to its base class, loading
 * RpcInvocation first.
 */
package app.proto.messaging.backend.api;

public final class RpcInvocationBuilder extends com.google.ag.bl<RpcInvocation, RpcInvocationBuilder> implements com.google.ag.dh {
    RpcInvocationBuilder() {
        super(RpcInvocation.DEFAULT_INSTANCE);
    }
}

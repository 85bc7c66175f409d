package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;

/**
 * Shared stateless RpcCall whose cancel always returns false.
 */
final class NoOpCancelable implements RpcCall {
    public static final RpcCall instance = new NoOpCancelable();

    private NoOpCancelable() {
    }

    @Override
    public final boolean cancel() {
        return false;
    }
}

package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.TileRequest4;
import com.google.maps.fuel.UserStreamResponse;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Service class for transactions user stream request
 */
public interface TransactionsGetUserStreamService
        extends RpcService<TileRequest4, UserStreamResponse> {
    /** Written by implementations for this request type. */
    RpcCall execute(TileRequest4 request, @Nullable RpcCallback<TileRequest4, UserStreamResponse> callback, @Nullable Executor executor);

    /** Hands a call under the shared form on to the one written for this request type. */
    @Override
    default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
        return execute((TileRequest4) request, (RpcCallback<TileRequest4, UserStreamResponse>) callback, executor);
    }

    /** Written by implementations for this request type. */
    RpcCall execute(TileRequest4 request, @Nullable RpcCallback<TileRequest4, UserStreamResponse> callback, ThreadType threadType);

    /** Hands a call under the shared form on to the one written for this request type. */
    @Override
    default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
        return execute((TileRequest4) request, (RpcCallback<TileRequest4, UserStreamResponse>) callback, threadType);
    }
}

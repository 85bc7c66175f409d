package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.PlaceBundle;
import com.google.au.proto.PlaceNote;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

/**
 * RpcService typed with PlaceNote as request and PlaceBundle as response.
 */
public interface PlaceNoteCall extends RpcService<PlaceNote, PlaceBundle> {
  /** Written by implementations for this request type. */
  RpcCall sendOnThread(PlaceNote request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return sendOnThread((PlaceNote) request, callback, threadType);
  }

  /** Written by implementations for this request type. */
  RpcCall send(PlaceNote request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return send((PlaceNote) request, callback, executor);
  }
}

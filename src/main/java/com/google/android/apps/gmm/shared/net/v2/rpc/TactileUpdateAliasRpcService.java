package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.AliasAccount;
import com.google.au.proto.AliasUpdate;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

/**
 * An {@link RpcService} for tactile update-alias requests.
 */
public interface TactileUpdateAliasRpcService extends RpcService<AliasUpdate, AliasAccount> {
  /** Written by implementations for this request type. */
  RpcCall execute(AliasUpdate request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((AliasUpdate) request, callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall execute(AliasUpdate request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute((AliasUpdate) request, callback, threadType);
  }
}

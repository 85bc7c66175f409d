package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.a.a.messages.Item;
import com.google.au.a.a.messages.ItemList;

/**
 * Service whose requests are Item messages, answered with an ItemList.
 */
public interface RpcCallService extends RpcService<Item, ItemList> {
  /** Written by implementations for this request type. */
  RpcCall execute(Item request, @Nullable RpcCallback<Item, ItemList> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((Item) request, (RpcCallback<Item, ItemList>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall executeOnThread(Item request, @Nullable RpcCallback<Item, ItemList> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return executeOnThread((Item) request, (RpcCallback<Item, ItemList>) callback, threadType);
  }
}

package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.ReviewLocationInfo;
import com.google.au.proto.UploadSpec;

/**
 * RPC service that sends {@link ReviewLocationInfo} requests and receives {@link UploadSpec}
 * responses.
 */
public interface UserPhotoEditService extends RpcService<ReviewLocationInfo, UploadSpec> {
  /** Written by implementations for this request type. */
  RpcCall execute(ReviewLocationInfo request, @Nullable RpcCallback<ReviewLocationInfo, UploadSpec> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((ReviewLocationInfo) request, (RpcCallback<ReviewLocationInfo, UploadSpec>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall execute(ReviewLocationInfo request, @Nullable RpcCallback<ReviewLocationInfo, UploadSpec> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute((ReviewLocationInfo) request, (RpcCallback<ReviewLocationInfo, UploadSpec>) callback, threadType);
  }
}

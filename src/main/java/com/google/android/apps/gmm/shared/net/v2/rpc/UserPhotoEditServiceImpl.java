package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.ReviewLocationInfo;
import com.google.au.proto.UploadSpec;

import dagger.Lazy;
import f.provide.Inject;

import java.util.concurrent.Executor;

/**
 * Service for USER_PHOTO_EDIT_REQUEST. All request settings come from UserPhotoEditModule.
 */
public final class UserPhotoEditServiceImpl implements UserPhotoEditService {

  /** The {@link RpcClient client} used to execute calls. */
  private final Lazy<RpcClient> clientProvider;

  /** The {@link ExecutorProvider} used to resolve callback executors. */
  private final ExecutorProvider threads;

  /** The {@link RequestConfig} built from the module's request. */
  private final RequestConfig rpcFactory;

  /** Creates a new {@link UserPhotoEditServiceImpl}. */
  @Inject
  public UserPhotoEditServiceImpl(UserPhotoEditModule module) {
    clientProvider = module.clientProvider;
    threads = module.threads;
    // Built once per service instance, so every call on this service reuses the same
    // RequestConfig.
    rpcFactory = new RequestConfig(module.request);
  }

  /** Executes a new call to {@link UserPhotoEditService}. */
  @Override
  public RpcCall execute(
      ReviewLocationInfo request, RpcCallback<ReviewLocationInfo, UploadSpec> callback, Executor backgroundExecutor) {
    // Lazy.get() creates the client on first use only, so constructing this service never creates
    // it.
    return clientProvider.get().execute(request, rpcFactory, callback, backgroundExecutor);
  }

  /** Executes a new call to {@link UserPhotoEditService}. */
  @Override
  @Deprecated
  public RpcCall execute(
      ReviewLocationInfo request, RpcCallback<ReviewLocationInfo, UploadSpec> callback, final ThreadType threadType) {
    // CURRENT is rejected even with a null callback, before any executor is resolved.
    boolean onCallingThread = ThreadType.CURRENT.equals(threadType);
    if (onCallingThread) {
      throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
    }
    Executor backgroundExecutor = null;
    // A null callback skips executor resolution, and null is passed on to the Executor overload.
    if (callback != null) {
      backgroundExecutor = ExecutorResolver.resolveExecutor(threads, threadType);
    }
    return execute(request, callback, backgroundExecutor);
  }
}

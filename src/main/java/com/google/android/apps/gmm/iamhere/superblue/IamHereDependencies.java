/*
 * Bundles the executor provider and the RPC module that LocationUpdateListener uses to send the
 * user-location request.
 */
package com.google.android.apps.gmm.iamhere.superblue;

import com.google.android.apps.gmm.shared.net.v2.rpc.BixRpcModule;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import javax.inject.Inject;

/**
 * Dependencies used to request the user's location from the server.
 */
public final class IamHereDependencies {
  /**
   * Supplies the executor passed to startRpc and used for RequestCancelTask.
   */
  public final ExecutorProvider clock;
  /**
   * Creates the service that starts the user-location RPC.
   */
  public final BixRpcModule requestManager;

  @Inject
  public IamHereDependencies(
      ExecutorProvider executorProvider,
      BixRpcModule bixRpcModule) {
    clock = executorProvider;
    requestManager = bixRpcModule;
  }
}

package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.common.c.gb;
import com.google.maps.fuel.PlacesSyncData;
import com.google.mobilemaps.proto.api.messages.PlacesSyncRequest;
import com.google.mobilemaps.proto.api.messages.PlacesSyncResponse;

/**
 * A callback for the personal places rpc service.
 *
 * @see RpcCallback
 */
final class SyncRpcCallback implements RpcCallback {

  /**
   * The current manager instance.
   */
  private final PersonalPlacesManager2 manager;
  /**
   * The request previously sent to the server.
   */
  private final PlacesSyncRequest request;
  /**
   * The set of corpora included in this request.
   */
  private final gb corpora;
  /**
   * The timestamp of the operation.
   */
  private final long timestamp;
  /**
   * The reference to the account this task is running against.
   */
  private final AccountId account;

  SyncRpcCallback(PersonalPlacesManager2 manager, PlacesSyncRequest request,
      gb corpora, long timestamp, AccountId account) {
    this.manager = manager;
    this.request = request;
    this.corpora = corpora;
    this.timestamp = timestamp;
    this.account = account;
  }

  /**
   * Failure is reported to the manager as a null response, with the same corpora, timestamp and
   * account.
   */
  @Override
  public final void onFailure(NetRequest req, RequestError reason) {
    // The request time set when the request was built; a missing syncData falls back to the
    // default instance.
    PlacesSyncData syncData = this.request.syncData;
    long responseTime = (syncData == null ? PlacesSyncData.DEFAULT_INSTANCE
        : syncData).requestTimeMillis;

    // Handle errors from the server.
    manager.handleSyncResponse(null, corpora, timestamp, responseTime, account);
  }

  @Override
  public final void onSuccess(NetRequest req, Object response) {
    PlacesSyncResponse psr = (PlacesSyncResponse) response;
    PlacesSyncData syncData = this.request.syncData;
    long responseTime = (syncData == null ? PlacesSyncData.DEFAULT_INSTANCE
        : syncData).requestTimeMillis;
    PersonalPlacesManager2 mgr = manager;

    // A null response throws here instead of being handled like a failure.
    if (psr == null) {
      throw new NullPointerException();
    }

    // Process the remote data returned.
    mgr.handleSyncResponse(psr, corpora, timestamp, responseTime, account);
  }
}

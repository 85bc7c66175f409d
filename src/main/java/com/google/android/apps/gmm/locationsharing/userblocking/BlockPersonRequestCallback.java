/*
 * Receives the outcome of the block request. Either way it closes the progress dialog while the
 * activity is still alive, then completes the future: true on success, false on failure. On
 * success it calls the sharing manager's startShare with the account and person id before setting
 * the future, so listeners on that future run after that call.
 */
package com.google.android.apps.gmm.locationsharing.userblocking;

import android.app.ProgressDialog;

import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.common.util.concurrent.SettableFuture;

final class BlockPersonRequestCallback implements RpcCallback {
  private final BlockPersonDependencies dependencies;
  private final ProgressDialog progressDialog;
  private final AccountId account;
  private final PersonId session;
  private final SettableFuture future;

  BlockPersonRequestCallback(BlockPersonDependencies dependencies, ProgressDialog progressDialog, AccountId account, PersonId session, SettableFuture future) {
    this.dependencies = dependencies;
    this.progressDialog = progressDialog;
    this.account = account;
    this.session = session;
    this.future = future;
  }

  @Override
  public final void onFailure(NetRequest request, RequestError e) {
    // Skips dismissing once the activity is finishing or destroyed, or when no progress dialog was
    // given.
    if (!dependencies.fragment.isFinishing() &&
        !dependencies.fragment.isDestroyed() && progressDialog != null) {
      progressDialog.dismiss();
    }
    NetworkError errorCode = e.errorCode;
    future.set(false);
  }

  @Override
  public final void onSuccess(NetRequest request, Object val) {
    if (!dependencies.fragment.isFinishing() &&
        !dependencies.fragment.isDestroyed() && progressDialog != null) {
      progressDialog.dismiss();
    }
    dependencies.locationSharingManager.startShare(account, session);
    future.set(true);
  }
}

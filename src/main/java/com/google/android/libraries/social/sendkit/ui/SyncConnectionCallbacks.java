/*
 * Starts a client sync once the API client connects. It reads the sync future, sync key, client id
 * and account name from the fragment at that moment, and ignores connection suspension.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;

import com.google.android.libraries.gcoreclient.api.ApiClient;
import com.google.android.libraries.gcoreclient.common.api.ConnectionCallbacks;
import com.google.android.libraries.social.sendkit.core.ClientSync;

/** Starts client sync once the API client is connected. */
final class SyncConnectionCallbacks implements ConnectionCallbacks {
  private final SendKitFragment fragment;
  private final ApiClient apiClient;

  SyncConnectionCallbacks(SendKitFragment sendKitFragment, ApiClient apiClient) {
    this.fragment = sendKitFragment;
    this.apiClient = apiClient;
  }

  @Override
  public final void onConnectionSuspended(int i) {}

  @Override
  public final void onConnected() {
    // The application context comes from the fragment's host, so the fragment must still be
    // attached when the connection completes.
    Context applicationContext = (this.fragment.host != null ? this.fragment.host.b : null).getApplicationContext();
    // The fragment's syncFuture is cast to the future type ClientSync.sync expects, and the client
    // id is passed as its decimal string.
    ClientSync.sync(applicationContext, this.apiClient, (com.google.common.util.a.cf) this.fragment.syncFuture, this.fragment.syncKey, this.fragment.config.clientId.toString(), this.fragment.config.accountName);
  }
}

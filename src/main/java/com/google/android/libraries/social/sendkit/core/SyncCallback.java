/*
 * Receives the result of a phenotype flag commit and hands the configurations to
 * ClientSync.storeLastSync, which saves them and records the sync time for this client id.
 */
package com.google.android.libraries.social.sendkit.core;

import android.content.Context;

import com.google.android.libraries.gcoreclient.phenotype.Configurations;
import com.google.android.libraries.gcoreclient.phenotype.ConfigurationsCallback;

final class SyncCallback implements ConfigurationsCallback {
  SyncCallback(Context context, String callingPackage, String clientId) {
    this.context = context;
    this.callingPackage = callingPackage;
    this.clientId = clientId;
  }

  @Override
  public final void onSyncComplete(Configurations syncResult) {
    ClientSync.storeLastSync(context, clientId, syncResult);
  }

  private final Context context;
  private final String callingPackage;
  private final String clientId;
}

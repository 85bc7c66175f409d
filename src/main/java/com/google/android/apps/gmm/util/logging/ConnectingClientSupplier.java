/*
 * Takes the helper from the owner's countersClient, adds the Api values from the clearcut and
 * phenotype packages plus a connection-failure listener, and then calls connect. A null helper is
 * passed on as null. A RuntimeException during setup is reported, and the helper is still
 * returned.
 */
package com.google.android.apps.gmm.util.logging;

import com.google.android.apps.gmm.googleapi.client.GoogleApiClientHelper;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.cu;

final class ConnectingClientSupplier implements cu {
  private final ClearcutEventLogger owner;

  ConnectingClientSupplier(ClearcutEventLogger owner) {
    this.owner = owner;
  }

  private final GoogleApiClientHelper connectClient() {
    GoogleApiClientHelper client = owner.countersClient.a();
    if (client == null) return null;
    try {
      client.addApi(com.google.android.gms.clearcut.b_2.a)
          .addOnConnectionFailedListener(GoogleApiClientHelper.connectionFailedListener);
      client.addApi(com.google.android.gms.phenotype.b_2.a);
      client.connect();
    } catch (RuntimeException e) {
      Logger.report(e);
    }
    return client;
  }

  @Override public final Object a() {
    return connectClient();
  }
}

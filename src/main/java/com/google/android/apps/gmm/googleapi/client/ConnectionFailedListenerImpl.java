/*
 * Counts event 1 on GoogleApiClientHelper's shared counter each time a ConnectionResult arrives;
 * the result itself is not inspected.
 */
package com.google.android.apps.gmm.googleapi.client;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.s;

final class ConnectionFailedListenerImpl implements s {

  @Override
  public final void a(ConnectionResult connectionResult) {
    GoogleApiClientHelper.logConnectionEvent(1);
  }
}

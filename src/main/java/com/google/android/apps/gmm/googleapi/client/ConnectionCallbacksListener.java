/*
 * Forwards each callback of interface r to GoogleApiClientHelper.logConnectionEvent: the Bundle
 * callback counts event 0, and an int cause of 2 counts 3, 1 counts 4, any other 2.
 */
package com.google.android.apps.gmm.googleapi.client;

import android.os.Bundle;

import com.google.android.gms.common.api.r;

final class ConnectionCallbacksListener implements r {

  @Override
  public final void a(@f.a.a_2 Bundle bundle) {
    GoogleApiClientHelper.logConnectionEvent(0);
  }

  @Override
  public final void a(int cause) {
    if (cause == 2) {
      GoogleApiClientHelper.logConnectionEvent(3);
    } else if (cause == 1) {
      GoogleApiClientHelper.logConnectionEvent(4);
    } else {
      GoogleApiClientHelper.logConnectionEvent(2);
    }
  }
}

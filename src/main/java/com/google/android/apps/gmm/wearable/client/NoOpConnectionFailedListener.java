/*
 * Connection-failure listener that ignores the ConnectionResult, so a failed connection is not
 * reported.
 */
package com.google.android.apps.gmm.wearable.client;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.s;

final class NoOpConnectionFailedListener implements s {
  @Override
  public void a(ConnectionResult result) {}
}

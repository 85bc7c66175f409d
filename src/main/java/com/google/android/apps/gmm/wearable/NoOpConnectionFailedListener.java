/*
 * Implements com.google.android.gms.common.api.s with an a(ConnectionResult) that ignores its
 * argument.
 */
package com.google.android.apps.gmm.wearable;

import com.google.android.gms.common.ConnectionResult;

final class NoOpConnectionFailedListener implements com.google.android.gms.common.api.s {
    @Override
    public final void a(ConnectionResult connectionResult) {
    }
}

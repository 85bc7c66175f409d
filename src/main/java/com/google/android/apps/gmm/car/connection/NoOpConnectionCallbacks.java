/*
 * Ignores both connection callbacks; CarConnectionManager passes it so only its status callback
 * and failure logger react.
 */
package com.google.android.apps.gmm.car.connection;

import android.os.Bundle;

import com.google.android.gms.common.api.r;

final class NoOpConnectionCallbacks implements r {
    @Override // com.google.android.gms.common.api.r
    public final void a(@f.a.a_2 Bundle bundle) {
    }

    @Override // com.google.android.gms.common.api.r
    public final void a(int cause) {
    }
}

/*
 * Implements com.google.android.gms.common.api.r with both overloads of a doing nothing.
 */
package com.google.android.apps.gmm.wearable;

import android.os.Bundle;

final class NoOpConnectionCallbacks implements com.google.android.gms.common.api.r {
    @Override
    public final void a(@f.a.a_2 Bundle bundle) {
    }

    @Override
    public final void a(int cause) {
    }
}

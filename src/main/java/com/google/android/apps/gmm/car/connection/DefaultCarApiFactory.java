/*
 * CarApiFactory that returns the entry points held in com.google.android.gms.car.a_2 and builds
 * clients through its static a method.
 */
package com.google.android.apps.gmm.car.connection;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.r;
import com.google.android.gms.common.api.s;

public final class DefaultCarApiFactory implements CarApiFactory {
    @Override // com.google.android.apps.gmm.car.connection.CarApiFactory
    public final com.google.android.gms.car.c_2 getCarApi() {
        return com.google.android.gms.car.a_2.a;
    }

    @Override // com.google.android.apps.gmm.car.connection.CarApiFactory
    public final com.google.android.gms.car.e_2 getCarSessionApi() {
        return com.google.android.gms.car.a_2.b;
    }

    @Override // com.google.android.apps.gmm.car.connection.CarApiFactory
    public final p createClient(Context context, r connectionCallbacks, s failureListener, com.google.android.gms.car.d_2 statusCallback) {
        // The last argument depends only on the device API level: 33 when SDK_INT is 28 or higher,
        // 1 otherwise.
        return com.google.android.gms.car.a_2.a(context, connectionCallbacks, failureListener, statusCallback, Build.VERSION.SDK_INT >= 28 ? 33 : 1);
    }
}

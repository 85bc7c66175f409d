/*
 * The seam through which the controller and the manager obtain car API entry points and build
 * clients; DefaultCarApiFactory is the implementation shown.
 */
package com.google.android.apps.gmm.car.connection;

import android.content.Context;

import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.r;
import com.google.android.gms.common.api.s;

public interface CarApiFactory {
    com.google.android.gms.car.c_2 getCarApi();

    com.google.android.gms.car.e_2 getCarSessionApi();

    p createClient(Context context, r connectionCallbacks, s failureListener, com.google.android.gms.car.d_2 statusCallback);
}

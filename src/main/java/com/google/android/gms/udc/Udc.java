/*
 * At class load, builds a client key, a client factory and the "Udc.API" entry that ties them
 * together, plus an instance of the deprecated interface. Offers two ways to create a UdcClient,
 * bound to an Activity or to a Context.
 */
package com.google.android.gms.udc;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.internal.qp;
import com.google.android.gms.internal.re;

public final class Udc {
    private static final h_2<re, UdcOptions> clientFactory;
    private static final g_2<re> clientKey;
    public static final a_2<UdcOptions> api;
    @Deprecated
    public static final UdcDeprecatedApi deprecatedApi;

    static {
        clientKey = new g_2<>();
        clientFactory = new UdcClientFactory();
        // Runs after the two assignments above, so the key and factory passed in are not null.
        api = new a_2<>("Udc.API", clientFactory, clientKey);
        deprecatedApi = new qp();
    }

    public static UdcClient getActivityClient(Activity activity, UdcOptions options) {
        return new UdcClient(activity, options);
    }

    public static UdcClient getContextClient(Context context, UdcOptions options) {
        return new UdcClient(context, options);
    }
}

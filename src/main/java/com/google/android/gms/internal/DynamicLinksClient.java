/*
 * Builds the "DynamicLinks.API" value once from the builder and key below and passes it, with the
 * context, to the n constructor. DynamicLinks then calls a and b on the resulting client.
 */
package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.n;
import com.google.android.gms.common.api.o;

public final class DynamicLinksClient extends n<Object> {
    private static final g_2<DynamicLinksClientImpl> CLIENT_KEY = new g_2();
    private static final h_2<DynamicLinksClientImpl, Object> CLIENT_BUILDER = new DynamicLinksClientBuilder();
    private static final a_2<Object> API = new a_2("DynamicLinks.API", CLIENT_BUILDER, CLIENT_KEY);

    public DynamicLinksClient(Context context) {
        super(context, API, null, o.a);
    }
}

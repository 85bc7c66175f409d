/*
 * Offers two node calls: one enqueues a GetConnectedNodesOperation on the client, the other
 * registers a listener through AddListenerOperation for the NODE_CHANGED action over the wear
 * scheme.
 */
package com.google.android.gms.wearable.internal;

import android.content.IntentFilter;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.t;
import com.google.android.gms.wearable.l;
import com.google.android.gms.wearable.m;
import com.google.android.gms.wearable.n;

public final class WearableApiImpl2 implements l
{
    @Override
    public final t<n> a(final p apiClient) {
        return apiClient.a(new GetConnectedNodesOperation(apiClient));
    }

    @Override
    public final t<Status> a(final p apiClient, final m listener) {
        final IntentFilter filter = new IntentFilter("com.google.android.gms.wearable.NODE_CHANGED");
        // The scheme is needed for the authority below to take part in matching; host "*" with a
        // null port accepts any host and port.
        filter.addDataScheme("wear");
        filter.addDataAuthority("*", null);
        return g_2.a(apiClient, new AddListenerOperation(new IntentFilter[] { filter }), listener);
    }
}

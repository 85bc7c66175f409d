/*
 * Declares four calls that each take a client p and a PendingIntent and return t of Status. Two of
 * them also take a NearbyAlertRequest or a PlaceRequest.
 */
package com.google.android.gms.location.places;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;

public interface g_2 {
    com.google.android.gms.common.api.t<Status> a(com.google.android.gms.common.api.p client, PendingIntent intent);

    com.google.android.gms.common.api.t<Status> a(com.google.android.gms.common.api.p client, NearbyAlertRequest request,
            PendingIntent intent);

    com.google.android.gms.common.api.t<Status> a(com.google.android.gms.common.api.p client, PlaceRequest request,
            PendingIntent pendingIntent);

    /**
     * Takes the same arguments as the first a overload, so only the method name tells these two
     * calls apart.
     */
    com.google.android.gms.common.api.t<Status> b(com.google.android.gms.common.api.p client, PendingIntent pendingIntent);
}

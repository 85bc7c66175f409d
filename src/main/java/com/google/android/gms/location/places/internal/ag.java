/*
 * Declares the four calls a client can make on the place detection service. Each call sends the
 * shared client info zzbk, a PendingIntent and a c_2 callback object, and ah implements all four
 * by writing them into Binder transactions.
 */
package com.google.android.gms.location.places.internal;

import android.app.PendingIntent;
import android.os.IInterface;

import com.google.android.gms.location.places.NearbyAlertRequest;
import com.google.android.gms.location.places.PlaceRequest;

public interface ag extends IInterface {
   void a(PlaceRequest request, zzbk clientInfo, PendingIntent callbackIntent, c_2 callbacks);

   void a(zzbk clientInfo, PendingIntent callbackIntent, c_2 callbacks);

   void b(zzbk clientInfo, PendingIntent callbackIntent, c_2 callbacks);

   void a(NearbyAlertRequest request, zzbk clientInfo, PendingIntent callbackIntent, c_2 callbacks);
}

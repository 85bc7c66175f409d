/*
 * Pending call for transaction 4: it keeps the NearbyAlertRequest and the PendingIntent that g_2
 * has already checked for null.
 */
package com.google.android.gms.location.places.internal;

import android.app.PendingIntent;

import com.google.android.gms.location.places.NearbyAlertRequest;

final class j_2 extends com.google.android.gms.location.places.y {
   private final NearbyAlertRequest g;
   private final PendingIntent h;

   j_2(com.google.android.gms.common.api.a_2 api, com.google.android.gms.common.api.p client, NearbyAlertRequest request, PendingIntent callbackIntent) {
      super(api, client);
      this.g = request;
      this.h = callbackIntent;
   }

   /**
    * The client must be an l; the request, l's zzbk, the intent and a places.u reply wrapper are
    * sent in the order ag declares.
    */
   protected final void a(com.google.android.gms.common.api.i_2 apiClient) {
      l detectionClient = (l)apiClient;
      com.google.android.gms.location.places.u callbacks = new com.google.android.gms.location.places.u(this);
      NearbyAlertRequest request = this.g;
      PendingIntent callbackIntent = this.h;
      ((ag)detectionClient.v()).a(request, detectionClient.a, callbackIntent, callbacks);
   }
}

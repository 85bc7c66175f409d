/*
 * Pending call that sends transaction 3 with the stored PendingIntent once it runs against a
 * connected client.
 */
package com.google.android.gms.location.places.internal;

import android.app.PendingIntent;

final class i_2 extends com.google.android.gms.location.places.y {
   private final PendingIntent g;

   i_2(com.google.android.gms.common.api.a_2 api, com.google.android.gms.common.api.p client, PendingIntent callbackIntent) {
      super(api, client);
      this.g = callbackIntent;
   }

   /**
    * The client must be an l; it supplies the service proxy through v() and the zzbk from its
    * field a, and places.u wraps this call to receive the reply.
    */
   protected final void a(com.google.android.gms.common.api.i_2 apiClient) {
      l detectionClient = (l)apiClient;
      com.google.android.gms.location.places.u callbacks = new com.google.android.gms.location.places.u(this);
      PendingIntent callbackIntent = this.g;
      ((ag)detectionClient.v()).a(detectionClient.a, callbackIntent, callbacks);
   }
}

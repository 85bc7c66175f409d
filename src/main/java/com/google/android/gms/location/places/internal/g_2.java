/*
 * Public entry points for the detection calls. Each method rejects null arguments with a
 * NullPointerException, then wraps the arguments in a pending call (h_2, i_2, j_2 or k_2) built
 * for API places.l.c and hands it to client.b. The calls run later, when the client is connected,
 * and each result is a t of Status.
 */
package com.google.android.gms.location.places.internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.NearbyAlertRequest;
import com.google.android.gms.location.places.PlaceRequest;

public final class g_2 implements com.google.android.gms.location.places.g_2 {
   public final com.google.android.gms.common.api.t<Status> a(com.google.android.gms.common.api.p client, PendingIntent callbackIntent) {
      // String.valueOf on a literal returns that literal, so the exception message is just
      // "callbackIntent == null".
      if(callbackIntent == null) {
         String message = String.valueOf("callbackIntent == null");
         throw new NullPointerException(message);
      } else {
         // It ends as transaction 5 in ah.
         return client.b(new h_2(com.google.android.gms.location.places.l.c, client, callbackIntent));
      }
   }

   public final com.google.android.gms.common.api.t<Status> b(com.google.android.gms.common.api.p client, PendingIntent callbackIntent) {
      if(callbackIntent == null) {
         String message = String.valueOf("callbackIntent == null");
         throw new NullPointerException(message);
      } else {
         // It ends as transaction 3 in ah.
         return client.b(new i_2(com.google.android.gms.location.places.l.c, client, callbackIntent));
      }
   }

   public final com.google.android.gms.common.api.t<Status> a(com.google.android.gms.common.api.p client, NearbyAlertRequest request, PendingIntent callbackIntent) {
      // The request is checked first, so when both arguments are null the message names the
      // request.
      if(request == null) {
         String message = String.valueOf("request == null");
         throw new NullPointerException(message);
      } else if(callbackIntent == null) {
         String message = String.valueOf("callbackIntent == null");
         throw new NullPointerException(message);
      } else {
         return client.b(new j_2(com.google.android.gms.location.places.l.c, client, request, callbackIntent));
      }
   }

   public final com.google.android.gms.common.api.t<Status> a(com.google.android.gms.common.api.p client, PlaceRequest request, PendingIntent callbackIntent) {
      if(request == null) {
         String message = String.valueOf("request == null");
         throw new NullPointerException(message);
      } else if(callbackIntent == null) {
         String message = String.valueOf("callbackIntent == null");
         throw new NullPointerException(message);
      } else {
         // It ends as transaction 2 in ah.
         return client.b(new k_2(com.google.android.gms.location.places.l.c, client, request, callbackIntent));
      }
   }
}

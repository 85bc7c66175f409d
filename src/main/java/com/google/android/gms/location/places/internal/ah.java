/*
 * Client-side Binder proxy for ag: each method packs its arguments into a Parcel and passes it to
 * the inherited b with its own transaction code (2 to 5). The first value in every parcel is the
 * interface token held in the inherited field b, and the binder of the c_2 callbacks always goes
 * last. l builds this proxy when the service binder lives in another process, and h_2 to k_2 reach
 * it through l.v().
 */
package com.google.android.gms.location.places.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.qh;
import com.google.android.gms.location.places.NearbyAlertRequest;
import com.google.android.gms.location.places.PlaceRequest;

public final class ah extends qh implements ag {
   ah(IBinder binder) {
      super(binder, "com.google.android.gms.location.places.internal.IGooglePlaceDetectionService");
   }

   /**
    * Transaction 2, sent by k_2. Each nullable argument is written as a 0 flag, or as a 1 flag
    * followed by the object, so the reader can tell null from present; the order request, client
    * info, intent, binder must match what the service reads.
    */
   public final void a(PlaceRequest request, zzbk clientInfo, PendingIntent callbackIntent, c_2 callbacks) {
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(b);
      if(request == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         request.writeToParcel(parcel, 0);
      }

      if(clientInfo != null) {
         parcel.writeInt(1);
         clientInfo.writeToParcel(parcel, 0);
      } else {
         parcel.writeInt(0);
      }

      if(callbackIntent != null) {
         parcel.writeInt(1);
         callbackIntent.writeToParcel(parcel, 0);
      } else {
         parcel.writeInt(0);
      }

      // callbacks must not be null, since asBinder is called on it directly; the service replies
      // through this binder.
      parcel.writeStrongBinder(callbacks.asBinder());
      this.b(2, parcel);
   }

   /**
    * Transaction 3, sent by i_2, which g_2.b creates; it has the same layout as transaction 2 but
    * no request.
    */
   public final void a(zzbk clientInfo, PendingIntent callbackIntent, c_2 callbacks) {
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(b);
      if(clientInfo == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         clientInfo.writeToParcel(parcel, 0);
      }

      if(callbackIntent != null) {
         parcel.writeInt(1);
         callbackIntent.writeToParcel(parcel, 0);
      } else {
         parcel.writeInt(0);
      }

      parcel.writeStrongBinder(callbacks.asBinder());
      this.b(3, parcel);
   }

   /**
    * Transaction 4, sent by j_2; it has the same flag-then-object layout as transaction 2, with a
    * NearbyAlertRequest in place of the PlaceRequest.
    */
   public final void a(NearbyAlertRequest request, zzbk clientInfo, PendingIntent callbackIntent, c_2 callbacks) {
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(b);
      if(request == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         request.writeToParcel(parcel, 0);
      }

      if(clientInfo != null) {
         parcel.writeInt(1);
         clientInfo.writeToParcel(parcel, 0);
      } else {
         parcel.writeInt(0);
      }

      if(callbackIntent != null) {
         parcel.writeInt(1);
         callbackIntent.writeToParcel(parcel, 0);
      } else {
         parcel.writeInt(0);
      }

      parcel.writeStrongBinder(callbacks.asBinder());
      this.b(4, parcel);
   }

   /**
    * Transaction 5, sent by h_2, which g_2.a(client, callbackIntent) creates; it has the same
    * layout as transaction 3 and differs only in the code.
    */
   public final void b(zzbk clientInfo, PendingIntent callbackIntent, c_2 callbacks) {
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(b);
      if(clientInfo == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         clientInfo.writeToParcel(parcel, 0);
      }

      if(callbackIntent != null) {
         parcel.writeInt(1);
         callbackIntent.writeToParcel(parcel, 0);
      } else {
         parcel.writeInt(0);
      }

      parcel.writeStrongBinder(callbacks.asBinder());
      this.b(5, parcel);
   }
}

/*
 * Connection-backed client for the detection service. It builds one zzbk from the package name,
 * the default locale and the account name, and every pending call sends that same zzbk. When the
 * service binds, a(IBinder) turns the binder into an ag, either the local object or an ah proxy.
 */
package com.google.android.gms.location.places.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.bc;

import java.util.Locale;

public final class l extends bc {
   /**
    * The locale is read once, when the client is created; because field initializers run before
    * the constructor body, it is already set when zzbk is built.
    */
   private final Locale n = Locale.getDefault();
   public final zzbk a;

   l(Context context, Looper looper, com.google.android.gms.common.internal.n clientSettings, com.google.android.gms.common.api.r connectedListener, com.google.android.gms.common.api.s failedListener, String packageName, com.google.android.gms.location.places.m options) {
      super(context, looper, 67, clientSettings, connectedListener, failedListener);
      Account account = clientSettings.a;
      String accountName;
      // With no account in the client settings, a null account name goes into zzbk.
      if(account != null) {
         accountName = account.name;
      } else {
         accountName = null;
      }

      this.a = new zzbk(packageName, this.n, accountName);
   }

   public final int e() {
      return 12525000;
   }

   /**
    * A null binder gives null; if the same process already holds an ag under this descriptor it is
    * used directly, and otherwise calls go through an ah proxy.
    */
   protected final IInterface a(IBinder binder) {
      ag service;
      if(binder != null) {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.location.places.internal.IGooglePlaceDetectionService");
         if(local instanceof ag) {
            service = (ag)local;
         } else {
            service = new ah(binder);
         }
      } else {
         service = null;
      }

      return (IInterface)service;
   }

   /**
    * The descriptor must match the string ah passes to its superclass and the one given to
    * queryLocalInterface above.
    */
   protected final String b() {
      return "com.google.android.gms.location.places.internal.IGooglePlaceDetectionService";
   }

   protected final String bU_() {
      return "com.google.android.gms.location.places.PlaceDetectionApi";
   }
}

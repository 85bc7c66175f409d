/*
 * Factory that creates the l client for a connection, using the caller's context, looper, settings
 * and listeners.
 */
package com.google.android.gms.location.places.internal;

import android.content.Context;
import android.os.Looper;

public final class m extends com.google.android.gms.common.api.h_2 {
   public final com.google.android.gms.common.api.f_2 a(Context context, Looper looper, com.google.android.gms.common.internal.n clientSettings, Object requestedOptions, com.google.android.gms.common.api.r connectedListener, com.google.android.gms.common.api.s failedListener) {
      com.google.android.gms.location.places.m given = (com.google.android.gms.location.places.m)requestedOptions;
      com.google.android.gms.location.places.m options;
      // Null requested options are replaced with a new default places.m, so l never receives null
      // options.
      if(given == null) {
         new com.google.android.gms.location.places.n();
         options = new com.google.android.gms.location.places.m();
      } else {
         options = given;
      }

      // The package name comes from the context and goes into the zzbk that l sends with every
      // call.
      String packageName = context.getPackageName();
      return new l(context, looper, clientSettings, connectedListener, failedListener, packageName, options);
   }
}

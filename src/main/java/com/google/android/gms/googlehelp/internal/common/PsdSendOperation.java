/*
 * Operation enqueued by GoogleHelpApiImpl.b. When run with the service, it forwards the bundle,
 * timeout and help object to the service's b method, along with an aa built around itself.
 */
package com.google.android.gms.googlehelp.internal.common;

import android.os.Bundle;

import com.google.android.gms.googlehelp.GoogleHelp;

final class PsdSendOperation extends e_2 {
   private final Bundle bundle;
   private final long timeoutMillis;
   private final GoogleHelp help;

   PsdSendOperation(com.google.android.gms.common.api.p client, Bundle bundle, long timeoutMillis, GoogleHelp help) {
      super(client);
      this.bundle = bundle;
      this.timeoutMillis = timeoutMillis;
      this.help = help;
   }

   @Override
   protected final void a(j_2 service) {
      try {
         service.b(this.bundle, this.timeoutMillis, this.help, new aa(this));
      } catch (Exception e) {
         this.b(GoogleHelpApiImpl.INTERNAL_ERROR_STATUS);
      }

   }
}

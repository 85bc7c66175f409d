/*
 * Continues a StartHelpOperation once help data is ready. It passes the help object, the
 * operation's screenshot and callbacks from the owner's createCallbacks to the service's a method.
 * The callbacks are tied to pendingResult and carry both data sources. A RemoteException from the
 * service fails the start operation with INTERNAL_ERROR_STATUS.
 */
package com.google.android.gms.googlehelp.internal.common;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.google.android.gms.googlehelp.GoogleHelp;

final class StartHelpCallback2 implements HelpResultCallback {
   private final StartHelpOperation startOp;
   private final j_2 service;
   private final e_2 pendingResult;
   private final com.google.android.gms.googlehelp.a_2 helpSource;
   private final com.google.android.gms.feedback.a_2 feedbackSource;

   StartHelpCallback2(StartHelpOperation startOp, j_2 service, e_2 pendingResult, com.google.android.gms.googlehelp.a_2 helpSource, com.google.android.gms.feedback.a_2 feedbackSource) {
      this.startOp = startOp;
      this.service = service;
      this.pendingResult = pendingResult;
      this.helpSource = helpSource;
      this.feedbackSource = feedbackSource;
   }

   @Override
   public final void onHelpResult(GoogleHelp help) {
      try {
         if(false) {
            throw (RemoteException)null;
         }
         j_2 service = this.service;
         StartHelpOperation startOp = this.startOp;
         Bitmap screenshot = startOp.screenshot;
         StubHelpCallbacks callbacks = startOp.owner.createCallbacks(this.pendingResult, startOp.activity, startOp.intent, this.helpSource, this.feedbackSource);
         service.a(help, screenshot, callbacks);
      } catch (RemoteException e) {
         // Fails startOp rather than pendingResult; StartHelpOperation passes itself as both, so
         // they are the same object there.
         this.startOp.b(GoogleHelpApiImpl.INTERNAL_ERROR_STATUS);
      }

   }
}

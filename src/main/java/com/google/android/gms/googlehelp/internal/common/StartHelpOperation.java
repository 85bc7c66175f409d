/*
 * Runs once the service is available. It reads the help object from the intent's
 * EXTRA_GOOGLE_HELP, takes its help and feedback sources, and builds a StartHelpCallback2 to
 * continue. Without a help source the callback runs at once on the current thread. Otherwise a
 * sync help task from the session's factory collects data on a new thread and calls back when it
 * finishes or times out.
 */
package com.google.android.gms.googlehelp.internal.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.android.gms.googlehelp.GoogleHelp;

final class StartHelpOperation extends e_2 {
   public final GoogleHelpApiImpl owner;
   public final Intent intent;
   public final Bitmap screenshot;
   public final Activity activity;

   StartHelpOperation(GoogleHelpApiImpl owner, com.google.android.gms.common.api.p client, Intent intent, Bitmap screenshot, Activity activity) {
      super(client);
      this.owner = owner;
      this.intent = intent;
      this.screenshot = null;
      this.activity = activity;
   }

   @Override
   protected final void a(j_2 service) {
      GoogleHelp extraHelp = (GoogleHelp)this.intent.getParcelableExtra("EXTRA_GOOGLE_HELP");
      GoogleHelp help = (new com.google.android.gms.googlehelp.c_2(extraHelp)).a;
      com.google.android.gms.googlehelp.a_2 helpSource = help.c;
      com.google.android.gms.feedback.a_2 feedbackSource = help.d;
      m session = new m(extraHelp);
      // This operation is passed both as startOp and as pendingResult, so failures and results are
      // reported on the same object.
      HelpResultCallback callback = new StartHelpCallback2(this, service, this, helpSource, feedbackSource);
      if(helpSource == null) {
         callback.onHelpResult(session.a);
      } else {
         // collect the help data on a separate thread
         SyncHelpPsdTask syncTask = session.b.newSyncHelpTask(session.a, helpSource, callback);
         Thread thread = session.b.newThread(syncTask);
         // Priority 10 equals Thread.MAX_PRIORITY.
         thread.setPriority(10);
         thread.start();
      }

   }
}

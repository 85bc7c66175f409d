/*
 * Posted to the main looper by SyncHelpPsdTask. If it wins owner.tryComplete, it stores a single
 * timeout failure entry on the help object and calls the owner's callback on the main thread;
 * otherwise it does nothing.
 */
package com.google.android.gms.googlehelp.internal.common;

import android.util.Pair;

import com.google.android.gms.internal.gc;

import java.util.ArrayList;
import java.util.List;

final class SyncHelpTimeoutTask implements Runnable {
   private final SyncHelpPsdTask owner;

   SyncHelpTimeoutTask(SyncHelpPsdTask owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      if(this.owner.tryComplete()) {
         Pair pair = Pair.create("gms:googlehelp:sync_help_psd_failure", "timeout");
         List<Pair<String, String>> list = new ArrayList(Math.max(1, 1));
         list.add(pair);
         (new com.google.android.gms.googlehelp.c_2(this.owner.help)).a.a = gc.a(list);
         SyncHelpPsdTask task = this.owner;
         task.callback.onHelpResult(task.help);
      }

   }
}

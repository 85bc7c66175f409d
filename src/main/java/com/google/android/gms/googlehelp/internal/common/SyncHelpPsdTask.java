/*
 * Runs on a background thread and races a timeout posted to the main looper. Whichever of run()
 * and SyncHelpTimeoutTask first wins tryComplete stores its bundle on the help object and calls
 * the callback. The completed flag, read and set under this object's monitor in tryComplete, lets
 * only one of them deliver. The data gathered here is only a collection-time entry or a failure
 * entry.
 */
package com.google.android.gms.googlehelp.internal.common;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.internal.gc;
import com.google.android.gms.internal.gd;

import java.util.ArrayList;
import java.util.List;

public final class SyncHelpPsdTask implements Runnable {
   private boolean completed;
   public final GoogleHelp help;
   public final HelpResultCallback callback;

   public SyncHelpPsdTask(GoogleHelp help, com.google.android.gms.googlehelp.a_2 helpSource, HelpResultCallback callback) {
      this.help = help;
      this.callback = callback;
   }

   @Override
   public final void run() {
      this.completed = false;
      Handler handler = new Handler(Looper.getMainLooper());
      SyncHelpTimeoutTask timeoutTask = new SyncHelpTimeoutTask(this);
      // The delay is the i field of the help object reached through c_2. A delay of 0 or less lets
      // the timeout run as soon as the main looper is free, so either side can win.
      handler.postDelayed(timeoutTask, (new com.google.android.gms.googlehelp.c_2(this.help)).a.i);

      List data;
      try {
         // start timing the collection
         gd timer = new gd();
         long start = timer.a;
         if(start == -1L) {
            start = System.nanoTime();
         } else {
            timer.a = -1L;
         }
         timer.b = start;
         data = new ArrayList(1);

         try {
            data.add(Pair.create("gms:googlehelp:sync_help_psd_collection_time_ms", String.valueOf(timer.a())));
         } catch (UnsupportedOperationException e) {
            data = new ArrayList(data);
            data.add(Pair.create("gms:googlehelp:sync_help_psd_collection_time_ms", String.valueOf(timer.a())));
         }
      } catch (Exception e) {
         data = new ArrayList(Math.max(1, 1));
         data.add(Pair.create("gms:googlehelp:sync_help_psd_failure", "exception"));
      }

      // Losing the race means the timeout already delivered, and this data is dropped. Winning
      // removes the posted timeout; even if it still ran, its tryComplete would return false.
      if(this.tryComplete()) {
         handler.removeCallbacks(timeoutTask);
         (new com.google.android.gms.googlehelp.c_2(this.help)).a.a = gc.a(data);
         // The callback runs on this worker thread, not on the main thread.
         this.callback.onHelpResult(this.help);
      }

   }

   // returns true only for the first caller, so the result is delivered once
   final synchronized boolean tryComplete() {
      // Example: run() calls first and gets true; the timeout calls next, gets false and does
      // nothing.
      boolean first = true;
      if(!this.completed) {
         this.completed = true;
      } else {
         first = false;
      }

      return first;
   }
}

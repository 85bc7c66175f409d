/*
 * Collects key/value pairs from a feedback source on whichever thread runs it and appends the
 * elapsed collection time. It then sends the pairs as a Bundle, with the stored help object and
 * timeout, through f_2.j.b on the client returned by f_2.a. Any exception during collection
 * replaces the whole list with a single failure entry, and the send is still attempted.
 */
package com.google.android.gms.googlehelp.internal.common;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.google.android.gms.common.internal.aj;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.internal.gc;
import com.google.android.gms.internal.gd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FeedbackPsdTask implements Runnable {
   private final Context context;
   private final GoogleHelp help;
   private final com.google.android.gms.feedback.a_2 feedbackSource;
   private final long timeoutMillis;

   public FeedbackPsdTask(Context context, GoogleHelp help, com.google.android.gms.feedback.a_2 feedbackSource, long timeoutMillis) {
      this.context = context;
      this.help = help;
      this.feedbackSource = feedbackSource;
      this.timeoutMillis = timeoutMillis;
   }

   @Override
   public final void run() {
      List data;
      try {
         // start timing the collection
         gd timer = new gd();
         long start = timer.a;
         // If the fresh timer's a is -1, the current nanoTime goes into b; otherwise the old a
         // moves into b and a is reset to -1.
         if(start == -1L) {
            start = System.nanoTime();
         } else {
            timer.a = -1L;
         }
         timer.b = start;
         data = this.feedbackSource.a();
         // A null result from the source is treated as an empty list, so the timing entry can
         // still be added.
         if(data == null) {
            data = new ArrayList(1);
         }

         try {
            data.add(Pair.create("gms:feedback:async_feedback_psd_collection_time_ms", String.valueOf(timer.a())));
         } catch (UnsupportedOperationException e) {
            // the source returned an unmodifiable list
            data = new ArrayList(data);
            data.add(Pair.create("gms:feedback:async_feedback_psd_collection_time_ms", String.valueOf(timer.a())));
         }
      } catch (Exception e) {
         // Any exception, including one thrown while adding the timing entry, discards everything
         // gathered and leaves only this failure pair.
         data = Collections.singletonList(Pair.create("gms:feedback:async_feedback_psd_failure", "exception"));
      }

      com.google.android.gms.common.api.n client = com.google.android.gms.googlehelp.f_2.a(this.context);
      GoogleHelp help = this.help;
      Bundle bundle = gc.a(data);
      long timeoutMillis = this.timeoutMillis;
      // The pending result from f_2.j.b is handed to aj.a and is not otherwise inspected here.
      aj.a(f_2.j.b(client.h, help, bundle, timeoutMillis));
   }
}

/*
 * Gathers feedback attachments off the calling thread and sends them with either a timing extra or
 * a failure extra. The list from c.b() is handed with the app cache directory to fx.a, and the
 * elapsed time is stored as a string. Any exception swaps in a failure marker and drops the list.
 * A FeedbackOptions carrying the list then goes through f_2.j.a, whose result is passed to aj.a.
 */
package com.google.android.gms.googlehelp.internal.common;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.aj;
import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.feedback.FileTeleporter;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.internal.fx;
import com.google.android.gms.internal.gd;

import java.io.File;
import java.util.List;

public final class a_2 implements Runnable {
    private final Context a;
    private final GoogleHelp b;
    private final com.google.android.gms.feedback.a_2 c;
    private final long d;

    public a_2(Context context, GoogleHelp help, com.google.android.gms.feedback.a_2 feedbackAttachment, long startTimeNanos) {
        this.a = context;
        this.b = help;
        this.c = feedbackAttachment;
        this.d = startTimeNanos;
    }

    @Override
    public final void run() {
        List<FileTeleporter> fileTeleporters;
        // Capacity 1 fits the single extra that either path puts.
        Bundle extras = new Bundle(1);
        try {
            gd stopwatch = new gd();
            long startTime = stopwatch.a;
            // A stopwatch field a of -1 means start now; any other value becomes the start, and a
            // is reset to -1.
            if (startTime == -1) {
                startTime = System.nanoTime();
            } else {
                stopwatch.a = -1;
            }
            stopwatch.b = startTime;
            fileTeleporters = this.c.b();
            File cacheDir = this.a.getCacheDir();
            // fx.a runs only for a non-empty list and a non-null cache directory; otherwise the
            // list, even a null one, is sent as it is.
            if (!(fileTeleporters == null || fileTeleporters.isEmpty() || cacheDir == null)) {
                fx.a(fileTeleporters, cacheDir);
            }
            extras.putString("gms:feedback:async_feedback_psbd_collection_time_ms", String.valueOf(stopwatch.a()));
        } catch (Exception e) {
            extras.putString("gms:feedback:async_feedback_psbd_failure", "exception");
            fileTeleporters = null;
        }
        FeedbackOptions options = new FeedbackOptions(null);
        options.h = fileTeleporters;
        aj.a(f_2.j.a(com.google.android.gms.googlehelp.f_2.a(this.a).h, this.b, options, extras, this.d));
    }
}

/*
 * Runs when the service returns a GoogleHelp. It stamps the intent with a start tick and starts
 * background collection threads for whichever of the help and feedback sources exist. It then sets
 * the result code and the account on the help and hands off to w.a. All threads share the same
 * start tick.
 */
package com.google.android.gms.googlehelp.internal.common;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.googlehelp.GoogleHelp;

final class ad extends StubHelpCallbacks {
    private final Intent a;
    private final com.google.android.gms.googlehelp.a_2 b;
    private final com.google.android.gms.feedback.a_2 c;
    private final Activity d;
    private final e_2 e;

    ad(Intent intent, com.google.android.gms.googlehelp.a_2 helpSource, com.google.android.gms.feedback.a_2 feedbackSource, Activity activity, e_2 call) {
        this.a = intent;
        this.b = helpSource;
        this.c = feedbackSource;
        this.d = activity;
        this.e = call;
    }

    @Override
    public final void a(GoogleHelp help) {
        long startTime = System.nanoTime();
        this.a.putExtra("EXTRA_START_TICK", startTime);
        // With both sources null, no threads start; flags g and h mark which sources were present.
        if (!(this.b == null && this.c == null)) {
            m session = new m(help);
            com.google.android.gms.googlehelp.c_2 builder = new com.google.android.gms.googlehelp.c_2(session.a);
            if (this.b != null) {
                builder.a.g = true;
                HelpPsdTask helpTask = session.b.newHelpPsdTask(this.d, session.a, this.b, startTime);
                Thread thread = session.b.newThread(helpTask);
                // Priority 4 is one below Thread.NORM_PRIORITY, so collection yields to the
                // caller's work.
                thread.setPriority(4);
                thread.start();
            }
            if (this.c != null) {
                builder.a.h = true;
                // A feedback source starts two threads, the a_2 task and then the FeedbackPsdTask,
                // each built from the same inputs.
                a_2 asyncFeedbackTask = session.b.newAsyncFeedbackPsdTask(this.d, session.a, this.c, startTime);
                Thread thread = session.b.newThread(asyncFeedbackTask);
                thread.setPriority(4);
                thread.start();
                FeedbackPsdTask feedbackTask = session.b.newFeedbackPsdTask(this.d, session.a, this.c, startTime);
                Thread feedbackThread = session.b.newThread(feedbackTask);
                feedbackThread.setPriority(4);
                feedbackThread.start();
            }
        }
        com.google.android.gms.googlehelp.c_2 resultBuilder = new com.google.android.gms.googlehelp.c_2(help);
        int resultCode = com.google.android.gms.common.b_2.a;
        GoogleHelp result = resultBuilder.a;
        result.f = resultCode;
        TogglingData togglingData = result.e;
        // The account field a is set from w.a(activity) only when toggling data exists.
        if (togglingData != null) {
            togglingData.a = w.a(this.d);
        }
        w.a(this.e, this.d, this.a, help);
    }
}

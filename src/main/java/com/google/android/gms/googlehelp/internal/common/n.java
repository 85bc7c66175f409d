package com.google.android.gms.googlehelp.internal.common;

import android.content.Context;

import com.google.android.gms.googlehelp.GoogleHelp;

/**
 * Default factory. Each method only constructs the returned type from its arguments.
 */
final class n implements p {
    @Override
    public final Thread a(Runnable work) {
        // Every collector thread is named PsdCollector. The caller sets priority and starts it.
        return new Thread(work, "PsdCollector");
    }

    @Override
    public final t a(GoogleHelp help, com.google.android.gms.googlehelp.a_2 helpClient, v resultCallback) {
        return new t(help, helpClient, resultCallback);
    }

    @Override
    public final s a(Context context, GoogleHelp help, com.google.android.gms.googlehelp.a_2 helpClient, long startTime) {
        return new s(context, help, helpClient, startTime);
    }

    @Override
    public final o a(Context context, GoogleHelp help, com.google.android.gms.feedback.a_2 feedbackClient, long startTime) {
        return new o(context, help, feedbackClient, startTime);
    }

    @Override
    public final a_2 b(Context context, GoogleHelp help, com.google.android.gms.feedback.a_2 feedbackClient, long startTime) {
        return new a_2(context, help, feedbackClient, startTime);
    }
}

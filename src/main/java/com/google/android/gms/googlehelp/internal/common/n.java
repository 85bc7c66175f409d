/*
 * Default task factory: each method builds its task from the arguments unchanged. newThread wraps
 * any Runnable in a thread, which ad then gives priority 4 and starts.
 */
package com.google.android.gms.googlehelp.internal.common;

import android.content.Context;

import com.google.android.gms.googlehelp.GoogleHelp;

final class n implements CommonTaskFactory {
    @Override
    public final Thread newThread(Runnable work) {
        // Every collector thread gets the same name, so they all share one name in thread dumps.
        return new Thread(work, "PsdCollector");
    }

    @Override
    public final SyncHelpPsdTask newSyncHelpTask(GoogleHelp help, com.google.android.gms.googlehelp.a_2 helpClient, HelpResultCallback resultCallback) {
        return new SyncHelpPsdTask(help, helpClient, resultCallback);
    }

    @Override
    public final HelpPsdTask newHelpPsdTask(Context context, GoogleHelp help, com.google.android.gms.googlehelp.a_2 helpClient, long startTime) {
        return new HelpPsdTask(context, help, helpClient, startTime);
    }

    @Override
    public final FeedbackPsdTask newFeedbackPsdTask(Context context, GoogleHelp help, com.google.android.gms.feedback.a_2 feedbackClient, long startTime) {
        return new FeedbackPsdTask(context, help, feedbackClient, startTime);
    }

    @Override
    public final a_2 newAsyncFeedbackPsdTask(Context context, GoogleHelp help, com.google.android.gms.feedback.a_2 feedbackClient, long startTime) {
        // Returns the a_2 Runnable of this package, which ad starts before the FeedbackPsdTask.
        return new a_2(context, help, feedbackClient, startTime);
    }
}

/*
 * Declares factories for the runnable tasks that collect key/value data for feedback and help, and
 * for the thread that runs them. StartHelpOperation calls newSyncHelpTask and newThread on its
 * session's b field to build and start the sync help task.
 */
package com.google.android.gms.googlehelp.internal.common;

import android.content.Context;

import com.google.android.gms.googlehelp.GoogleHelp;

interface CommonTaskFactory {
   FeedbackPsdTask newFeedbackPsdTask(Context context, GoogleHelp help, com.google.android.gms.feedback.a_2 feedbackSource, long timeoutMillis);

   a_2 newAsyncFeedbackPsdTask(Context context, GoogleHelp help, com.google.android.gms.feedback.a_2 feedbackSource, long timeoutMillis);

   HelpPsdTask newHelpPsdTask(Context context, GoogleHelp help, com.google.android.gms.googlehelp.a_2 helpSource, long timeoutMillis);

   SyncHelpPsdTask newSyncHelpTask(GoogleHelp help, com.google.android.gms.googlehelp.a_2 helpSource, HelpResultCallback callback);

   Thread newThread(Runnable runnable);
}

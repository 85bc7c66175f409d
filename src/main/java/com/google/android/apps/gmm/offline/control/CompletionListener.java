/*
 * Callback for a finished operation, reported either without a value or with a boolean result.
 */
package com.google.android.apps.gmm.offline.control;

public interface CompletionListener {
   void onDone();

   void onDoneWithResult(boolean result);
}

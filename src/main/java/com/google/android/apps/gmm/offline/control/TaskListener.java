/*
 * Callback for a finished task, with separate methods for success and for failure.
 */
package com.google.android.apps.gmm.offline.control;

public interface TaskListener {
   void onFailure();

   void onSuccess();
}

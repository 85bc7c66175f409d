/*
 * Callback with no arguments, used to report a successful outcome.
 */
package com.google.android.apps.gmm.offline.control;

public interface SuccessListener {
   void onSucceeded();
}

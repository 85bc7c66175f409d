/*
 * Callback that is told of a timeout and given a duration as a long.
 */
package com.google.android.apps.gmm.offline.control.options;

public interface TimeLimitListener {
   void onTimeout(long duration);
}

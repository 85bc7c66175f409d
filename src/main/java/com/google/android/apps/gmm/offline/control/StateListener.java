/*
 * Callback that is told when a boolean state value changes.
 */
package com.google.android.apps.gmm.offline.control;

public interface StateListener {
   void onStateChanged(boolean state);
}

/*
 * Contract for a module that exposes a single onCleanup hook.
 */
package com.google.android.apps.gmm.offline.control.options;

public interface OfflineModule {
   void onCleanup();
}

/*
 * Start and stop contract through which OfflineTaskManager drives each periodic task it holds.
 */
package com.google.android.apps.gmm.offline;

interface PeriodicTask2 {
  void start();
  void stop();
}

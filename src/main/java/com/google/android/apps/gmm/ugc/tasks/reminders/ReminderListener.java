/*
 * Callbacks fired by the RPC callback (loaded, error) and the delete callback (updated).
 */
package com.google.android.apps.gmm.ugc.tasks.reminders;

public interface ReminderListener {
  void onLoaded();
  void onError();
  void onUpdated();
}

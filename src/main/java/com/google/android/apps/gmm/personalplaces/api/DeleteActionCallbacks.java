package com.google.android.apps.gmm.personalplaces.api;

/**
 * Told how a confirmed delete of a personal place ended. The delete flow reports success as
 * onSuccess (no server name) or onComplete (after the data sources are deleted); both lead on to
 * onDeleted, which implementors write.
 */
public interface DeleteActionCallbacks {
  void onDeleted();

  void onFailed();

  default void onSuccess() {
    onDeleted();
  }

  default void onComplete() {
    onDeleted();
  }
}

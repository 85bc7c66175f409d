/*
 * Loads the edits stored under params.placeId, then posts them to the callback on the UI thread
 * through params.executor.
 */
package com.google.android.apps.gmm.reportaproblem.common.notification;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.gmm.proto2.TripDetails;

import java.util.List;

public final class LoadEditsTask implements Runnable {

  private final EditLoadParams params;
  private final EditsCallback callback;

  public LoadEditsTask(EditLoadParams params, EditsCallback callback) {
    this.params = params;
    this.callback = callback;
  }

  @Override
  public final void run() {
    try {
      List<TripDetails> oldEdits = params.store.loadEdits(params.placeId);
      params.executor.execute(new EditsCallbackRunnable(callback, oldEdits), ThreadType.UI_THREAD);
    } finally {
      // The store is closed whether loading or posting succeeds or throws.
      params.store.close();
    }
  }
}

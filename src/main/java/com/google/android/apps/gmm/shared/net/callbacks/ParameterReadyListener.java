package com.google.android.apps.gmm.shared.net.callbacks;

import com.google.android.apps.gmm.shared.util.threading.DoneCallback;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

/**
 * Implements {@link ResultCallback} in order to pass a {@link DoneCallback} to the manager when
 * the result is ready.
 */
public final class ParameterReadyListener implements ResultCallback {

  private final ParameterManager manager;
  private final DoneCallback callback;

  public ParameterReadyListener(ParameterManager manager, DoneCallback callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public final void onResult(Object event) {
    // The event itself is ignored; any result only tells the manager that the wrapped callback is
    // done.
    manager.notifyDone(callback);
  }

}

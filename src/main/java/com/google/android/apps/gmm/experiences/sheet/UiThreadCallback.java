/*
 * A listener that ignores the event value and, each time it is notified, posts its callback to the
 * UI thread through the executor.
 */
package com.google.android.apps.gmm.experiences.sheet;

import com.google.android.apps.gmm.map.camera.BaseListener;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/** Runs a callback on a UI Thread. */
final class UiThreadCallback extends BaseListener {
  private final ExecutorProvider uiExecutor;
  private final Runnable callback;

  UiThreadCallback(ExecutorProvider uiExecutor, Runnable callback) {
    this.uiExecutor = uiExecutor;
    this.callback = callback;
  }

  @Override
  public final void accept(Object any) {
    this.uiExecutor.executeOn(this.callback, ThreadType.UI_THREAD);
  }
}

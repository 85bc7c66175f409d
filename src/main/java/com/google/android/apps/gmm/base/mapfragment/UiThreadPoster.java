package com.google.android.apps.gmm.base.mapfragment;

import com.google.android.apps.gmm.map.model.VoidCallback;
import com.google.android.apps.gmm.shared.tasks.BackgroundExecutor;
import com.google.android.apps.gmm.shared.tasks.RefreshRunnable;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Posts a {@link RefreshRunnable} for the given {@link BackgroundExecutor} onto the UI thread
 * whenever the callback fires.
 */
public final class UiThreadPoster implements VoidCallback {
  private final BackgroundExecutor postRefresh;

  public UiThreadPoster(BackgroundExecutor postRefresh) {
    this.postRefresh = postRefresh;
  }

  @Override
  public void onComplete() {
    // A new RefreshRunnable is built on every callback, so each completion posts its own refresh
    // for this same executor onto the UI thread.
    BackgroundExecutor executor = postRefresh;
    executor.threadPool.execute(new RefreshRunnable(executor), ThreadType.UI_THREAD);
  }
}

package com.google.android.libraries.deepauth;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The executor the flow's presenters and loaders hear of finished background work on: the main
 * thread, since the listeners update the screens.
 */
public enum ExecutorProvider {
  INSTANCE;

  private final Executor mainThreadExecutor = new MainThreadExecutor();

  public final Executor get() {
    return mainThreadExecutor;
  }

  private static final class MainThreadExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable runnable) {
      handler.post(runnable);
    }
  }
}

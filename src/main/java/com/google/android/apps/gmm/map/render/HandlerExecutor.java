/*
 * Executor that posts each Runnable to the held Android Handler, so tasks run later on that
 * Handler's thread.
 */
package com.google.android.apps.gmm.map.render;

import android.os.Handler;

import java.util.concurrent.Executor;

final class HandlerExecutor implements Executor {

  private final Handler handler;

  @Override
  public final void execute(Runnable runnable) {
    this.handler.post(runnable);
  }

  HandlerExecutor(Handler handler) {
    this.handler = handler;
  }
}

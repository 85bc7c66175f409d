/*
 * Runnable that resolves the lazy injector only when run, casts it to ApplicationComponent and
 * calls clear.
 */
package com.google.android.apps.gmm.shared.net.callbacks;

import dagger.Lazy;

/** Calls {@link ApplicationComponent#clear} when run. */
public final class DeferredClearTask implements Runnable {

  private final Lazy injector;

  public DeferredClearTask(Lazy injector) {
    this.injector = injector;
  }

  @Override
  public final void run() {
    ((ApplicationComponent) injector.get()).clear();
  }

}

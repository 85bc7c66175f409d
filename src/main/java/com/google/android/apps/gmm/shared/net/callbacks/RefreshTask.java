/*
 * Runnable that calls the manager's reload, so a reload can be posted to an executor.
 */
package com.google.android.apps.gmm.shared.net.callbacks;

/**
 * Reloads the ParameterManager.
 */
public final class RefreshTask implements Runnable {

  private final ParameterManager manager;

  public RefreshTask(ParameterManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    manager.reload();
  }
}

/*
 * Runnable that, when run, calls abandonStaleRequest on the manager held by the given
 * UpdateHolder.
 */
package com.google.android.apps.gmm.offline.update;

final class HolderRefreshRunnable implements Runnable {

  private final UpdateHolder holder;

  HolderRefreshRunnable(UpdateHolder holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    holder.service.abandonStaleRequest();
  }

}

/*
 * A lifecycle listener registered by OfflineDownloadManager. It passes only the finished event on
 * to the manager's update sink; start and stop events do nothing.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.libraries.lifecycle.api.LifecycleListener;

/** Forwards download client events to the download manager's listener. */
final class DownloadCallbacks implements LifecycleListener {
  private final OfflineDownloadManager owner;

  DownloadCallbacks(OfflineDownloadManager owner) {
    this.owner = owner;
  }

  @Override
  public void onFinished() {
    this.owner.listener.onFinished();
  }

  @Override
  public void onStarted() {

  }

  @Override
  public void onStopped() {

  }
}

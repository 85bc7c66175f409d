/*
 * Runnable that records on the picker whether the probed network state equals ProbeResult.ONLINE;
 * any other state sets networkAvailable to false. NetworkRetryListener schedules it on the
 * picker's executor.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.shared.net.probe.ProbeResult;

final class ConnectivityRefreshTask implements Runnable {

  private final FollowAreaPicker owner;
  private final int networkState;

  ConnectivityRefreshTask(FollowAreaPicker owner, int networkState) {
    this.owner = owner;
    this.networkState = networkState;
  }

  @Override
  public final void run() {
    FollowAreaPicker owner = this.owner;
    owner.networkAvailable = (networkState == ProbeResult.ONLINE);
    com.google.android.libraries.curvular.ed.a(owner);
  }
}

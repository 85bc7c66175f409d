package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.shared.net.probe.ProbeListener;

/** Listener that updates the picker when the network state is known. */
public final class NetworkRetryListener implements ProbeListener {

  private final FollowAreaPicker owner;

  public NetworkRetryListener(FollowAreaPicker owner) {
    this.owner = owner;
  }

  /**
   * The state is passed unchanged to the owner's executor instead of being handled on the probing
   * thread.
   */
  @Override
  public final void onProbeResult(int networkState) {
    FollowAreaPicker owner = this.owner;
    owner.executorSupplier.getExecutor().execute(new ConnectivityRefreshTask(owner, networkState));
  }
}

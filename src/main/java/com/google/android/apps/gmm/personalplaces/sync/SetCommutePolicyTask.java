/*
 * Runnable that PersonalPlacesSettings.setCommuteMixingPolicy hands to its BackgroundRunner; when
 * run it passes the captured policy to the owner's PlacesEditor through updateCommuteMixingPolicy.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.maps.proto.CommuteTimeMixingPolicy;

final class SetCommutePolicyTask implements Runnable {
  private final PersonalPlacesSettings owner;
  private final CommuteTimeMixingPolicy policy;

  @Override
  public final void run() {
    PersonalPlacesSettings owner = this.owner;
    CommuteTimeMixingPolicy policy = this.policy;
    owner.listener.updateCommuteMixingPolicy(policy);
  }

  SetCommutePolicyTask(PersonalPlacesSettings owner,
      CommuteTimeMixingPolicy policy) {
    this.owner = owner;
    this.policy = policy;
  }
}

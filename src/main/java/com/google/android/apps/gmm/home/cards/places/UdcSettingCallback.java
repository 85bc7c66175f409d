package com.google.android.apps.gmm.home.cards.places;

import com.google.android.gms.udc.UdcCacheResponse$UdcSetting;

/**
 * Stores the received location history setting on the scavenger hunt card model.
 */
final class UdcSettingCallback implements com.google.common.a.ca {
  private final ScavengerHuntCardModel target;

  @Override
  public final void a(Object state) {
    // Overwrites the setting on each call; the state must be a UdcSetting or the cast throws.
    target.locationHistorySetting = ((UdcCacheResponse$UdcSetting) state).b;
  }

  UdcSettingCallback(ScavengerHuntCardModel target) {
    this.target = target;
  }
}

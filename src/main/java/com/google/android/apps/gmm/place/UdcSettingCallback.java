/*
 * Receives a UDC setting and sets the timeline secondary flag in the settings manager to whether
 * the setting's b field equals 2.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.mapsactivity.api.TimelineFlags;
import com.google.android.gms.udc.UdcCacheResponse;
import com.google.common.a.ca;

final class UdcSettingCallback implements ca {
  private final PlaceSheetFragment fragment;

  UdcSettingCallback(PlaceSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(Object object) {
    PlaceSheetFragment fragment = this.fragment;
    // This cast requires the object to be a UdcSetting; any other type throws ClassCastException.
    UdcCacheResponse.UdcSetting setting = (UdcCacheResponse.UdcSetting) object;
    fragment.settingsManager.setFlag(setting.b == 2,
        TimelineFlags.FLAG_SECONDARY);
  }
}

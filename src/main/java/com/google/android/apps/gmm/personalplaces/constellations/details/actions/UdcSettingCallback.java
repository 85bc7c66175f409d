/*
 * Receives the location history setting fetched by LocationHistoryClickListener and either
 * continues at once or first asks for consent.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.android.apps.gmm.activitycontrols.api.ActivityCategory;
import com.google.android.gms.udc.UdcCacheResponse;
import com.google.common.base.Optional;
import com.google.common.a.ca;

final class UdcSettingCallback implements ca {

  private final PlaceCardModel presenter;

  UdcSettingCallback(PlaceCardModel presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void a(Object response) {
    PlaceCardModel presenter = this.presenter;
    UdcCacheResponse.UdcSetting udc = (UdcCacheResponse.UdcSetting) response;
    if (udc == null) {
      throw new NullPointerException();
    }

    Optional<UdcCacheResponse.UdcSetting> udcSetting = Optional.of(udc);
    // Any setting value other than 3 continues straight on. Only 3 triggers a consent request
    // covering both the location history and location reporting setting ids, tagged "timeline",
    // with UdcConsentResultListener resuming the flow after approval.
    if (!udcSetting.isPresent() || udcSetting.get().b != 3) {
      presenter.continueWithLocationHistory();
    } else {
      presenter.veLogger.requestConsent(new int[] { ActivityCategory.LOCATION_HISTORY.settingId, ActivityCategory.LOCATION_REPORTING.settingId }, new UdcConsentResultListener(presenter), "timeline");
    }
  }
}

/*
 * Floating action button on the traffic hub that starts a free driving navigation. The constructor
 * passes FabButtonBase a fixed tint, the navigation icon, the localized label and the logging
 * parameters, plus the boolean the hub computes from server parameters and a local setting. Each
 * evaluation of the overridden getColor() binding acts as the trigger. While the hub fragment is
 * locked, it asks the hub's navigation controller to start a drive with an empty waypoint list.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TintStyle;
import com.google.android.apps.gmm.base.defaults.FabButtonBase;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationRequestBuilder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.api.geo.travel.DirectionsTravelMode;

import java.util.Collections;

final class DrivingModeCard
extends FabButtonBase {

  private final TrafficHubCard trafficHubCard;

  DrivingModeCard(TrafficHubCard card, Activity activity, boolean cardResources) {
    super(
      activity,
      1,
      TintStyle.BLUE_ON_WHITE,
      AndroidResource.cachedDrawable(R.drawable.ic_qu_navigation),
      activity.getString(R.string.DRIVING_MODE_CARD_ACTION),
      buildLoggingParams(),
      cardResources,
      0
    );
    this.trafficHubCard = card;
  }

  /**
   * Builds logging parameters that carry only the driving-mode client event code. The validity
   * check that follows only logs an error, without throwing, when no server id and no client event
   * is set.
   */
  private static Ue3LoggingParams buildLoggingParams() {
    EventCode maps_android_actions_NAVIGATE = EventCode.TRAFFIC_HUB_DRIVING_MODE;
    ParamsBuilder2 loggingParamsBuilder = Ue3LoggingParams.builder();
    loggingParamsBuilder.clientLeafVe = maps_android_actions_NAVIGATE;
    Ue3LoggingParams loggingParams = loggingParamsBuilder.build();
    if (Strings.isNullOrEmpty(loggingParams.serverEi) && Strings.isNullOrEmpty(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return loggingParams;
  }

  @Override
  public final DefaultInstanceHolder getColor() {
    // Navigation starts only while the fragment is locked. In either case the shared placeholder
    // instance is returned.
    if (this.trafficHubCard.fragment.isLocked()) {
      this.trafficHubCard.navigationManager.startNavigation(new NavigationRequestBuilder()
        .setWaypoints(Collections.emptyList())
        .setFlag(false)
        .setTravelMode(DirectionsTravelMode.DRIVE)
        .setFlag(true)
        .build());
    }
    return DefaultInstanceHolder.INSTANCE;
  }

}

/*
 * Holds scavenger hunt state shared between PlacesHomeCardProvider, which sets activeHunt and
 * reads locationHistorySetting, and UdcSettingCallback, which stores the requested setting. The
 * setting starts at 999. It is requested on construction and again on every getBindings call of
 * the provider. getCardStyle builds fresh logging params with client leaf aq.tD on each call.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.ag.settings.ActivityCategory;
import com.google.android.apps.gmm.ag.settings.UdcSettingsProvider;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemModelFactory;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.shared.signing.FeatureChecker;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.ActivityHelper;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ScavengerHuntCardModel
    extends CardModel implements ScavengerHuntCardSource {
  public @Nullable ExploreItemModel activeHunt;
  public final ExploreItemModelFactory huntFactory;
  private final UdcSettingsProvider eventBus;
  private final ActivityHelper activityHelper;
  public int locationHistorySetting;

  @Inject
  public ScavengerHuntCardModel(
      ExploreItemModelFactory huntFactory,
      UdcSettingsProvider eventBus,
      ActivityHelper activityHelper) {
    // Set before registering, so a setting delivered during the request is not overwritten
    // afterwards.
    this.locationHistorySetting = 999;
    this.huntFactory = huntFactory;
    this.eventBus = eventBus;
    this.activityHelper = activityHelper;
    // Runs last because it reads activityHelper and eventBus, which must already be assigned.
    registerLocationListener();
  }

  /**
   * Requests the location history setting when the feature check passes.
   */
  final void registerLocationListener() {
    // With a null activityHelper or a failing feature check nothing is requested, and the setting
    // keeps its last value.
    if (activityHelper != null
        && FeatureChecker.isEnabled(activityHelper.activity)) {
      eventBus.requestSetting(ActivityCategory.LOCATION_HISTORY, new UdcSettingCallback(this));
    }
  }

  @Override
  public final @Nullable ExploreItemModel getHunt() {
    return activeHunt;
  }

  @Override
  public final Ue3LoggingParams getCardStyle() {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = com.google.common.logging.aq.tD;
    Ue3LoggingParams params = paramsBuilder.build();
    if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}

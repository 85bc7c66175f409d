/*
 * Supplies the driving tab of the home screen from the card providers held in HomeCardProviders.
 * The constructor fills that shared provider list in a fixed order the first time it is empty, and
 * this class keeps a reference to the same list. update stores the CacheView, logs state and
 * pushes the cards' contents to the shared HomeCardListBuilder; getLayouts later builds layouts
 * from the same providers and the stored CacheView. The tab has no collapsed state, so expand does
 * nothing and isExpanded is always true.
 */
package com.google.android.apps.gmm.home.cards.factory;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.api.CardProvider;
import com.google.android.apps.gmm.home.cards.api.HomeCardUtils;
import com.google.android.apps.gmm.home.factories.PassiveAssistCard;
import com.google.android.apps.gmm.home.factories.PassiveAssistLogger;
import com.google.android.apps.gmm.home.factories.PassiveAssistLoggerFactory;
import com.google.android.apps.gmm.home.cardlist.HomeCardListBuilder;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.UpdateMetadata;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.metrics.HomeVisualElements;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.bf;
import com.google.common.c.ii;
import com.google.common.logging.EventCode;
import com.google.protos.client.proto.HomeTabSetting;
import com.google.au.proto.TransitCardCategory;

import dagger.Lazy;
import javax.inject.Inject;

import java.util.List;
import java.util.Set;

/**
 * Driving tab of the home screen.
 */
public final class DrivingTabCardProvider implements PassiveAssistCard {
  private final Lazy<HomeCardListBuilder> cardProvider;
  /**
   * The same list object as homeCardProviders.allCardProviders, so every instance built over one
   * HomeCardProviders shares the order set by the first.
   */
  private final List<Lazy<? extends CardProvider<? extends CardViewModel>>> cardProviders;
  private final PassiveAssistLogger cardsHelper;
  private final boolean enabled;
  /**
   * Null until the first update; getLayouts passes it on as is.
   */
  private CacheView assistContext = null;

  @Inject
  public DrivingTabCardProvider(
      HomeCardProviders homeCardProviders,
      Lazy<HomeCardListBuilder> cardProvider,
      PassiveAssistLoggerFactory passiveAssistLoggerFactory,
      ModExperiments experiments) {
    this.cardProvider = cardProvider;
    this.cardsHelper = passiveAssistLoggerFactory.create(HomeVisualElements.DRIVING_TAB_STATE);
    this.enabled = experiments.compactModeEnabled;
    // The list is filled only when it is empty, so a second provider built over the same
    // HomeCardProviders adds no duplicates.
    if (homeCardProviders.allCardProviders.isEmpty()) {
      // The prominent major event card goes first when major events are enabled, and otherwise
      // right after the saved routes slot. Either way it is added exactly once.
      if (homeCardProviders.majorEventsEnabled) {
        homeCardProviders.allCardProviders.add(homeCardProviders.majorEventProminentCard);
      }
      homeCardProviders.allCardProviders.add(homeCardProviders.twoWheelerCard);
      homeCardProviders.allCardProviders.add(homeCardProviders.parkingLocationCard);
      // This is null when saved routes are off in the server parameters, and the card is then
      // skipped. The list ends up with 14 providers in that case and 15 otherwise.
      if (homeCardProviders.savedRoutesCard != null) {
        homeCardProviders.allCardProviders.add(homeCardProviders.savedRoutesCard);
      }
      if (!homeCardProviders.majorEventsEnabled) {
        homeCardProviders.allCardProviders.add(homeCardProviders.majorEventProminentCard);
      }
      homeCardProviders.allCardProviders.add(homeCardProviders.majorEventDrivingCard);
      homeCardProviders.allCardProviders.add(homeCardProviders.commuteSetupCard);
      homeCardProviders.homeState.getDrivingState();
      homeCardProviders.allCardProviders.add(homeCardProviders.destinationCard);
      homeCardProviders.allCardProviders.add(homeCardProviders.areaTrafficCard);
      homeCardProviders.allCardProviders.add(homeCardProviders.locationPromoCard);
      homeCardProviders.allCardProviders.add(homeCardProviders.rodizioLicenseCard);
      homeCardProviders.allCardProviders.add(homeCardProviders.oddEvenLicenseCard);
      // Exactly one of the Vanagon promo and the start driving card is added. The promo needs the
      // feature flag on and the vanagonPromoDisabled setting false, which is read with false as
      // the fallback.
      if (homeCardProviders.networkConfig.getEnableFeatureParameters().vanagonPromoEnabled
          && !homeCardProviders.experimentsConfig.getBoolean(SettingKey.vanagonPromoDisabled, false)) {
        homeCardProviders.allCardProviders.add(homeCardProviders.vanagonPromoCard);
      } else {
        homeCardProviders.allCardProviders.add(homeCardProviders.startDrivingCard);
      }
      homeCardProviders.allCardProviders.add(homeCardProviders.navStatsCard);
      homeCardProviders.allCardProviders.add(homeCardProviders.feedbackCard);
      homeCardProviders.allCardProviders.add(homeCardProviders.tripCard);
    }

    this.cardProviders = homeCardProviders.allCardProviders;
  }

  @Override
  public final TransitCardCategory getCategory() {
    return TransitCardCategory.DRIVING;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    EventCode eventCode = EventCode.DRIVING_TAB;
    ParamsBuilder2 paramsBuilder2 = Ue3LoggingParams.builder();
    paramsBuilder2.clientLeafVe = eventCode;
    Ue3LoggingParams logging = paramsBuilder2.build();
    if (bf.a(logging.serverEi) && bf.a(logging.serverVed)
        && logging.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return logging;
  }

  /**
   * This tab never trims its cards, so there is nothing to expand.
   */
  @Override
  public final void expand(int i) {
  }

  @Override
  public final EventCode getSecondaryVe() {
    return EventCode.DRIVING_TAB_SECONDARY;
  }

  @Override
  public final EventCode getVe() {
    return EventCode.DRIVING_TAB;
  }

  @Override
  public final HomeTabSetting getTabSetting() {
    return HomeTabSetting.DRIVING_TAB;
  }

  @Override
  public final synchronized List<ca<?>> getLayouts() {
    this.cardProvider.get().modeEnabled = Boolean.valueOf(this.enabled);
    // Each Lazy handle is resolved so that the builder receives the card providers themselves; the
    // mode flag was set on the same builder instance just before.
    return cardProvider.get().buildLayouts(ii.a(cardProviders, provider -> provider.get()),
        assistContext, HomeVisualElements.DRIVING_TAB_CARDS);
  }

  @Override
  public final Boolean isModeEnabled() {
    return enabled;
  }

  @Override
  public final synchronized Set<DataType<?>> getDataTypes() {
    // HomeCardUtils.getDataTypes is called on every request, and nothing is cached in this class.
    return HomeCardUtils.getDataTypes(cardProviders);
  }

  @Override
  public final void update(CacheView assistContext, UpdateMetadata updateMetadata) {
    this.assistContext = assistContext;
    this.cardsHelper.logPassiveAssistState(assistContext, getDataTypes());

    // refresh is exactly the forced flag, so a non-forced first load does not request a refresh
    // here, unlike on the explore tab.
    this.cardProvider.get().updateCards(
        assistContext,
        HomeCardUtils.getContents(ii.a(cardProviders, provider -> provider.get())),
        updateMetadata.isForced());
    ed.a(this);
  }

  @Override
  public final boolean isExpanded() {
    return true;
  }
}

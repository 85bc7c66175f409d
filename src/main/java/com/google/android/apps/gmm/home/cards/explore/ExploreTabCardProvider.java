/*
 * Supplies the explore tab of the home screen. It turns the explore library's card providers into
 * a card list, derives the data types those cards need, and hands both the cards and the incoming
 * data to the shared HomeCardListBuilder. Until the tab is expanded, the card list can be cut to a
 * configured limit, and the done flag records when expansion happens. update stores the latest
 * CacheView, logs state and pushes card contents to the builder; getLayouts later builds layouts
 * from the same cards and that stored CacheView. The card list and the data type set are built on
 * first need and cached in fields guarded by this object's lock.
 */
package com.google.android.apps.gmm.home.cards.explore;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.explore.api.ExploreSettings;
import com.google.android.apps.gmm.explore.library.cards.ExploreCardProviders;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.api.CardContent;
import com.google.android.apps.gmm.home.cards.api.CardProvider;
import com.google.android.apps.gmm.home.cards.api.HomeCardUtils;
import com.google.android.apps.gmm.home.factories.HomeCardHolder;
import com.google.android.apps.gmm.home.factories.HomeLoggerFactory;
import com.google.android.apps.gmm.home.factories.PassiveAssistCard;
import com.google.android.apps.gmm.home.factories.PassiveAssistLogger;
import com.google.android.apps.gmm.home.factories.PassiveAssistLoggerFactory;
import com.google.android.apps.gmm.home.cardlist.HomeCardListBuilder;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.UpdateMetadata;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.HomeVisualElements;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.ii;
import com.google.common.c.ob;
import com.google.common.logging.EventCode;
import com.google.au.proto.AssistiveContentType;
import com.google.protos.client.proto.HomeTabSetting;
import com.google.au.proto.TransitCardCategory;

import dagger.Lazy;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ExploreTabCardProvider implements PassiveAssistCard {
  private final ExploreCardProviders exploreLibrary;
  private final Lazy<HomeCardListBuilder> cardDataProvider;
  private final List<CardProvider<? extends CardViewModel>> cards;
  /**
   * Data types wanted by the current cards. getDataTypes rebuilds it when it is empty, and expand
   * resets it so the rebuild then covers the full card list.
   */
  private gb<DataType<?>> cardKeys;
  /**
   * True once the tab counts as expanded; while false, buildCards applies the card limit. It is
   * read and written under this object's lock.
   */
  private boolean done;
  private final boolean isEnabled;
  private final PassiveAssistLogger cardsHelper;
  /**
   * Latest CacheView from update. It stays null until the first update, and getLayouts passes it
   * on as is.
   */
  private CacheView assistContext;
  private final HomeConfig homeConfig;
  private final ExploreSettings exploreSettings;
  private final HomeCardHolder cardHolder;

  @Inject
  public ExploreTabCardProvider(ExploreCardProviders exploreCardProviders,
      Lazy<HomeCardListBuilder> homeCardListBuilder,
      PassiveAssistLoggerFactory passiveAssistLoggerFactory,
      HomeLoggerFactory homeLoggerFactory,
      HomeConfig homeConfig,
      ExploreSettings exploreSettings,
      ModExperiments experiments) {
    this.cards = new ArrayList<>();
    this.cardKeys = (gb<DataType<?>>) (gb) ob.a;
    this.done = false;
    this.exploreLibrary = exploreCardProviders;
    this.exploreSettings = exploreSettings;
    this.homeConfig = homeConfig;
    this.cardsHelper = passiveAssistLoggerFactory.create(HomeVisualElements.EXPLORE_TAB_STATE);
    this.cardHolder = new HomeCardHolder(
        HomeLoggerFactory.checkNotNull(homeLoggerFactory.loggerProvider.get(), 1),
        HomeLoggerFactory.checkNotNull(HomeVisualElements.EXPLORE_TAB_EXPANDED, 2));
    this.cardDataProvider = homeCardListBuilder;
    this.isEnabled = experiments.listModeEnabled;
    // With no card limit configured, or with the home panel already expanded, the tab starts
    // expanded. In that case buildCards never trims, and expand does nothing, not even logging.
    if (!homeConfig.getParameters().limitExploreCards || homeConfig.isExpanded()) {
      this.done = true;
    }
  }

  @Override
  public final TransitCardCategory getCategory() {
    return TransitCardCategory.EXPLORE;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    EventCode eventCode = EventCode.EXPLORE_TAB;
    ParamsBuilder2 paramsBuilder2 = Ue3LoggingParams.builder();
    paramsBuilder2.clientLeafVe = eventCode;
    Ue3LoggingParams logging = paramsBuilder2.build();
    // This only logs; the params are returned either way.
    if (bf.a(logging.serverEi) && bf.a(logging.serverVed)
        && logging.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return logging;
  }

  @Override
  public final void expand(int i) {
    synchronized (this) {
      // Only the first expansion acts, so the counter below is bumped at most once per instance
      // and the card keys are reset once.
      if (!this.done) {
        this.done = true;
        // Resets the keys to the constructor's starting value, because the old set was derived
        // from the trimmed card list and may lack the types of the cards now shown.
        this.cardKeys = (gb<DataType<?>>) (gb) ob.a;
        HomeCardHolder suppliers = this.cardHolder;
        // The counter is looked up by the holder's dataSource and cast. The bucket derived from i
        // is incremented by one, and nothing is recorded when the counter has no underlying
        // clearcut counter.
        ClearcutCounter counter = (ClearcutCounter) suppliers.cardsState.get(suppliers.dataSource);
        int bucket = IntLogEvent.toBucket(i);
        i_2 clearcutCounter = counter.counter;
        if (clearcutCounter != null) {
          clearcutCounter.a(bucket, 1L);
        }
      }
    }
  }

  @Override
  public final EventCode getSecondaryVe() {
    return EventCode.EXPLORE_TAB_SECONDARY;
  }

  @Override
  public final EventCode getVe() {
    return EventCode.EXPLORE_TAB;
  }

  @Override
  public final HomeTabSetting getTabSetting() {
    return HomeTabSetting.PLACES_TAB;
  }

  @Override
  public final List<ca<?>> getLayouts() {
    // The builder comes through a dagger Lazy, so both get calls return the same instance and the
    // mode flag is set on it just before buildLayouts runs.
    this.cardDataProvider.get().modeEnabled = Boolean.valueOf(this.isEnabled);
    return this.cardDataProvider.get().buildLayouts(buildCards(), this.assistContext,
        HomeVisualElements.EXPLORE_TAB_CARDS);
  }

  @Override
  public final Boolean isModeEnabled() {
    return Boolean.valueOf(this.isEnabled);
  }

  /**
   * Synchronized so that two callers cannot both see an empty set and build it at the same time.
   */
  @Override
  public final synchronized Set<DataType<?>> getDataTypes() {
    if (this.cardKeys.isEmpty()) {
      buildCardKeys();
    }
    return this.cardKeys;
  }

  @Override
  public final void update(CacheView assistContext, UpdateMetadata updateMetadata) {
    this.assistContext = assistContext;
    // Calling getDataTypes here may build the card list and the keys on the first update.
    this.cardsHelper.logPassiveAssistState(assistContext, getDataTypes());
    boolean refresh = true;
    // refresh is true for a forced update and otherwise follows the first-load flag. For example,
    // forced=false with firstLoad=true gives true, and both false gives false.
    if (!updateMetadata.isForced()) {
      refresh = updateMetadata.isFirstLoad();
    }
    this.cardDataProvider.get().updateCards(assistContext, HomeCardUtils.getContents(buildCards()), refresh);
    ed.a(this);
  }

  @Override
  public final synchronized boolean isExpanded() {
    return this.done;
  }

  /**
   * Fills cards once from the library, then returns either all of them or a leading view. If the
   * library yields no providers, cards stays empty and this setup runs again on the next call.
   */
  private final synchronized List<CardProvider<? extends CardViewModel>> buildCards() {
    if (this.cards.isEmpty()) {
      List list = this.cards;
      ExploreCardProviders library = this.exploreLibrary;
      // The library's providers are built once and then shared.
      if (library.providers.isEmpty()) {
        // Categories are left out when the library settings disable them, so the map gets either
        // four or five entries.
        Map providersByType = library.registry.newProviderMap();
        providersByType.put(AssistiveContentType.GEO_VERTICALS, library.geoVerticals);
        providersByType.put(AssistiveContentType.EXPLORE_ACTIVITIES, library.activities);
        providersByType.put(AssistiveContentType.EXPLORE_ENTRYPOINT, library.entrypoint);
        if (!library.settings.isCategoriesDisabled()) {
          providersByType.put(AssistiveContentType.EXPLORE_CATEGORIES, library.categories);
        }
        providersByType.put(AssistiveContentType.EXPLORE_EXPERIMENTAL_CONTENT, library.experimentalContent);
        library.providers.addAll(library.registry.toProviderList(providersByType));
      }
      list.addAll(ii.a(library.providers, Lazy::get));
    }
    // Until the tab is expanded, only the first cards up to the configured limit are shown.
    if (!this.done) {
      int explorePlacesTabCardLimit = this.homeConfig.getParameters().explorePlacesTabCardLimit;
      // Example: a limit of 3 with 5 cards returns cards 0 to 2, while a limit of 0 or below, or
      // of 5 or more, returns all 5. cards is not changed again once filled, so the subList view
      // stays valid.
      if (explorePlacesTabCardLimit > 0 && explorePlacesTabCardLimit < this.cards.size()) {
        return this.cards.subList(0, explorePlacesTabCardLimit);
      }
    }
    return this.cards;
  }

  private final synchronized void buildCardKeys() {
    // The required and optional types of every card's content are merged into one set. The cards
    // come from buildCards, so before expansion only the cards within the limit contribute.
    eh intermediate = new gc();
    for (CardContent content : HomeCardUtils.getContents(buildCards())) {
      intermediate.a(content.getRequiredTypes());
      intermediate.a(content.getOptionalTypes());
    }
    this.cardKeys = (gb) intermediate.a();
  }
}

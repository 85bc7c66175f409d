/*
 * Implements the passive-assist listener for the home fragment. getOptions decides whether to
 * request data and with which types and timeouts, and returns null to skip. onResult takes the
 * returned cache and pushes it into the current tab item and the assistive shortcuts controller.
 * Neither method keeps state here; both read and write flags on HomeFragment. getOptions sets
 * requested, so only the first request can prefetch, and it creates the prefetchToken that
 * onResult cancels once every required type has stopped loading.
 */
package com.google.android.apps.gmm.home;

import android.support.v4.app.s;
import android.support.v4.app.y;

import com.google.android.apps.gmm.base.views.sidepanel.CollapsibleSidePanelView;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardModel4;
import com.google.android.apps.gmm.explore.library.ui.ExploreSectionViewModel;
import com.google.android.apps.gmm.home.assistiveshortcuts.AssistiveShortcutsController;
import com.google.android.apps.gmm.home.assistiveshortcuts.impl.SearchQueryShortcut;
import com.google.android.apps.gmm.home.assistiveshortcuts.impl.ShortcutFactory;
import com.google.android.apps.gmm.home.assistiveshortcuts.impl.ShortcutRequirements;
import com.google.android.apps.gmm.home.assistiveshortcuts.impl.ShortcutsFetchCallback;
import com.google.android.apps.gmm.home.assistiveshortcuts.impl.ShortcutsPresenter;
import com.google.android.apps.gmm.home.assistiveshortcuts.cards.ShortcutItem;
import com.google.android.apps.gmm.home.cards.places.PlacesCard;
import com.google.android.apps.gmm.home.factories.PassiveAssistCard;
import com.google.android.apps.gmm.home.panel2.HomePanelPresenter;
import com.google.android.apps.gmm.home.panel2.HomeTabItem;
import com.google.android.apps.gmm.home.panel2.HomeTabsModel;
import com.google.android.apps.gmm.home.views.ExpandableSheet;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.IsLoadingPredicate;
import com.google.android.apps.gmm.passiveassist.api.PassiveAssistListener;
import com.google.android.apps.gmm.passiveassist.api.RequestOptions;
import com.google.android.apps.gmm.passiveassist.api.RequestOptionsBuilder;
import com.google.android.apps.gmm.passiveassist.api.UpdateMetadata;
import com.google.android.apps.gmm.passiveassist.api.UpdateMetadataBuilder;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.au.proto.AssistiveContentEntry;
import com.google.au.proto.ContentBounds;
import com.google.au.proto.RouteList;
import com.google.au.proto.TransitCardCategory;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.hd;
import com.google.common.c.ob;
import com.google.common.util.a.aq;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.maps.entity.TransitRoute;
import com.google.maps.entity.TransitSegment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

final class DataProvider implements PassiveAssistListener {
  
  /**
   * All state this listener reads or changes lives on this fragment; the provider holds no state
   * of its own.
   */
  private final HomeFragment home;

  DataProvider(HomeFragment home) {
    this.home = home;
  }

  /**
   * Builds the request in three steps: collect the types the active tab and shortcuts need, decide
   * whether the card area is hidden enough to skip, then fill in prefetch, timeout, logger and
   * type settings.
   */
  @Override
  @f.a.a_2
  public RequestOptions getOptions() {
    HomeFragment home = this.home;
    // Until the fragment is ready, no request is made at all.
    if (!home.ready) {
      return null;
    }
    HomeTabsModel mapViewProvider = home.mapViewProvider;
    // activeCard is null when no tab matches the current type, and the required types then fall
    // back to ob.a.
    PassiveAssistCard activeCard = HomeTabsModel.findTabForType(mapViewProvider.tabs,
        mapViewProvider.tabStripModel.getCurrentType());
    gb requiredTypes;
    if (activeCard == null) {
      requiredTypes = ob.a;
    } else {
      AssistiveShortcutsController shortcutsController = home.shortcutsProvider.get();
      TransitCardCategory cardType = activeCard.getCardData();
      eh typesBuilder = new gc<>();
      // Shortcut types are added only while the shortcuts card is enabled. The shared
      // REQUIRED_INFO is added only when shortcuts or places are shown and the active category is
      // in SUPPORTED_TABS; otherwise en.c() is added.
      if (shortcutsController.cardEnabled) {
        typesBuilder.a(shortcutsController.model.requiredInfo);
      }
      if (shortcutsController.shortcutsShown || shortcutsController.placesShown) {
        typesBuilder.a(ShortcutRequirements.SUPPORTED_TABS.contains(cardType)
            ? ShortcutRequirements.REQUIRED_INFO : en.c());
      }
      requiredTypes = (gb) typesBuilder.a();
    }
    y host = home.z_3;
    s activity = host != null ? (s) host.a : null;
    // Whether the card area is currently collapsed or not shown for the active layout.
    boolean onlySkipPassiveAssist;
    // There are three layouts. Large landscape screens check whether the side panel is collapsed.
    // Other large screens treat the MAP category as hidden. All remaining screens check whether
    // the sheet is collapsed.
    if (activity != null
        && AppFlags.from(activity).largeScreen
        && AppFlags.from(activity).landscape) {
      HomePanelPresenter panel = home.homePanelPresenter;
      CollapsibleSidePanelView sidePanel = null;
      if (panel != null) {
        dg sidePanelHolder = panel.sidePanelHolder;
        if (sidePanelHolder != null) {
          sidePanel = (CollapsibleSidePanelView) sidePanelHolder.a.g;
        }
      }
      onlySkipPassiveAssist = sidePanel != null && sidePanel.isCollapsed();
    } else if (home.deviceConfig.isLargeScreen()) {
      onlySkipPassiveAssist = home.currentTypeProvider.getCurrent() == TransitCardCategory.MAP;
    } else {
      HomePanelPresenter panel = home.homePanelPresenter;
      ExpandableSheet sheet = null;
      if (panel != null) {
        // With tabs, each tab has its own sheet holder, so the current tab's holder is looked up;
        // without tabs there is a single sheet holder.
        dg sheetHolder = panel.layoutConfig.hasTabs()
            ? panel.sheetHolders.get(panel.tabStripModel.getCurrentTab())
            : panel.sheetHolder;
        if (sheetHolder != null) {
          sheet = (ExpandableSheet) sheetHolder.a.g;
        }
      }
      onlySkipPassiveAssist = sheet != null && sheet.isCollapsed();
    }
    // The request is skipped only when all three conditions hold. For example, with the sheet
    // collapsed and the passive card showing, an active shortcuts card with non-empty required
    // info still forces a request.
    if (onlySkipPassiveAssist && home.shouldShowPassiveCard(activeCard) && requiredTypes.isEmpty()) {
      home.skipped = true;
      return null;
    }
    // skipped is cleared on every path that goes on to build a request.
    home.skipped = false;
    // Prefetch can happen only on the first request, because requested is set further down, and
    // only while the manager is refreshable.
    boolean preloadTiles = !home.requested && home.passiveAssistManager.isRefreshable();
    RequestOptionsBuilder builder = RequestOptions.builder()
        .setClientTags(en.a("home_screen"))
        .setResponseListener(home.passiveAssistManager::onResponseReceived);
    if (preloadTiles) {
      // A missing requestParameters message falls back to ContentBounds.DEFAULT_INSTANCE, and the
      // same fallback pattern is used for each parameter read below.
      ContentBounds prefetchBounds = home.clientParameters.getPassiveAssistParameters().requestParameters;
      builder.setPrefetchTimeoutMs(
          (prefetchBounds == null ? ContentBounds.DEFAULT_INSTANCE : prefetchBounds).prefetchTimeoutMs);
      builder.setPrefetch(true);
    }
    ContentBounds bounds = home.clientParameters.getPassiveAssistParameters().requestParameters;
    builder.setTimeoutMs((bounds == null ? ContentBounds.DEFAULT_INSTANCE : bounds).timeoutMs);
    AssistiveContentEntry contentEntry = home.clientParameters.getPassiveAssistParameters().contentParameters;
    builder.setTimeoutMs(
        (contentEntry == null ? AssistiveContentEntry.DEFAULT_INSTANCE : contentEntry).staleTimeoutMs);
    TransitCardCategory currentCard = home.currentTypeProvider.getCurrent();
    // Latency loggers are attached only for categories other than MAP and COMMUTE. Each dimension
    // pairs one state with its fixed index, from 2 to 6.
    if (currentCard != TransitCardCategory.MAP && currentCard != TransitCardCategory.COMMUTE) {
      LatencyLoggerFactory loggerFactory = home.latencyLoggerFactory;
      builder.setLatencyLoggers(en.a(new HomeLatencyLogger(preloadTiles,
          LatencyLoggerFactory.dimension(currentCard, 2),
          LatencyLoggerFactory.dimension(loggerFactory.locationState.get(), 3),
          LatencyLoggerFactory.dimension(loggerFactory.timeState.get(), 4),
          LatencyLoggerFactory.dimension(loggerFactory.networkState.get(), 5),
          LatencyLoggerFactory.dimension(loggerFactory.accountState.get(), 6))));
    }
    // The set merges the active card's types with the shortcut types, so a type that both need is
    // requested once.
    Set types = new HashSet<>();
    if (activeCard != null) {
      types.addAll(activeCard.getRequiredInfo());
    }
    types.addAll(requiredTypes);
    builder.setRequestedTypes(types);
    // Marking the request made turns off prefetch for every later call.
    home.requested = true;
    // A still-active token is reused; a new one is created only when the token is null or
    // inactive.
    if (home.prefetchToken == null || !home.prefetchToken.isActive()) {
      home.prefetchToken = home.executorProvider.get().createToken();
    }
    return builder.build();
  }

  /**
   * Must run on the UI thread, which is enforced. It works out whether loading is finished,
   * schedules a one-time below-fold prefetch, refreshes the current tab item, then updates the
   * shortcuts model from the cache.
   */
  @Override
  public void onResult(CacheView cache, UpdateMetadata result) {
    HomeFragment home = this.home;
    ThreadType.UI_THREAD.enforce(true);
    // The first result starts the loading state and marks the manager refreshable. loadStarted
    // makes sure this happens once.
    if (!home.loadStarted) {
      home.loadStarted = true;
      home.passiveAssistManager.startLoading();
      home.passiveAssistManager.setRefreshable(true);
    }
    HomeTabsModel mapViewProvider = home.mapViewProvider;
    PassiveAssistCard activeCard = HomeTabsModel.findTabForType(mapViewProvider.tabs,
        mapViewProvider.tabStripModel.getCurrentType());
    // done is true when there is no active card, or when hd.b over the card's required types with
    // IsLoadingPredicate(cache) yields -1.
    boolean done = activeCard != null
        ? hd.b(activeCard.getRequiredInfo().iterator(), new IsLoadingPredicate(cache)) == -1
        : true;
    if (done) {
      home.passiveAssistManager.stopLoading();
      // prefetchScheduled limits the below-fold prefetch to one schedule for each fragment. It
      // runs only if both prefetch and deferred settings are on, after prefetchDelayMillis; a
      // delay of 500 runs it 500 ms later on the executor.
      if (!home.prefetchScheduled) {
        home.prefetchScheduled = true;
        if (home.deviceConfig.getSettings().prefetchEnabled
            && home.deviceConfig.getSettings().deferredEnabled) {
          int delay = home.deviceConfig.getSettings().prefetchDelayMillis;

          {
            BelowFoldPrefetchCallback prefetchTask = new BelowFoldPrefetchCallback(home, activeCard);
            home.executorProvider.get().schedule(prefetchTask, delay, TimeUnit.MILLISECONDS);
          }
        }
      }
    }
    ExpandableSheet sheetHeight = home.getHomeSheet();
    // A pending refreshRequested counts as forcing the update and is consumed here. Large screens
    // showing MAP always force the update.
    boolean forceCardUpdate = result.isForceDestructiveUpdate() || home.refreshRequested;
    if (home.deviceConfig.isLargeScreen() && home.currentTypeProvider.getCurrent() == TransitCardCategory.MAP) {
      forceCardUpdate = true;
    }
    home.refreshRequested = false;
    // expandedChanged is true only when the sheet is in its expanded state and the passive card
    // should show. With no sheet it is false.
    boolean expandedChanged = sheetHeight != null
        ? sheetHeight.getState() == sheetHeight.getExpandedState() && home.shouldShowPassiveCard(activeCard)
        : false;
    // The metadata is rebuilt so that a destructive update is forced if either flag is set, while
    // the context-change flag passes through from the result.
    UpdateMetadata updatedMetadata =
        new UpdateMetadataBuilder().setForceDestructiveUpdate(false).setContextChange(false)
            .setForceDestructiveUpdate(forceCardUpdate || expandedChanged)
            .setContextChange(result.isContextChange()).build();
    HomePanelPresenter homePanelPresenter = home.homePanelPresenter;
    HomeTabItem card =
        homePanelPresenter.itemModels.get(homePanelPresenter.tabStripModel.getCurrentType());
    // No item model for the current type means no tab is refreshed.
    if (card != null) {
      card.activeCard = cache;
      card.tabItem.onStateChanged(cache, updatedMetadata);
      ed.a(card);
    }
    // Once loading is done, the token created in getOptions is cancelled.
    if (done && home.prefetchToken != null && home.prefetchToken.isActive()) {
      home.prefetchToken.cancel();
    }
    AssistiveShortcutsController shortcutsController = home.shortcutsProvider.get();
    // assistData is set before the checks below, so the controller always holds the latest cache,
    // even when shortcuts are not rebuilt.
    shortcutsController.assistData = cache;
    // Shortcuts are rebuilt only when the card is enabled and has data, and either the update is
    // forced or the model is not already loading.
    if (shortcutsController.cardEnabled
        && shortcutsController.assistData != null
        && (forceCardUpdate || !shortcutsController.model.loading)) {

      ShortcutsPresenter placeProvider = shortcutsController.model;
      CacheView data = shortcutsController.assistData;
      if (data == null) {
        throw new NullPointerException();
      }
      // The default mode reads EXPLORE_CATEGORIES as a TransitRoute. It rebuilds only when that
      // route differs from the stored place, so an equal route arriving again changes nothing.
      if (!placeProvider.useAlternateMode) {
        TransitRoute placeEndpointResources = (TransitRoute) data.get(DataType.EXPLORE_CATEGORIES).orNull();
        if (placeEndpointResources != null && !placeEndpointResources.equals(placeProvider.place)) {

          placeProvider.place = placeEndpointResources;
          // An unfinished earlier pendingShortcuts is cancelled before it is replaced.
          cc<List<ShortcutItem>> previous = placeProvider.pendingShortcuts;
          if (previous != null
              && !previous.isDone()) {
            placeProvider.pendingShortcuts.cancel(true);
          }

          cc<List<ShortcutItem>> combined;
          {

            List shortcutObservables = new ArrayList<>();
            TransitRoute place = placeProvider.place;
            if (place == null) {
              throw new NullPointerException();
            }
            // At most six shortcuts are built: nine segments give indexes 0 to 5, and three
            // segments give 0 to 2.
            int size = Math.min(place.segments.size(), 6);
            for (int i = 0; i < size; i++) {
              TransitRoute place2 = placeProvider.place;
              if (place2 == null) {
                throw new NullPointerException();
              }
              TransitSegment category = place2.segments.get(i);
              // The image is passed only when imageCase is 2; otherwise an empty string is passed.
              shortcutObservables.add(placeProvider.loadShortcut(i, category.label, category.description,
                  category.imageCase == 2 ? (String) category.image : "", category.searchQuery, null));
            }

            combined = new aq<>(en.a((Iterable) shortcutObservables), true);
          }

          // ShortcutsFetchCallback is attached to the new pendingShortcuts through bl, with
          // ax.INSTANCE as the executor.
          placeProvider.pendingShortcuts = combined;
          cc pendingFuture = placeProvider.pendingShortcuts;
          ShortcutsFetchCallback fetchCallback =
              new ShortcutsFetchCallback(placeProvider);
          ax sameThreadExecutor = ax.INSTANCE;
          pendingFuture.a(new bl<>(pendingFuture, fetchCallback), sameThreadExecutor);
        }

      } else if (data.get(DataType.GEO_VERTICALS).isPresent()) {
        // The alternate mode acts only when GEO_VERTICALS is present. It first refreshes the
        // places card from that route list.
        placeProvider.cardModel.updatePlacesFromResponse((RouteList) data.get(DataType.GEO_VERTICALS).get());

        PlacesCard placesCard = placeProvider.cardModel;
        // Actionable content is used only when actionableEnabled is set; otherwise nothing more is
        // built.
        ExploreSectionViewModel actionableContent = placesCard.actionableEnabled
            ? placesCard.actionableContent
            : null;
        if (actionableContent != null) {
          List<ExploreCardModel4> loaderCards = actionableContent.getCards();
          if (!loaderCards.isEmpty()) {
            cc<List<ShortcutItem>> previous = placeProvider.pendingShortcuts;
            if (previous != null
                && !previous.isDone()) {
              placeProvider.pendingShortcuts.cancel(true);
            }
            List shortcutObservables = new ArrayList<>();

            int size = Math.min(loaderCards.size(), 6);
            for (int i = 0; i < size; i++) {
              ExploreCardModel4 exploreCard = loaderCards.get(i);
              // Cards with a placeRef are loaded by loadShortcut, with empty strings and the card
              // itself. Other cards need an icon. A card with neither adds nothing, so the list
              // can be shorter than size.
              if (exploreCard.getContent().placeRef != null) {
                shortcutObservables.add(
                    placeProvider.loadShortcut(
                        i, "", "", "", "", exploreCard));
              } else {
                ag icon = exploreCard.getContent().icon;
                if (icon != null) {
                  ShortcutFactory shortcutFactory = placeProvider.shortcutFactory;
                  if (exploreCard != null) {
                    exploreCard.getTitle();
                  }
                  ag tintedIcon = com.google.android.libraries.curvular.j.b_2.a(icon,
                      ShortcutsPresenter.iconColor);
                  ParamsBuilder2 ueBuilder = placeProvider.ueParamsBuilder;
                  // The logging index is set to the card's position before the params are built.
                  ueBuilder.visualElementParams.setIndex(i);
                  Ue3LoggingParams ueParams = ueBuilder.build();
                  // Params with blank server ids and no client leaf VE only log a warning; the
                  // shortcut is still created with them.
                  if (bf.a(ueParams.serverEi) && bf.a(ueParams.serverVed)
                      && ueParams.clientLeafVe == null) {
                    Logger.warn("Attempted to build invalid UE3 params.");
                  }
                  SearchQueryShortcut shortcut = shortcutFactory.create(
                      tintedIcon, "", "",
                      exploreCard, ueParams);

                  // A null shortcut adds bz.a in place of bz(shortcut).
                  shortcutObservables.add(shortcut != null ? new bz(shortcut) : bz.a);
                }
              }
            }
            cc<List<ShortcutItem>> combined = new aq<>(en.a((Iterable) shortcutObservables), true);
            placeProvider.pendingShortcuts = combined;
            cc pendingFuture = placeProvider.pendingShortcuts;
            ShortcutsFetchCallback fetchCallback =
                new ShortcutsFetchCallback(placeProvider);
            ax sameThreadExecutor = ax.INSTANCE;
            pendingFuture.a(new bl<>(pendingFuture, fetchCallback), sameThreadExecutor);
          }
        }
      }

    } else if (!shortcutsController.cardEnabled) {
      // When the card is disabled, shortcuts, place shortcuts and the selection are cleared, and
      // loading is turned off.
      ShortcutsPresenter placeProvider = shortcutsController.model;
      placeProvider.shortcuts = en.c();
      placeProvider.placeShortcuts = en.c();
      placeProvider.selectedShortcut = null;
      ed.a(placeProvider);
      placeProvider.loading = false;
    }
    // Runs on every result, whichever branch was taken above.
    shortcutsController.updateShortcuts(forceCardUpdate);
  }
}

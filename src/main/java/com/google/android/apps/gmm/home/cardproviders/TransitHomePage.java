/*
 * Supplies the transit tab of the home screen. At construction it fixes the order of the shared
 * card provider list, and each data update then rebuilds every card from that list. onStateChanged
 * stores the latest CacheView and gathers icon-bearing protos from transit destinations, nearby
 * stations and alerts. It hands their icons to the overlay manager for removal, then rebuilds the
 * card list. getCards later turns the same providers and the stored CacheView into bindings, and
 * getRequiredInfo derives the needed data types from the providers.
 */
package com.google.android.apps.gmm.home.cardproviders;

import com.google.ag.df;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.base.CardProvider;
import com.google.android.apps.gmm.home.cards.base.HomeCardUtils;
import com.google.android.apps.gmm.home.pages.PassiveAssistCard;
import com.google.android.apps.gmm.home.factories.PassiveAssistLogger;
import com.google.android.apps.gmm.home.factories.PassiveAssistLoggerFactory;
import com.google.android.apps.gmm.home.cardlist.HomeCardListBuilder;
import com.google.android.apps.gmm.map.decoration.IconMapper;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.UpdateMetadata;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.metrics.HomeVisualElements;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.au.proto.AreaInfo2;
import com.google.au.proto.client.HomeTabType;
import com.google.au.proto.RouteItem;
import com.google.au.proto.TransitCardCategory;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.c.ii;
import com.google.common.logging.aq;
import com.google.maps.fuel.MapTileRequest3;
import com.google.maps.proto.Itinerary3;
import com.google.maps.proto.Journey;
import com.google.maps.proto.Leg3;
import com.google.maps.proto.ParkingHint;
import com.google.maps.proto.Route2;
import com.google.maps.proto.RouteStep4;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.Trip4;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing2.Transfer;
import com.google.maps.routing2.TripInfoProto;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implementation of {@link PassiveAssistCard} for the home screen's transit tab.
 */
public final class TransitHomePage implements PassiveAssistCard {

  @f.b.a_2
  public TransitHomePage(
      HomeCardProviders homeCardProviders,
      Lazy<HomeCardListBuilder> cardListBuilderProvider,
      Lazy<OverlayManager> overlayManagerProvider,
      PassiveAssistLoggerFactory passiveAssistLoggerFactory,
      ModExperiments modExperiments) {
    this.cardListBuilder = cardListBuilderProvider;
    this.overlayManager = overlayManagerProvider;
    this.logger =
        passiveAssistLoggerFactory.create(HomeVisualElements.TRANSIT_HOME);
    // Fixed at construction; getCards later copies it into the builder's enabled flag, and
    // isDismissible reports it.
    this.expandedByDefault = modExperiments.expandedModeEnabled;

    // The shared provider list is filled once, in display order.
    if (homeCardProviders.cardProviders.isEmpty()) {
      // Only an empty list is filled, so a later instance built on the same HomeCardProviders
      // reuses the first instance's order instead of appending duplicates. Example: with events
      // on, saved routes on and schematic maps off, the list gets ten entries: prominent event,
      // saved routes, transit event, commute setup, commute, station, location promo, feedback,
      // transit details, transit error.
      if (homeCardProviders.majorEventsEnabled) {
        homeCardProviders.cardProviders.add(homeCardProviders.majorEventProminent);
      }
      // savedRoutes is null when the server flag is off, and this check keeps a null entry out of
      // the list.
      if (homeCardProviders.savedRoutes != null) {
        homeCardProviders.cardProviders.add(homeCardProviders.savedRoutes);
      }
      if (!homeCardProviders.majorEventsEnabled) {
        homeCardProviders.cardProviders.add(homeCardProviders.majorEventProminent);
      }
      homeCardProviders.cardProviders.add(homeCardProviders.majorEventTransit);
      homeCardProviders.cardProviders.add(homeCardProviders.commuteSetup);
      homeCardProviders.cardProviders.add(homeCardProviders.commute);
      homeCardProviders.cardProviders.add(homeCardProviders.station);
      if (homeCardProviders.homeConfig.isSchematicMapsEnabled()) {
        homeCardProviders.cardProviders.add(homeCardProviders.schematicMaps);
      }
      homeCardProviders.cardProviders.add(homeCardProviders.locationPromo);
      homeCardProviders.cardProviders.add(homeCardProviders.feedback);
      homeCardProviders.cardProviders.add(homeCardProviders.transitDetails);
      homeCardProviders.cardProviders.add(homeCardProviders.transitError);
    }

    // Keeps a reference to the shared list, not a copy, so this page and HomeCardProviders see the
    // same entries.
    this.cardProviderList = homeCardProviders.cardProviders;
  }

  @Override
  public TransitCardCategory getCardData() {
    return TransitCardCategory.TRANSIT;
  }

  @Override
  public Ue3LoggingParams getTheme() {
    aq transitTabVe = aq.uO;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = transitTabVe;
    Ue3LoggingParams params = builder.build();
    // The warning fires only when the built params carry no server EI, no server VED and no leaf
    // VE; the params are returned either way.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public aq getTitleVisualElement() {
    return aq.uR;
  }

  @Override
  public aq getSubtitleVisualElement() {
    return aq.uO;
  }

  @Override
  public HomeTabType getIcon() {
    return HomeTabType.TRANSIT_TAB;
  }

  @Override
  public void onStateChanged(CacheView cacheView, UpdateMetadata updateMetadata) {
    // Stored for getCards, which builds bindings from whatever state arrived most recently.
    this.cacheView = cacheView;
    logger.logPassiveAssistState(cacheView, getRequiredInfo());

    // Collect the data containers that reference icons.
    List<df> iconContainers =
        new ArrayList<>();
    // Each cache lookup returns an Optional, and absent data types are skipped, so an update with
    // none of the three yields no overlay work.
    Optional optionalTransitRouteData =
        cacheView.get(DataType.TRANSIT_DESTINATIONS);
    if (optionalTransitRouteData.isPresent()) {
      Journey transitRouteData =
          (Journey) optionalTransitRouteData.get();
      for (Leg3 leg : transitRouteData.legs) {
        // Missing sub-messages are swapped for their default instances here and below, so the
        // loops read empty fields instead of dereferencing null.
        Itinerary3 itinerary = leg.itinerary;
        if (itinerary == null) {
          itinerary = Itinerary3.DEFAULT_INSTANCE;
        }
        iconContainers.addAll(itinerary.trips);
        for (ParkingHint parkingInfo : itinerary.alternatives) {
          TileDetails place = parkingInfo.place;
          if (place == null) {
            place = TileDetails.DEFAULT_INSTANCE;
          }
          iconContainers.add(place);
        }
      }
    }
    Optional optionalNearbyStations =
        cacheView.get(DataType.NEARBY_STATIONS);
    if (optionalNearbyStations.isPresent()) {
      Route2 nearbyStations = (Route2) optionalNearbyStations.get();
      for (RouteStep4 step : nearbyStations.items) {
        TileDetails step2 = step.details;
        if (step2 == null) {
          step2 = TileDetails.DEFAULT_INSTANCE;
        }
        iconContainers.add(step2);
      }
    }
    Optional optionalAreaInfo =
        cacheView.get(DataType.TRANSIT_ALERTS);
    if (optionalAreaInfo.isPresent()) {
      MapTileRequest3 mapTileRequest = ((AreaInfo2) optionalAreaInfo.get()).bounds;
      if (mapTileRequest == null) {
        mapTileRequest = MapTileRequest3.DEFAULT_INSTANCE;
      }
      // Alert bounds are collected only when they carry at least one layer.
      if (mapTileRequest.layers.size() > 0) {
        iconContainers.add(mapTileRequest);
      }
    }
    // The overlay manager's Lazy is resolved only when there is at least one container.
    if (!iconContainers.isEmpty()) {
      OverlayManager overlay = overlayManager.get();
      List<RouteItem> stopIcons =
          new ArrayList<>();
      // One icon list and one seen-ID set are shared by every IconMapper call, so all containers
      // feed a single batch.
      HashSet<String> seenIds = new HashSet<>();
      // Dispatch is by runtime type; a container of any other type is logged and contributes
      // nothing.
      for (df container : iconContainers) {
        if (container instanceof TileDetails) {
          IconMapper.addTileIcons((TileDetails) container, stopIcons, seenIds);
        } else if (container instanceof TripInfoProto) {
          RouteDetails routeDetails = ((TripInfoProto) container).routeDetails;
          if (routeDetails == null) {
            routeDetails = RouteDetails.DEFAULT_INSTANCE;
          }
          IconMapper.addIcon(stopIcons, seenIds, routeDetails.iconId);
        } else if (container instanceof MapTileRequest3) {
          IconMapper.addMapTileIcons((MapTileRequest3) container, stopIcons, seenIds);
        } else if (container instanceof Trip4) {
          Trip4 route = (Trip4) container;
          IconMapper.addIcon(stopIcons, seenIds, route.stops);
          for (Transfer transfer : route.transfers) {
            IconMapper.addIcon(stopIcons, seenIds, transfer.iconId);
          }
        } else {
          Logger.logMessage("Unexpected icon container %s", container);
        }
      }
      if (!stopIcons.isEmpty()) {
        overlay.removeRoutes(stopIcons);
      }
    }

    // Build all the cards as soon as we receive new data.
    cardListBuilder.get().build(cacheView, HomeCardUtils.toCardList(ii.a(cardProviderList, Lazy::get)),
        updateMetadata.isForceDestructiveUpdate());

    // Unbinding runs only after the card list has been rebuilt from the new state.
    CurvularViews.unbind(this);
  }

  @Override
  public synchronized List<BindingSpec<?>> getCards() {
    // The builder's enabled flag is set from expandedByDefault on every call, before bindings are
    // built from the providers and the last stored CacheView.
    cardListBuilder.get().enabled = expandedByDefault;

    return cardListBuilder.get().buildBindings(ii.a(cardProviderList, Lazy::get),
        cacheView, HomeVisualElements.TRANSIT_CARDS);
  }

  @Override
  public Boolean isDismissible() {
    return expandedByDefault;
  }

  @Override
  public void setIndex(int index) {
    // Do nothing.
  }

  @Override
  public synchronized Set<DataType<?>> getRequiredInfo() {
    // Derived from the provider list on every call rather than cached, so it reflects whatever
    // entries the shared list holds.
    return HomeCardUtils.getRequiredDataTypes(cardProviderList);
  }

  @Override
  public boolean isReady() {
    return true;
  }

  private final Lazy<HomeCardListBuilder> cardListBuilder;
  private final Lazy<OverlayManager> overlayManager;
  private final PassiveAssistLogger logger;
  private final boolean expandedByDefault;

  /**
   * The same list object as HomeCardProviders.cardProviders; both build and buildBindings receive
   * the providers in this order.
   */
  private final List<Lazy<? extends CardProvider<? extends CardViewModel>>>
      cardProviderList;

  private CacheView cacheView;
}

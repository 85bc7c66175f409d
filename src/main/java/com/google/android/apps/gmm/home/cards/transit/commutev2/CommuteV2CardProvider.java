/*
 * Supplies the home-screen commute cards, built from cached passive-assist commute and area data.
 * forceUpdate rebuilds the shared models list from scratch, with one model for each home or work
 * leg that yields at least one station. Once models exist, onStateChanged instead reconciles them
 * with a new journey: it reuses station models and cards whose trips still match, drops those that
 * vanished, and adds models for new legs. getCards turns the models list into view bindings, first
 * seeding placeholder home and work models from personal places when nothing has loaded yet. The
 * loading flag, taken from the commute load state, is shared by all three paths.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.home.cards.api.CardContent;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.RouteTextFormatter;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.map.api.model.WaypointBuilder;
import com.google.android.apps.gmm.map.core.geometry.LatLng;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.LoadState;
import com.google.android.apps.gmm.passiveassist.api.PassiveAssistType;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.events.ClearcutEvents;
import com.google.android.apps.gmm.util.metrics.HomeVisualElements;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.c.hp;
import com.google.common.c.ob;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.logging.EventCode;
import com.google.maps.proto.Itinerary3;
import com.google.maps.proto.Journey;
import com.google.maps.proto.Leg3;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.Trip4;
import com.google.maps.content.ContentAttachment;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.routing2.Transfer;
import com.google.maps.proto.routing.TransitStation;
import com.google.protos.home.data.Address2;
import com.google.au.proto.AreaInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Provides the cards for the new commute card.
 */
public class CommuteV2CardProvider
  implements CardContent<CommuteCardModel> {
  private final Activity activity;
  private final dagger.Lazy<AnalyticsLogger> analyticsLogger;
  private final dagger.Lazy<LocationProvider> locationProvider;
  private final dagger.Lazy<PersonalPlacesStore2> personalPlacesStore;
  private final ModExperiments modExperiments;
  /**
   * Inclusive distance bounds used by isNearby when deciding whether a placeholder card is shown
   * for a saved home or work place.
   */
  private final int minDistance;
  private final int maxDistance;
  /**
   * When false, commute data is not requested and getCards never seeds placeholders.
   */
  private final boolean enabled;
  /**
   * Shared, mutable list of card models: forceUpdate clears and refills it, onStateChanged edits
   * it in place, and getCards may add placeholders to it before binding every entry.
   */
  private final List<DefaultCommuteCardModel> models = new ArrayList();
  private final CommuteCardFactory2 cardFactory;
  private final CommuteCardModelFactory modelFactory;
  /**
   * Starts true and is then set to whether the COMMUTE entry was LOADING at the last update;
   * getCards seeds placeholders only while it is true.
   */
  private boolean loading;

  @Inject
  public CommuteV2CardProvider(Activity activity, dagger.Lazy<AnalyticsLogger> analyticsLogger, dagger.Lazy<LocationProvider> locationProvider, dagger.Lazy<PersonalPlacesStore2> personalPlacesStore, HomeConfig config, ModExperiments modExperiments, CommuteCardModelFactory commuteCardModelFactory, CommuteCardFactory2 commuteCardDataFactory) {
    this.activity = activity;
    this.analyticsLogger = analyticsLogger;
    this.locationProvider = locationProvider;
    this.personalPlacesStore = personalPlacesStore;
    this.modExperiments = modExperiments;
    this.modelFactory = commuteCardModelFactory;
    this.cardFactory = commuteCardDataFactory;
    this.enabled = config.getCommuteParams().commuteEnabled;
    this.minDistance = config.getCommuteParams().minDistanceMeters;
    int configuredMaxDistance = config.getCommuteParams().maxDistanceMeters;
    // A maximum of zero means there is no upper limit.
    this.maxDistance = configuredMaxDistance != 0 ? configuredMaxDistance : 2147483647;
    this.loading = true;
  }

  @Override
  public final boolean isLoadable() {
    return true;
  }

  @Override
  public final boolean supportsSurveys() {
    return true;
  }

  @Override
  public final boolean blocksNextCard() {
    return false;
  }

  @Override
  public final boolean allowsOverlap() {
    return false;
  }

  @Override
  public final boolean isPreWrapped() {
    return false;
  }

  @Override
  public final Set<PassiveAssistType<?>> getBlockingDataTypes() {
    return enabled ? ob.a : (ImmutableSet.of(PassiveAssistType.COMMUTE));
  }

  @Override
  public final Set<PassiveAssistType<?>> getRequestedDataTypes() {
    // With commute enabled, both commute and area data are requested; otherwise only area data is,
    // so forceUpdate and onStateChanged find no journey and return early.
    ImmutableSet dataTypes;
    if (enabled) {
      dataTypes = ImmutableSet.of(PassiveAssistType.COMMUTE, PassiveAssistType.AREA_INFO);
    } else {
      dataTypes = ImmutableSet.of(PassiveAssistType.AREA_INFO);
    }
    return dataTypes;
  }

  @Override
  public final void forceUpdate(CacheView view) {
    models.clear();
    Address2 destination;
    // Set before the presence check, so the flag tracks the load state even when no journey is
    // cached yet.
    loading = view.getState(PassiveAssistType.COMMUTE) == LoadState.LOADING;
    Optional journey = view.get(PassiveAssistType.COMMUTE);
    if (!(journey.isPresent())) {
      return;
    }
    List legs = ((Journey) journey.get()).legs;
    // Destination rule, also used in onStateChanged: null when no area info is cached, the default
    // address when area info has no options, otherwise its options.
    AreaInfo area = (AreaInfo) view.get(PassiveAssistType.AREA_INFO).orNull();
    if (area != null) {
      if (area.options == null) {
        destination = Address2.DEFAULT_INSTANCE;
      } else {
        destination = area.options;
      }
    } else {
      destination = null;
    }
    // Each leg is offered to createModel, which returns null for legs that are not home or work
    // and for legs whose trips produce no station model; such legs simply get no card.
    for (Leg3 leg : (List<Leg3>) legs) {
      view.getTimestamp(PassiveAssistType.COMMUTE);
      DefaultCommuteCardModel model = createModel(leg, loading, destination);
      if (model != null) {
        models.add(model);
      }
    }
  }

  @Override
  public final void onStateChanged(CacheView view) {
    // With no models yet there is nothing to reconcile, so the work goes to onDataLoaded and the
    // rest of this method is skipped.
    if (models.isEmpty()) {
      onDataLoaded(view);
      return;
    }
    loading = view.getState(PassiveAssistType.COMMUTE) == LoadState.LOADING;
    Optional journey = view.get(PassiveAssistType.COMMUTE);
    // While commute data is still loading, existing models are left untouched; reconciliation
    // waits for a finished load.
    if (loading) {
      return;
    }
    if (!journey.isPresent()) {
      return;
    }
    List<Leg3> legs = ((Journey) journey.get()).legs;
    AreaInfo area = (AreaInfo) view.get(PassiveAssistType.AREA_INFO).orNull();
    Address2 address;
    if (area != null) {
      if (area.options == null) {
        address = Address2.DEFAULT_INSTANCE;
      } else {
        address = area.options;
      }
    } else {
      address = null;
    }

    // Shared by the removal and update branches below, so at most one clearcut event is logged per
    // call, for the first expanded model met in list order.
    boolean loggedExpanded = false;
    Iterator<DefaultCommuteCardModel> modelIterator = models.iterator();
    while (modelIterator.hasNext()) {
      DefaultCommuteCardModel model = modelIterator.next();
      Leg3 leg = null;
      // An existing model keeps its leg only if the leg is a home or work commute that
      // isSameCommute accepts; the first such leg wins.
      for (Leg3 l : legs) {
        // A status number with no EntityType constant falls back to the default type, which never
        // matches home or work.
        EntityType entityType = EntityType.forNumber(l.fare == null?PlaceDetails.DEFAULT_INSTANCE.status:l.fare.status);
        if (entityType == null) {
          entityType = EntityType.ENTITY_TYPE_DEFAULT;
        }
        if ((entityType == EntityType.ENTITY_TYPE_HOME || entityType == EntityType.ENTITY_TYPE_WORK) && model.isSameCommute(l.fare == null?PlaceDetails.DEFAULT_INSTANCE:l.fare)) {
          leg = l;
          break;
        }
      }
      if (leg == null) {
        if (model.expanded && !loggedExpanded) {
          logClearcut(model.entityType, false);
          loggedExpanded = true;
        }
        // The iterator's own remove is used so the models list can shrink during this loop without
        // breaking iteration.
        modelIterator.remove();
        continue;
      }

      if (model.expanded && !loggedExpanded) {
        logClearcut(model.entityType, true);
        loggedExpanded = true;
      }
      view.getTimestamp(PassiveAssistType.COMMUTE);
      boolean loading = this.loading;
      // A working copy of the model's routes; model.routes is only replaced after reconciliation
      // succeeds.
      List<CommuteStationModel> stations = Lists.newArrayList(model.routes);
      List<StationGroup> allGroups = groupByStation(leg.itinerary == null?Itinerary3.DEFAULT_INSTANCE.trips:leg.itinerary.trips);
      // allGroups stays complete for station lookups, while groups loses every matched group, so
      // what remains afterwards are stations the model does not show yet.
      List<StationGroup> groups = Lists.newArrayList(allGroups);
      List<CommuteStationModel> stationsToRemove = new ArrayList();
      for (int i = 0, stationsSize = stations.size(); i < stationsSize; i++) {
        CommuteStationModel station = stations.get(i);
        String stationId = station.stationId;
        StationGroup matchingGroup = null;
        for (StationGroup g : allGroups) {
          // Existing station models are matched to the new groups by station id alone.
          if (g.getAddress().id.equals(stationId)) {
            matchingGroup = g;
            break;
          }
        }
        if (matchingGroup != null) {
          List<Trip4> trips = matchingGroup.getTrips();
          // Computed over all trips of the leg, not just this station's trips, and passed to both
          // row and metadata builders.
          boolean hasPreferredRoutingInfo = CommuteStationModel.containsPreferredRoute(leg.itinerary == null ? Itinerary3.DEFAULT_INSTANCE.trips : leg.itinerary.trips);
          // A station whose group has no trips keeps its model but loses all its cards.
          if (trips == null || trips.isEmpty()) {
            station.items.clear();
          } else {
            List<CommuteCard> stationCards = new ArrayList();
            int cardIndex = 0;
            for (Trip4 trip : trips) {
              CommuteCard modelCard = null;
              // Looks for an existing card that shows the same trip so it can be reused; the first
              // card that matches is taken.
              for (CommuteCard card : station.items) {
                // The payload is read only when bit mask 4 of the trip's bitField0 and bit mask 1
                // of its attachment's bitField0 are both set; otherwise it is null and cannot
                // match.
                com.google.ag.q tripPayload = trip != null && (trip.bitField0 & 4) == 4 && ((trip.attachment == null ? ContentAttachment.DEFAULT_INSTANCE : trip.attachment).bitField0 & 1) != 0 ? (trip.attachment == null ? ContentAttachment.DEFAULT_INSTANCE : trip.attachment).payload : null;
                com.google.ag.q cardPayload = card.routeData != null && (card.routeData.bitField0 & 4) == 4 && ((card.routeData.attachment == null ? ContentAttachment.DEFAULT_INSTANCE : card.routeData.attachment).bitField0 & 1) != 0 ? (card.routeData.attachment == null ? ContentAttachment.DEFAULT_INSTANCE : card.routeData.attachment).payload : null;
                // Two payloads match only if both are present and equal; two missing payloads
                // never count as a match.
                boolean isSamePayload = tripPayload != null && cardPayload != null ? tripPayload.equals(cardPayload) : false;
                List stopsList = trip.stops;
                List cardStopsList = card.routeData.stops;
                // An empty stop list never counts as a match, even against another empty list.
                boolean isSameStops = !stopsList.isEmpty() ? stopsList.equals(cardStopsList) : false;
                boolean result;
                if (isSamePayload) {
                  result = true;
                } else if (isSameStops) {
                  result = true;
                } else if ((trip.bitField0 & 8) == 8 && (trip.station == null ? TransitStation.DEFAULT_INSTANCE : trip.station).equals(card.routeData.station == null ? TransitStation.DEFAULT_INSTANCE : card.routeData.station)) {
                  // Same station: the trips match if they share any transfer.
                  result = false;
                  for (Transfer transfer : trip.transfers) {
                    if (card.routeData.transfers.contains(transfer)) {
                      result = true;
                      break;
                    }
                  }
                } else {
                  result = false;
                }
                if (result) {
                  modelCard = card;
                  break;
                }
              }
              CommuteCard card;
              // A reused card keeps its object identity; its rows, name, logging params and
              // metadata are rebuilt in place from the new trip.
              if (modelCard != null) {
                List<CommuteCardData2> cardDatas = CommuteStationModel.buildRows(station.dependencies, station.destination, trip, hasPreferredRoutingInfo);
                modelCard.stations.clear();
                modelCard.stations.addAll(cardDatas);
                String label = trip.label;
                modelCard.stationName = label;

                // End and start params both use the trip label as server ved and differ only in
                // client leaf event, primary for end and secondary for start.
                ParamsBuilder2 endParamsBuilder = Ue3LoggingParams.builder();
                endParamsBuilder.serverVed = label;
                endParamsBuilder.clientLeafVe = EventCode.EVENT_PRIMARY;
                Ue3LoggingParams ue3ParamsEnd = endParamsBuilder.build();
                // An all-empty result is only reported through the logger; the params are assigned
                // either way.
                if (Strings.isNullOrEmpty(ue3ParamsEnd.serverEi) && Strings.isNullOrEmpty(ue3ParamsEnd.serverVed) && ue3ParamsEnd.clientLeafVe == null) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                modelCard.endUeParams = ue3ParamsEnd;
                ParamsBuilder2 startParamsBuilder = Ue3LoggingParams.builder();
                startParamsBuilder.serverVed = label;
                startParamsBuilder.clientLeafVe = EventCode.EVENT_SECONDARY;
                Ue3LoggingParams ue3ParamsStart = startParamsBuilder.build();
                if (Strings.isNullOrEmpty(ue3ParamsStart.serverEi) && Strings.isNullOrEmpty(ue3ParamsStart.serverVed) && ue3ParamsStart.clientLeafVe == null) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                modelCard.startUeParams = ue3ParamsStart;
                modelCard.stationInfo = CommuteStationModel.buildRouteMetadata(trip, hasPreferredRoutingInfo);
                card = modelCard;
              } else {
                // ++cardIndex - 1 passes the value before the increment: the first new card gets
                // index 0, the next 1, and so on, while reused cards do not advance the counter.
                card = station.dataBindings.create(station.destination, station.destinationLabel, station.departuresTitle, station.icon, trip, CommuteStationModel.buildRows(station.dependencies, station.destination, trip, hasPreferredRoutingInfo), trip.name, CommuteStationModel.buildRouteMetadata(trip, hasPreferredRoutingInfo), trip.label, ++cardIndex - 1);
              }
              stationCards.add(card);
            }
            // The station's card list is replaced, so cards that matched no trip are dropped.
            station.items = stationCards;
            // Unlike hasPreferredRoutingInfo, this checks only this station's own trips.
            station.expanded = CommuteStationModel.containsPreferredRoute(trips);
          }
          groups.remove(matchingGroup);
        } else {
          stationsToRemove.add(station);
        }
      }
      // Stations are removed after the indexed loop so that the list is not changed while it is
      // being walked.
      for (int i = 0, stationsToRemoveSize = stationsToRemove.size(); i < stationsToRemoveSize; i++) {
        stations.remove(stationsToRemove.get(i));
      }
      int cardIndex = 0;
      // New stations are added only while fewer than two are present; stations that were already
      // kept are never trimmed, even if there are more than two.
      for (int i = 0, groupsSize = groups.size(); i < groupsSize; i++) {
        StationGroup group = (StationGroup) groups.get(i);
        if (stations.size() >= 2) {
          break;
        }
        // Uses the same start index scheme as createModel. This counter starts at zero again here
        // and is separate from the one used for reused stations.
        CommuteStationModel stationModel =
            CommuteStationModel.create(
                this.cardFactory, leg.fare == null ? PlaceDetails.DEFAULT_INSTANCE : leg.fare,
                group.getTrips(), leg.mode,
                CommuteStationModel.containsPreferredRoute((leg.itinerary == null ? Itinerary3.DEFAULT_INSTANCE : leg.itinerary).trips),
                cardIndex);
        if (stationModel != null) {
          // Each new station's first card index follows the previous station's cards; for example,
          // a first new station with 3 cards starts at 0 and the next at 3.
          cardIndex += ImmutableList.copyOf(stationModel.items).size();
          stations.add(stationModel);
        }
      }
      // A model left with no stations is dropped from the list instead of being shown empty.
      if (stations.isEmpty()) {
        modelIterator.remove();
      } else {
        model.routes = ImmutableList.copyOf(stations);
        model.commute = leg.fare == null ? PlaceDetails.DEFAULT_INSTANCE : leg.fare;
        // The method has already returned if loading was true, so here loaded is always cleared
        // and an expanded card always collapses.
        model.loaded = loading;
        if (!loading && model.expanded) {
          model.expanded = false;
        }
        model.updateUe3Params(leg.mode);
        model.updateFromDetails(address);
      }
    }

    // Second pass: each leg with no matching model gets a new one. Legs that are not home or work
    // also reach createModel, which returns null for them.
    for (Leg3 leg : legs) {
      EntityType entityType = EntityType.forNumber(leg.fare == null?PlaceDetails.DEFAULT_INSTANCE.status:leg.fare.status);
      if (entityType == null) {
        entityType = EntityType.ENTITY_TYPE_DEFAULT;
      }
      DefaultCommuteCardModel matchingCard = null;
      if (entityType == EntityType.ENTITY_TYPE_HOME || entityType == EntityType.ENTITY_TYPE_WORK) {
        for (DefaultCommuteCardModel modelItr : models) {
          if (modelItr.isSameCommute(leg.fare == null ? PlaceDetails.DEFAULT_INSTANCE : leg.fare)) {
            matchingCard = modelItr;
            break;
          }
        }
      }
      if (matchingCard == null) {
        view.getTimestamp(PassiveAssistType.COMMUTE);
        boolean loading = this.loading;
        // Area data is re-read for each new leg and turned into an address with the same rule as
        // forceUpdate.
        AreaInfo currentArea = (AreaInfo) view.get(PassiveAssistType.AREA_INFO).orNull();
        Address2 currentAddress;
        if (currentArea != null) {
          currentAddress = currentArea.options;
          if (currentAddress == null) {
            currentAddress = Address2.DEFAULT_INSTANCE;
          }
        } else {
          currentAddress = null;
        }
        DefaultCommuteCardModel model = createModel(leg, loading, currentAddress);
        if (model != null) {
          models.add(model);
        }
      }
    }
  }

  /**
   * Builds a card model for a home or work leg, or returns null for any other leg or when no
   * station group yields a station model. Trips are grouped by station, and each station model
   * gets a start index equal to the number of cards before it. Routes, commute, the loaded flag
   * and logging params are set, and the destination is applied last.
   */
  @Nullable
  private final DefaultCommuteCardModel createModel(Leg3 leg, boolean isLoading, @Nullable Address2 destination) {
    DefaultCommuteCardModel commuteCard = null;
    EntityType entityType = EntityType.forNumber(leg.fare == null?PlaceDetails.DEFAULT_INSTANCE.status:leg.fare.status);
    if (entityType == null) {
      entityType = EntityType.ENTITY_TYPE_DEFAULT;
    }
    if (entityType == EntityType.ENTITY_TYPE_HOME || entityType == EntityType.ENTITY_TYPE_WORK) {
      int size = 0;
      List<CommuteStationModel> stations = new ArrayList<>();
      for (StationGroup group : groupByStation(leg.itinerary == null?Itinerary3.DEFAULT_INSTANCE.trips:leg.itinerary.trips)) {
        CommuteStationModel stationModel = CommuteStationModel.create(this.cardFactory, leg.fare == null?PlaceDetails.DEFAULT_INSTANCE:leg.fare, group.getTrips(), leg.mode, CommuteStationModel.containsPreferredRoute(leg.itinerary == null?Itinerary3.DEFAULT_INSTANCE.trips:leg.itinerary.trips), size);
        if (stationModel != null) {
          size += ImmutableList.copyOf(stationModel.items).size();
          stations.add(stationModel);
        }
      }

      if (!stations.isEmpty()) {
        commuteCard = modelFactory.createCommuteCardModel(leg.fare == null?PlaceDetails.DEFAULT_INSTANCE:leg.fare, false);
        commuteCard.routes = ImmutableList.copyOf(stations);
        commuteCard.loaded = isLoading;
        // When not loading, a freshly created model that reports expanded is collapsed; while
        // loading, expansion is left as the factory set it.
        if (!isLoading && commuteCard.expanded) {
          commuteCard.expanded = false;
        }
        commuteCard.commute = leg.fare == null?PlaceDetails.DEFAULT_INSTANCE:leg.fare;
        commuteCard.updateUe3Params(leg.mode);
        commuteCard.updateFromDetails(destination);
      }
    }
    return commuteCard;
  }

  /**
   * Turns a saved place into PlaceDetails through a Waypoint, copying name, address, position and
   * subtitle; a place type with no matching entity type throws NullPointerException.
   */
  private final PlaceDetails buildPlaceDetails(PersonalPlace place) {
    EntityType entityType = RouteTextFormatter.toEntityType(place.type);
    if (entityType == null) {
      throw new NullPointerException();
    }
    WaypointBuilder builder = Waypoint.builder();
    builder.name = place.getName();
    builder.entityType = entityType;
    builder.displayAddress = place.getAddress(activity);
    builder.latLng = place.getLatLng();
    builder.subtitle = place.getSubtitle();
    return new Waypoint(builder).toPlaceDetails();
  }

  /**
   * Treats a place as nearby whenever either its position or the location fix is missing.
   * Otherwise the computed distance must lie within the inclusive bounds. For example, with
   * minDistance 1000 and maxDistance 50000, a distance of 800 gives false and one of 1000 gives
   * true.
   */
  private final boolean isNearby(PersonalPlace place, @Nullable LocationFix locationFix) {
    boolean isNearby = true;
    LatLng latLng = place.getLatLng();
    if (latLng != null && locationFix != null) {
      float[] distance = new float[1];
      LocationFix.distanceBetween(locationFix.getLatitude(), locationFix.getLongitude(), latLng.latitude, latLng.longitude, distance);
      isNearby = minDistance <= distance[0] && maxDistance >= distance[0];
    }
    return isNearby;
  }

  @Override
  public final List<BindingSpec<CommuteCardModel>> getCards(List<BindingSpec<?>> bindingSpecs) {
    DefaultCommuteCardModel smth;
    List<DefaultCommuteCardModel> models = this.models;
    // Placeholders are seeded only when there are no models, the commute feature is on, data is
    // still loading and personal places have finished loading. They go into the shared list, so a
    // later call finds it non-empty and does not seed again.
    if (models.isEmpty() && enabled && loading && personalPlacesStore.get().getLoadFuture().isDone()) {
      LocationFix fix = locationProvider.get().getLastLocation();
      PersonalPlace home = null;
      PersonalPlace work = null;
      // If several places share a type, the last home and the last work in iteration order are
      // used.
      for (PersonalPlace place : personalPlacesStore.get().getPlaces()) {
        if (place.type.equals(OptionTypes.HOME)) {
          home = place;
        } else if (place.type.equals(OptionTypes.WORK)) {
          work = place;
        }
      }

      if (home != null && isNearby(home, fix)) {
        // Placeholder models start loaded and have no routes; a later onStateChanged reconciles
        // them against real commute legs like any other model.
        smth = modelFactory.createCommuteCardModel(buildPlaceDetails(home), true);
        smth.loaded = true;
        models.add(smth);
      }
      if (work != null && isNearby(work, fix)) {
        smth = modelFactory.createCommuteCardModel(buildPlaceDetails(work), true);
        smth.loaded = true;
        models.add(smth);
      }
    }
    ImmutableList.Builder home = ImmutableList.builder();
    // One binder instance is shared by all cards in this call, and the mod experiment flag picks
    // between the template binder and the classic binder.
    ViewModelBinder viewModelBinder = modExperiments.templateEnabled ? new CommuteCardTemplate() : new CommuteCardBinder();
    for (CommuteCardModel model : models) {
      home.add(LayoutFactory.viewBinding(viewModelBinder, model));
    }
    return home.build();
  }

  /**
   * Counts a home or work card being added or removed. Ordinals 1 and 2 select the home and work
   * event codes, and any other ordinal logs nothing. The count of 1 is sent only when the counter
   * holds a logger.
   */
  private final void logClearcut(EntityType entityType, boolean wasAdded) {
    int clearcutEventCode;
    switch (entityType.ordinal()) {
    case 1:
      clearcutEventCode = wasAdded ? ClearcutEvents.HOME_ADDED : ClearcutEvents.HOME_REMOVED;
      break;
    case 2:
      clearcutEventCode = wasAdded ? ClearcutEvents.WORK_ADDED : ClearcutEvents.WORK_REMOVED;
      break;
    default:
      return;
    }
    ClearcutCounter counter = (ClearcutCounter) analyticsLogger.get().getCounter(HomeVisualElements.COMMUTE_CARD);
    int clearcutEventCodeInt = ClearcutEvents.getCode(clearcutEventCode);
    com.google.android.gms.clearcut.i_2 clearcutLogger = counter.counter;
    if (clearcutLogger != null) {
      clearcutLogger.a(clearcutEventCodeInt, 1l);
    }
  }

  /**
   * Splits trips into station groups. Trips are collected under the id of their station, with the
   * default station used when a trip has none. One StationGroup is then built for each collected
   * id, holding that id's trips and the station of its first trip.
   */
  private static List<StationGroup> groupByStation(List<Trip4> trips) {
    List<StationGroup> result;
    TransitStation station;
    hp multimap = new hp<>();
    for (Trip4 trip : trips) {
      ((com.google.common.c.l) multimap).a((trip.station == null ? TransitStation.DEFAULT_INSTANCE : trip.station).id, trip);
    }

    result = new ArrayList();
    for (Object key : multimap.s()) {
      Iterable values = multimap.a((String) key);
      Trip4 firstTrip = null;
      for (Object trip : values) {
        firstTrip = (Trip4) trip;
        break;
      }
      // Falls back to the default trip if an id somehow has no trips, so the station lookup below
      // still has a value to read.
      if (firstTrip == null) {
        firstTrip = Trip4.DEFAULT_INSTANCE;
      }
      if (firstTrip.station == null) {
        station = TransitStation.DEFAULT_INSTANCE;
      } else {
        station = firstTrip.station;
      }
      result.add(new StationGroupImpl(ImmutableList.copyOf(values), station));
    }
    return result;
  }
}

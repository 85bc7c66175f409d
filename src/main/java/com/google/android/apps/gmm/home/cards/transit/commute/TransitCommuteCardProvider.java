/*
 * Turns the cache's transit destination data into commute cards for home and work places.
 * forceUpdate rebuilds the card list from every leg of the cached journey. onStateChanged instead
 * updates the existing cards in place: it keeps trip objects whose id matches fresh data and adds
 * cards for places not yet shown. createCard is the only place cards are built, and it returns
 * null for legs that are not home or work. getCards then binds the current list, in order, to one
 * shared layout.
 */
package com.google.android.apps.gmm.home.cards.transit.commute;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.home.cards.api.CardContent;
import com.google.android.apps.gmm.home.cards.transit.common.TransitCardListBuilder;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.LoadState;
import com.google.android.apps.gmm.shared.util.time.TimeAgoFormatter;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.common.base.Optional;
import com.google.common.c.ob;
import com.google.common.c.ou;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.maps.proto.Itinerary3;
import com.google.maps.proto.Journey;
import com.google.maps.proto.Leg3;
import com.google.maps.proto.ParkingHint;
import com.google.maps.proto.TileDetails;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.PlaceDetails;

import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Provides the cards for the transit commute entity. */
public final class TransitCommuteCardProvider implements CardContent<TransitCommuteCardModel> {
  private final Context context;
  private final Lazy<DirectionsApi> directionsApiProvider;
  private final TransitCommuteCardFactory factory;
  private final TransitCardListBuilder transitCommonData;

  /**
   * Mutable card list. forceUpdate clears it and onStateChanged adds to it, and its order is the
   * order of the bindings returned by getCards.
   */
  private final List<TransitCommuteCard> cards = new ArrayList<>();

  @Inject
  public TransitCommuteCardProvider(
      Application application,
      Lazy<DirectionsApi> directionsApiProvider,
      TransitCommuteCardFactory factory,
      TransitCardListBuilder commonData) {
    this.context = application;
    this.directionsApiProvider = directionsApiProvider;
    this.factory = factory;
    this.transitCommonData = commonData;
  }

  @Override
  public final List<BindingSpec<TransitCommuteCardModel>> getCards(
      List<BindingSpec<?>> commonBindings) {
    ImmutableList.Builder<BindingSpec<TransitCommuteCardModel>> builder = ImmutableList.builder();
    // One layout instance is shared by all the card bindings.
    CommuteCardLayout layout = new CommuteCardLayout();
    for (TransitCommuteCard card : cards) {
      builder.add(LayoutFactory.viewBinding(layout, card));
    }
    return builder.build();
  }

  @Override
  public final Set<DataType<?>> getRequiredTypes() {
    return new ou(DataType.TRANSIT_DESTINATIONS);
  }

  @Override
  public final Set<DataType<?>> getOptionalTypes() {
    return (Set<DataType<?>>) (Set) ob.a;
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
  public final void forceUpdate(CacheView cache) {
    // Cleared first so that calling this again replaces the cards instead of adding duplicates.
    cards.clear();

    boolean loading = cache.getState(DataType.TRANSIT_DESTINATIONS) == LoadState.LOADING;
    Optional<?> trips = cache.get(DataType.TRANSIT_DESTINATIONS);
    if (trips.isPresent()) {
      // Treats the cached value as a Journey; legs that createCard rejects (not home or work) are
      // skipped.
      for (Leg3 journey : ((Journey) trips.get()).legs) {
        TransitCommuteCard card =
            createCard(journey, cache.getTimestamp(DataType.TRANSIT_DESTINATIONS), loading);
        if (card != null) {
          cards.add(card);
        }
      }
    }
  }

  @Override
  public final void onStateChanged(CacheView cache) {
    // With no cards yet, for example on the first load or when earlier data gave no home or work
    // legs, a full rebuild is done instead of the incremental update.
    if (cards.isEmpty()) {
      forceUpdate(cache);
      return;
    }

    boolean loading = cache.getState(DataType.TRANSIT_DESTINATIONS) == LoadState.LOADING;
    // The loading flag is pushed to every card before the data check, so while loading the cards
    // keep their old trips but report that they are loading.
    for (TransitCommuteCard card : cards) {
      card.loading = loading;
    }
    Optional<?> trips = cache.get(DataType.TRANSIT_DESTINATIONS);
    // Trips are refreshed only once loading has finished and data is present.
    if (!loading && trips.isPresent()) {
      List<Leg3> journeyList = ((Journey) trips.get()).legs;

      // This updates existing cards.
      for (TransitCommuteCard card : cards) {
        Leg3 journey = null;
        // Picks the first home or work leg that matchesEntity accepts. Because a match on type is
        // enough, a home card takes the first home leg even if its address has changed.
        for (Leg3 fromList : journeyList) {
          PlaceDetails entity = fromList.fare;
          if (entity == null) {
            entity = PlaceDetails.DEFAULT_INSTANCE;
          }
          EntityType type = EntityType.forNumber(entity.status);
          if (type == null) {
            type = EntityType.ENTITY_TYPE_DEFAULT;
          }
          if (type != EntityType.ENTITY_TYPE_HOME && type != EntityType.ENTITY_TYPE_WORK) {
            continue;
          }
          if (card.matchesEntity(entity)) {
            journey = fromList;
            break;
          }
        }
        // The card is kept but shows no trips when none of the legs match it.
        if (journey == null) {
          // No matches for this card.
          card.trips = ImmutableList.copyOf(ImmutableList.of());
          continue;
        }
        Itinerary3 itinerary = journey.itinerary;
        if (itinerary == null) {
          itinerary = Itinerary3.DEFAULT_INSTANCE;
        }

        card.departureTimeMs = cache.getTimestamp(DataType.TRANSIT_DESTINATIONS);
        List<ParkingHint> alternatives = itinerary.alternatives;
        List<CommuteCardImpl> existingAlternatives = Lists.newArrayList((Iterable) card.trips);
        // Assign fresh data to existing trips.
        List<ParkingHint> freshTrips = new ArrayList<>(alternatives);
        // Each existing trip looks for the fresh alternative whose place attribution equals its
        // tripId. A match updates the trip and is removed so that no other trip can claim it. With
        // no match, the trip is updated with null but stays in the list.
        for (int j = 0; j < existingAlternatives.size(); j++) {
          CommuteCardImpl existingTrip = existingAlternatives.get(j);
          String tripAttribution = existingTrip.tripId;
          ParkingHint alternative = null;
          for (ParkingHint freshAlternative : freshTrips) {
            TileDetails place = freshAlternative.place;
            if (place == null) {
              place = TileDetails.DEFAULT_INSTANCE;
            }
            if (place.attribution.equals(tripAttribution)) {
              alternative = freshAlternative;
              break;
            }
          }
          if (alternative != null) {
            existingTrip.update(alternative);
            freshTrips.remove(alternative);
          } else {
            existingTrip.update(null);
          }
        }
        // Add new alternatives.
        for (int k = 0; k < freshTrips.size(); k++) {
          ParkingHint trip = freshTrips.get(k);
          // The limit of two counts the existing trips, including the ones that found no match.
          // For example, with one existing trip and three unmatched fresh alternatives, only the
          // first alternative that builds is added.
          if (existingAlternatives.size() == 2) {
            break;
          }
          CommuteCardImpl alternative =
              CommuteCardImpl.create(context.getResources(), directionsApiProvider, transitCommonData, trip);
          // Alternatives that fail to build are skipped and do not count toward the limit.
          if (alternative != null) {
            existingAlternatives.add(alternative);
          }
        }
        card.trips = ImmutableList.copyOf(existingAlternatives);
        card.mapEntity = journey.fare == null ? PlaceDetails.DEFAULT_INSTANCE : journey.fare;
        // Rebuilds the logging params with this journey's mode as the place type.
        card.initLoggingParams(journey.mode);
      }

      // This adds new cards.
      for (Leg3 journey : journeyList) {
        // This is the same list as cards, so a card added for an earlier leg in this loop is also
        // checked against the later legs.
        List<TransitCommuteCard> currentCards = cards;

        PlaceDetails entity = journey.fare;
        if (entity == null) {
          entity = PlaceDetails.DEFAULT_INSTANCE;
        }
        EntityType type = EntityType.forNumber(entity.status);
        if (type == null) {
          type = EntityType.ENTITY_TYPE_DEFAULT;
        }
        TransitCommuteCard existingCard = null;
        // Legs that are not home or work leave existingCard null, and createCard then returns null
        // for them, so no card is added.
        if (type == EntityType.ENTITY_TYPE_HOME || type == EntityType.ENTITY_TYPE_WORK) {
          for (TransitCommuteCard card : currentCards) {
            if (card.matchesEntity(journey.fare == null ? PlaceDetails.DEFAULT_INSTANCE : journey.fare)) {
              existingCard = card;
              break;
            }
          }
        }
        if (existingCard == null) {
          // The loading flag is always false here, because this branch runs only when not loading.
          TransitCommuteCard newCard =
              createCard(
                  journey,
                  cache.getTimestamp(DataType.TRANSIT_DESTINATIONS),
                  loading);
          if (newCard != null) {
            cards.add(newCard);
          }
        }
      }
    }
  }

  /**
   * Builds a card only for home or work legs and returns null for any other entity type, including
   * unknown status numbers.
   */
  @Nullable
  private TransitCommuteCard createCard(Leg3 placeJourney, long journeyTimestamp, boolean loading) {
    PlaceDetails entity = placeJourney.fare;
    EntityType type =
        EntityType.forNumber((entity == null ? PlaceDetails.DEFAULT_INSTANCE : entity).status);
    if (type == null) {
      type = EntityType.ENTITY_TYPE_DEFAULT;
    }
    if (type == EntityType.ENTITY_TYPE_HOME || type == EntityType.ENTITY_TYPE_WORK) {
      PlaceDetails mapEntity =
          placeJourney.fare == null ? PlaceDetails.DEFAULT_INSTANCE : placeJourney.fare;
      // Takes each dependency from the factory's providers with the same indexed null checks the
      // factory uses. The icon mapper is fetched only so that it gets checked, and the place is
      // checked as argument 5.
      Activity activity =
          TransitCommuteCardFactory.checkNotNull(factory.activityProvider.get(), 1);
      Lazy<DirectionsApi> directionsApi =
          TransitCommuteCardFactory.checkNotNull(factory.directionsApiProvider.get(), 2);
      TimeAgoFormatter timeFormatter =
          TransitCommuteCardFactory.checkNotNull(factory.formatterProvider.get(), 3);
      TransitCommuteCardFactory.checkNotNull(factory.iconMapperProvider.get(), 4);
      PlaceDetails checkedEntity = TransitCommuteCardFactory.checkNotNull(mapEntity, 5);
      TransitCommuteCard card =
          new TransitCommuteCard(activity, directionsApi, timeFormatter, checkedEntity);
      card.departureTimeMs = journeyTimestamp;

      List<CommuteCardImpl> alternatives = new ArrayList<>();
      for (ParkingHint tripAlternative :
          (placeJourney.itinerary == null
                  ? Itinerary3.DEFAULT_INSTANCE
                  : placeJourney.itinerary)
              .alternatives) {
        // At most two alternatives are kept, and ones that fail to build don't count. For example,
        // if the inputs give a, a failure, c and d, the card gets a and c.
        if (alternatives.size() == 2) {
          // Only show two alternatives.
          break;
        }
        CommuteCardImpl alternative =
            CommuteCardImpl.create(
                context.getResources(), directionsApiProvider, transitCommonData, tripAlternative);
        if (alternative != null) {
          alternatives.add(alternative);
        }
      }
      card.trips = ImmutableList.copyOf(alternatives);
      card.loading = loading;

      card.mapEntity =
          placeJourney.fare == null
              ? PlaceDetails.DEFAULT_INSTANCE
              : placeJourney.fare;

      // Uses the journey's mode as the place type in the logging params.
      card.initLoggingParams(placeJourney.mode);
      return card;
    }
    return null;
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
}

/*
 * Builds the home and work suggestion items. refresh() merges the places store's list with places
 * remembered during this session, picks a home entry and a work entry, and turns each into a
 * waypoint. It then replaces the contents of the shared item list with new items before unbinding
 * it. The alias listener is created lazily and handed to every item, so setting an alias from an
 * item flows back through AliasSession into places and triggers another refresh. All of this runs
 * synchronously, so the returned future is already complete.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.homework.impl;

import android.app.Activity;
import android.content.Context;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.RouteTextFormatter;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.maps.proto.OptionTypes;
import com.google.maps.routing2.EntityType;

import dagger.Lazy;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Provides the relevant data for ZeroSuggest Home and Work navigation suggestions.
 */
public final class HomeworkSuggestProvider {

  /**
   * The current activity.
   */
  private final Activity activity;

  /**
   * Provider for the current personal places.
   */
  private final Lazy<PersonalPlacesStore2> personalPlacesProvider;

  /**
   * Provider for the current login manager.
   */
  public final Lazy<AccountManager2> loginProvider;

  /**
   * Provider for the current suggest history.
   */
  public final Lazy<SuggestHistoryProvider> suggestProvider;

  /**
   * The current item list.
   */
  public final Lazy<HomeworkItemListImpl> itemList;

  /**
   * The set of places set during the current session.
   */
  public final HashSet<PersonalPlace> places = new HashSet<>();

  /**
   * The current listener to alias settings updates.
   */
  @Nullable
  private AliasSettingListener listener;

  @Inject
  public HomeworkSuggestProvider(Activity activity,
                                 DefaultBase viewRefresher,
                                 Lazy<PersonalPlacesStore2> personalPlacesProvider,
                                 Lazy<AccountManager2> loginProvider,
                                 Lazy<HomeworkItemListImpl> itemList,
                                 Lazy<SuggestHistoryProvider> suggestProvider) {
    this.activity = activity;
    this.personalPlacesProvider = personalPlacesProvider;
    this.loginProvider = loginProvider;
    this.itemList = itemList;
    this.suggestProvider = suggestProvider;
  }

  /**
   * Refreshes the local cache of Home and Work user information.
   */
  public ListenableFuture<Void> refresh() {
    // EnumMap accepts the null values that buildWaypoint returns when no usable place exists.
    Map<OptionTypes, Waypoint> selectedPlaces =
        new EnumMap<OptionTypes, Waypoint>(OptionTypes.class);

    List<PersonalPlace> personalPlaces;
    // With no session places, the store's list is used as it is.
    if (this.places.isEmpty()) {
      personalPlaces = personalPlacesProvider.get().getPlaces();
    } else {
      List<PersonalPlace> providerPlaces = personalPlacesProvider.get().getPlaces();
      // Add the places set in this session whose type the provider does not return.
      ImmutableCollection.Builder<PersonalPlace> builder =
          (ImmutableList.Builder<PersonalPlace>) new ImmutableList.Builder<PersonalPlace>()
              .addAll(providerPlaces);
      // A session place is appended only when the store has no entry of that type, so the store's
      // entry wins. For example, a remembered HOME place is ignored once the store itself reports
      // a HOME place.
      for (PersonalPlace place : places) {
        PersonalPlace foundPlace = findPlace(providerPlaces, place.placeType);
        if (foundPlace == null) {
          builder.add(place);
        }
      }
      personalPlaces = (ImmutableList<PersonalPlace>) builder.build();
    }

    // findPlace returns the first match in list order, so store entries also take precedence over
    // any appended session places of the same type.
    PersonalPlace homePlace = findPlace(personalPlaces, OptionTypes.HOME);
    PersonalPlace workPlace = findPlace(personalPlaces, OptionTypes.WORK);

    selectedPlaces.put(OptionTypes.HOME, buildWaypoint(homePlace, activity));
    selectedPlaces.put(OptionTypes.WORK, buildWaypoint(workPlace, activity));

    HomeworkItemListImpl list = this.itemList.get();
    AliasSettingListener listener = getAliasSettingListener();
    if (listener == null) {
      throw new NullPointerException();
    }
    // The same list instance comes back from the Lazy on each refresh. Clearing it first keeps it
    // at one item per type instead of growing with every call.
    list.items.clear();
    // Both keys were put above, so this check always passes, even when the waypoint is null. A
    // null waypoint makes create() build the unset variant, which opens a place search when
    // clicked.
    if (selectedPlaces.containsKey(OptionTypes.HOME)) {
      list.items.add(HomeworkItemImpl.create(list.personalPlacesProvider,
                                             list.directionsProvider,
                                             list.host,
                                             list.fragment,
                                             list.enabled,
                                             OptionTypes.HOME,
                                             selectedPlaces.get(OptionTypes.HOME),
                                             listener));
    }
    if (selectedPlaces.containsKey(OptionTypes.WORK)) {
      list.items.add(HomeworkItemImpl.create(list.personalPlacesProvider,
                                             list.directionsProvider,
                                             list.host,
                                             list.fragment,
                                             list.enabled,
                                             OptionTypes.WORK,
                                             selectedPlaces.get(OptionTypes.WORK),
                                             listener));
    }
    // Done after both items are added, so the list is complete when it is unbound.
    CurvularViews.unbind(list);

    return Futures.immediateFuture(null);
  }

  /**
   * Returns a named location for use with directions or as a start/end point for directions.
   */
  @Nullable
  private static Waypoint buildWaypoint(@Nullable PersonalPlace place, Context context) {
    if (place == null) {
      return null;
    }
    // A place whose type has no entity type mapping is treated like a missing place and produces
    // the unset item.
    EntityType entityTyp = RouteTextFormatter.getEntityType(place.placeType);
    if (entityTyp == null) {
      return null;
    }
    PlaceMarkerBuilder builder = Waypoint.builder();
    builder.name = place.getName();
    builder.entityType = entityTyp;
    builder.displayName = place.getDisplayName(context);
    builder.address = place.getAddress();
    builder.latLng = place.getLatLng();
    return new Waypoint(builder);
  }

  /**
   * Linear scan that returns null when no entry has the given type, including when the list is
   * empty.
   */
  @Nullable
  private static PersonalPlace findPlace(
      List<PersonalPlace> personalPlaces, OptionTypes optionType) {
    for (PersonalPlace place : personalPlaces) {
      if (optionType.equals(place.placeType)) {
        return place;
      }
    }
    return null;
  }

  /**
   * Returns the listener to be notified when the home or work alias are changed.
   */
  AliasSettingListener getAliasSettingListener() {
    // Created once on first use and then reused, so every item from every refresh shares one
    // listener whose owner is this provider.
    if (listener == null) {
      listener = new AliasSettingListener(this);
    }
    return listener;
  }
}

/*
 * Creates RouteCardImpl instances by combining ten injected providers with per-call trip and
 * display arguments. The constructor null-checks and stores the providers. Each create call then
 * calls get() on every provider and null-checks the result, so a provider that yields null fails
 * when a card is created, not at injection. Indices 1 to 10 refer to the same dependency in both
 * checks, and 11 is the trip.
 */
package com.google.android.apps.gmm.directions.commute.immersive.impl;

import android.app.Activity;

import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.menu.items.CardItemFactory;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesProvider;
import com.google.android.apps.gmm.shared.util.time.TimeAgoFormatter;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.libraries.curvular.az;

import dagger.Lazy;
import f.meta.Nullable;
import f.provide.Inject;
import f.provide.Provider;

public final class ImmersiveModelFactory {
  /**
   * The fields hold providers rather than values, so each create call resolves its dependencies at
   * that moment; the Lazy-wrapped ones also put off building the underlying object until get is
   * called on the Lazy.
   */
  private final Provider<Activity> activity;

  private final Provider<az> view;

  private final Provider<OverlayManager> navigation;

  private final Provider<Lazy<DirectionsApi>> routeApi;

  private final Provider<Lazy<NavigationUiController>> route;

  private final Provider<TimeAgoFormatter> util;

  private final Provider<ActionPopupMenuFactory> base;

  private final Provider<Lazy<PersonalPlacesProvider>> places;

  private final Provider<HelpContext> utilCache;

  private final Provider<CardItemFactory> cardItemFactory;

  @Inject
  public ImmersiveModelFactory(
      Provider<Activity> activity,
      Provider<az> view,
      Provider<OverlayManager> navigation,
      Provider<Lazy<DirectionsApi>> routeApi,
      Provider<Lazy<NavigationUiController>> route,
      Provider<TimeAgoFormatter> util,
      Provider<ActionPopupMenuFactory> base,
      Provider<Lazy<PersonalPlacesProvider>> places,
      Provider<HelpContext> utilCache,
      Provider<CardItemFactory> cardItemFactory) {
    // Each check passes the argument's position, so the NullPointerException message identifies
    // which dependency was missing.
    this.activity = checkNotNull(activity, 1);
    this.view = checkNotNull(view, 2);
    this.navigation = checkNotNull(navigation, 3);
    this.routeApi = checkNotNull(routeApi, 4);
    this.route = checkNotNull(route, 5);
    this.util = checkNotNull(util, 6);
    this.base = checkNotNull(base, 7);
    this.places = checkNotNull(places, 8);
    this.utilCache = checkNotNull(utilCache, 9);
    this.cardItemFactory = checkNotNull(cardItemFactory, 10);
  }

  /**
   * viewListener is the only reference argument left unchecked and may be null; routeIndex, the
   * two flags and viewportHeight are primitives passed through unchanged. ImmersivePresenter calls
   * this with a null listener, true, false and its timestamp as the last value.
   */
  public final RouteCardImpl create(
      Trip mapData,
      int routeIndex,
      @Nullable RouteSelectedListener viewListener,
      boolean sizeClassHeadend,
      boolean isExtraWideScreen,
      long viewportHeight) {
    return new RouteCardImpl(
        checkNotNull(activity.get(), 1),
        checkNotNull(view.get(), 2),
        checkNotNull(navigation.get(), 3),
        checkNotNull(routeApi.get(), 4),
        checkNotNull(route.get(), 5),
        checkNotNull(util.get(), 6),
        checkNotNull(base.get(), 7),
        checkNotNull(places.get(), 8),
        checkNotNull(utilCache.get(), 9),
        checkNotNull(cardItemFactory.get(), 10),
        checkNotNull(mapData, 11),
        routeIndex,
        viewListener,
        sizeClassHeadend,
        isExtraWideScreen,
        viewportHeight);
  }

  /**
   * Returns the instance unchanged so it can wrap an assignment or argument inline; on null it
   * throws NullPointerException whose message ends with the index, for example "Argument index: 3"
   * for the navigation provider.
   */
  private static <T> T checkNotNull(T instance, int argumentIndex) {
    if (instance == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return instance;
  }
}

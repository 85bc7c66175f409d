/*
 * Bundles the services that external-intent handling needs into one object built by injection,
 * exposing them as public final fields that callers read directly. The constructor is its only
 * code, and it stores each argument once, so the set of fields is fixed for the object's life.
 * Services wrapped in dagger Lazy are not obtained until a caller first invokes get(), so the
 * rarely used ones are not created along with this object.
 */
package com.google.android.apps.gmm.externalintent2;

import android.app.Activity;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.partnerapps.PartnerAppsHelper;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.startpage.cards.CardProvider;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;
import com.google.android.apps.gmm.video.player.PlayerConditions;
import com.google.android.apps.gmm.ai.events.EventLogger;

import dagger.Lazy;
import f.provide.Inject;

/**
 * Holds the injected services used when handling external intents.
 */
public class ExternalIntentDeps {

  public final Activity activity;
  public final MapController mapView;
  public final ServerParameters netManager;
  public final PartnerAppsHelper threadUtil;
  /**
   * Lazy fields hold a deferred reference; dagger's Lazy creates the instance on the first get()
   * and returns that same instance on later calls.
   */
  public final Lazy<LocationProvider> locationProvider;
  public final HotelStore hotelsHelper;
  public final ActivityPreferences mapsActivityController;
  public final PreferenceStore prefs;
  public final Lazy<DirectionsRequestBuilder> directionsProvider;
  public final Lazy<CardFragmentFactory> cardProvider;
  public final Lazy<DirectionsApi> directionsApiProvider;
  public final Lazy<SearchService> searchProvider;
  public final Lazy<CardProvider> startPageProvider;
  public final Lazy<TaskRequestSink> ugcTasksProvider;
  public final Lazy<PlayerConditions> videoProvider;
  public final EventLogger analytics;

  static {
    ExternalIntentDeps.class.getSimpleName();
  }

  /**
   * The injector supplies every argument, and nothing is checked for null, so a null argument is
   * stored as is. Parameter names do not match field names (fragmentManager is stored in mapView,
   * mfeClient in netManager), so when adding a dependency, match parameter to field by type, not
   * by name.
   */
  @Inject
  public ExternalIntentDeps(Activity activity, MapController fragmentManager, ServerParameters mfeClient,
      PartnerAppsHelper places, Lazy<LocationProvider> dialogs, HotelStore sessionManager,
      ActivityPreferences bookings, PreferenceStore gmail, Lazy<DirectionsRequestBuilder> airlines,
      Lazy<CardFragmentFactory> vision, Lazy<DirectionsApi> contacts,
      Lazy<SearchService> trips, Lazy<CardProvider> email, Lazy<TaskRequestSink> finsky,
      Lazy<PlayerConditions> entityManager, EventLogger eventManager) {
    this.activity = activity;
    this.mapView = fragmentManager;
    this.threadUtil = places;
    this.hotelsHelper = sessionManager;
    this.mapsActivityController = bookings;
    this.locationProvider = dialogs;
    this.cardProvider = vision;
    this.analytics = eventManager;
    this.prefs = gmail;
    this.directionsProvider = airlines;
    this.directionsApiProvider = contacts;
    this.searchProvider = trips;
    this.videoProvider = entityManager;
    this.ugcTasksProvider = finsky;
    this.startPageProvider = email;
    this.netManager = mfeClient;
  }
}

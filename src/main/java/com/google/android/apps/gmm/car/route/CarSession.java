/*
 * Bundles the services, providers and counters that the car route tasks share for one projected
 * session, and checks most constructor arguments for null. Tasks in this package read the map,
 * messenger, executor and location provider from it, and consult destroyed before acting. It also
 * holds the request router that is built on first use, and records suggestion interactions through
 * a clearcut counter.
 */
package com.google.android.apps.gmm.car.route;

import android.app.Application;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.car.base.CarContextHolder;
import com.google.android.apps.gmm.car.base.InterceptorChain;
import com.google.android.apps.gmm.car.base.api.CarNavigationCallbacks;
import com.google.android.apps.gmm.car.directions.RouteRequestManager;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener;
import com.google.android.apps.gmm.car.suggestion.SuggestionFilter;
import com.google.android.apps.gmm.car.suggestion.SuggestionType;
import com.google.android.apps.gmm.car.drawer.Dismissable;
import com.google.android.apps.gmm.externalintent2.ExternalIntentRouter;
import com.google.android.apps.gmm.externalintent2.ItemRequestSender;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.intent.util.UrlBuilder;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.replay.listener.ReplayListener;
import com.google.android.apps.gmm.search.navigation.GuidedNavSearchController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.DirectRpcSpec;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;
import com.google.android.apps.gmm.voice.api.service.VoiceProvider;
import com.google.android.libraries.curvular.dh;
import com.google.maps.routing2.EntityType;

import dagger.Lazy;
import java.util.concurrent.Future;

/**
 * Holds shared resources for a car-projected app session.
 */
public class CarSession {
  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/car/f/c");

  public final ServerParameters netClient;
  /**
   * Also supplies Resources to CarDirectionsCallback and CarSearchCallback.
   */
  public final Application application;
  public final EventLogger analytics;
  public final ClearcutCounter latencyMetrics;
  public final ClearcutCounter frameMetrics;

  /**
   * Stays null until the first CarRequestTask run on a live session builds and stores the router;
   * later runs reuse it. It and destroyed are the only fields that are not final.
   */
  @f.a.a_2
  public ExternalIntentRouter routeRequestHandler;

  /**
   * Receives the results of the show tasks: segment updates, place cards and selected waypoints.
   */
  public final CarNavigationCallbacks carMessenger;
  public final dh viewContext;

  /**
   * Runs a runnable on a given thread type; CarRequestTask posts dispatched tasks to the UI thread
   * through it.
   */
  public final ExecutorProvider uiExecutor;
  /**
   * Lazy, so the location provider is only created when something first calls get(), as
   * CarShowTextTask and the directions handler setup do.
   */
  public final Lazy<LocationProvider> locationProvider;
  public final CarContextHolder carDisplay;
  /**
   * CarMapRequestTask reads its renderer camera and screen center, and CarShowTextTask builds
   * viewports from it.
   */
  public final MapController mapView;
  @f.a.a_2
  public final GuidedNavSearchController searchState;
  /**
   * Both futures are required to be non-null, but their values may still be pending.
   */
  public final Future<GuidanceListener> navigationFuture;
  public final Future<SuggestionFilter> placesFuture;

  public final Dismissable carController;
  public final InterceptorChain carState;

  public final RouteRequestManager carNavigator;
  public final Lazy<AlertManager> alertProvider;
  public final Lazy<VoiceProvider> voiceProvider;
  public final Lazy<ReplayListener> replayProvider;

  public final UrlBuilder timer;

  public final ItemRequestSender carSearchHelper;

  private final ClearcutCounter clearcutMetrics;

  /**
   * CarRequestTask, CarGuardedTask and the show tasks check this before touching the session; once
   * it is true they do nothing.
   */
  public boolean destroyed;

  public CarSession(ServerParameters netClient, DirectRpcSpec rpcSpec,
      Application application, EventLogger analytics, AnalyticsLogger metricsLogger,
      ExecutorProvider uiExecutor, EventBus eventBus, Lazy<LocationProvider> locationProvider,
      CarContextHolder carDisplay, InterceptorChain carState,
      Dismissable controller, dh viewContext, MapController mapView,
      CarNavigationCallbacks carMessenger, Lazy<VoiceProvider> voiceProvider,
      Lazy<AlertManager> alertProvider, RouteRequestManager carNavigator,
      Future<GuidanceListener> navigationFuture, Future<SuggestionFilter> placesFuture,
      Lazy<ReplayListener> replayProvider, @f.a.a_2 GuidedNavSearchController searchState,
      PreferenceStore preferences, ActivityPreferences aPrefs,
      Lazy<HotelStore> hotelStore, AccountManager2 accounts) {
    // Each required argument throws NullPointerException when null. voiceProvider, carNavigator
    // and searchState, and the arguments passed only to CarItemRequestSender, are stored or
    // forwarded without this check.
    if (netClient == null) {
      throw new NullPointerException();
    }
    this.netClient = netClient;
    if (application == null) {
      throw new NullPointerException();
    }
    this.application = application;
    if (analytics == null) {
      throw new NullPointerException();
    }
    this.analytics = analytics;
    if (uiExecutor == null) {
      throw new NullPointerException();
    }
    this.uiExecutor = uiExecutor;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    if (locationProvider == null) {
      throw new NullPointerException();
    }
    this.locationProvider = locationProvider;
    if (carDisplay == null) {
      throw new NullPointerException();
    }
    this.carDisplay = carDisplay;
    if (carState == null) {
      throw new NullPointerException();
    }
    this.carState = carState;
    if (controller == null) {
      throw new NullPointerException();
    }
    this.carController = controller;
    if (viewContext == null) {
      throw new NullPointerException();
    }
    this.viewContext = viewContext;
    if (mapView == null) {
      throw new NullPointerException();
    }
    this.mapView = mapView;
    if (carMessenger == null) {
      throw new NullPointerException();
    }
    this.carMessenger = carMessenger;
    this.voiceProvider = voiceProvider;
    if (alertProvider == null) {
      throw new NullPointerException();
    }
    this.alertProvider = alertProvider;
    this.carNavigator = carNavigator;
    if (navigationFuture == null) {
      throw new NullPointerException();
    }
    this.navigationFuture = navigationFuture;
    if (placesFuture == null) {
      throw new NullPointerException();
    }
    this.placesFuture = placesFuture;
    if (replayProvider == null) {
      throw new NullPointerException();
    }
    this.replayProvider = replayProvider;
    this.searchState = searchState;
    // The item request sender is built here from the preference, account, hotel and RPC arguments,
    // together with the network client and the map.
    this.carSearchHelper = new CarItemRequestSender(application, preferences,
        aPrefs, netClient, mapView, hotelStore, accounts, rpcSpec);
    this.timer = new UrlBuilder(analytics);
    // Three counters are looked up once from metricsLogger: the intent received count, the frame
    // metrics, and the suggestion interaction type histogram used by logCarEvent.
    this.latencyMetrics = (ClearcutCounter) metricsLogger
        .getCounter(CarActivityMetrics.carProjectionIntentReceivedCount);
    this.frameMetrics = (ClearcutCounter) metricsLogger
        .getCounter(CarActivityMetrics.carFrameMetrics);
    this.clearcutMetrics = (ClearcutCounter) metricsLogger
        .getCounter(CarActivityMetrics.carSuggestionInteractionType);
  }

  /**
   * Logs the type of a car suggestion interaction to clearcut.
   */
  public final void logCarEvent(@f.a.a_2 EntityType type, boolean isBlue) {
    // The entity type and the isBlue flag together pick a SuggestionType, whose code becomes the
    // histogram bucket.
    SuggestionType amalgam = SuggestionType.fromEntity(type, isBlue);
    ClearcutCounter metrics = this.clearcutMetrics;
    int code = amalgam.code;
    com.google.android.gms.clearcut.i_2 histogram = metrics.counter;
    // When the counter has no histogram the event is dropped; otherwise the bucket for the code
    // gains 1.
    if (histogram != null) {
      histogram.a(code, 1L);
    }
  }
}

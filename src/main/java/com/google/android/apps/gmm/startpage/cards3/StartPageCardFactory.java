/*
 * Builds StartPageViewModelImpl instances for a given StartPageModel. The injected constructor
 * stores thirty Providers and checks each one for null. On each call, createStartPage resolves
 * most of them with get(), checks each result for null again, and passes the results into the view
 * model constructor. Four of them (layoutRegistry, directionsEngine, trafficUpdater and
 * parkingLocationProvider) are passed on as Providers without being resolved. Several Providers
 * yield a dagger Lazy, so the view model receives those as Lazy values whose targets are built
 * only when first used.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.app.Application;
import android.content.res.Resources;
import android.support.v4.app.s;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.TwoWheelerAvailability;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlatePresenterFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.RodizioViewModelFactory;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationSource;
import com.google.android.apps.gmm.parkinglocation.util.ParkingLocationFormatter;
import com.google.android.apps.gmm.parkinglocation.util.ParkingLocationManager;
import com.google.android.apps.gmm.shared.events.EventDispatcher;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.prefs.PreferenceStore;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.startpage.cache.StartPageModel;
import com.google.android.apps.gmm.traffic.api.TrafficController;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationManager;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;
import com.google.android.libraries.time.Clock;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

public final class StartPageCardFactory {

  private final Provider<s> fragmentManager;
  private final Provider<AccountManager2> eventLogger;
  private final Provider<Application> application;
  private final Provider<Clock> clock;
  private final Provider<AnalyticsLogger> backgroundTaskRunner;
  private final Provider<ServerParameters> networkConnectivity;
  private final Provider<EventDispatcher> eventBus;
  private final Provider<DistanceFormatter> sharedPreferences;
  private final Provider<LocationProvider> locationProvider;
  private final Provider<LoginView> loginManager;
  private final Provider<TrafficNotificationManager> trafficNotifications;
  private final Provider<PanelListener> layoutRegistry;
  /**
   * Resolving this in createStartPage yields a Lazy, so the OfflineManager itself is not created
   * by this factory.
   */
  private final Provider<Lazy<OfflineManager>> offlineManagerProvider;
  private final Provider<Resources> resources;
  private final Provider<Executor> ioExecutor;
  private final Provider<Executor> mainExecutor;
  private final Provider<DirectionsApi> directionsEngine;
  private final Provider<TrafficController> trafficUpdater;
  private final Provider<ParkingLocationSource> parkingLocationProvider;
  private final Provider<ParkingLocationManager> parkingLocationSettings;
  private final Provider<PreferenceStore> taskScheduler;
  private final Provider<ParkingLocationFormatter> parkingPickerLauncher;
  private final Provider<OfflineSearchControllerFactory> offlineRegions;
  private final Provider<StartPageState> startPageState;
  /**
   * Assigned from the constructor parameter dismissedCardTypes. Only the stored name differs from
   * the parameter name.
   */
  private final Provider<Lazy<RecentCardsModel>> dismissableCardFactories;
  /**
   * Assigned from the constructor parameter directionsCardProvider.
   */
  private final Provider<Lazy<CardListModel>> tripCardProvider;
  private final Provider<Lazy<LicensePlateRestrictions>> licensePlateRestrictions;
  private final Provider<Lazy<LicensePlatePresenterFactory>> licensePlateRestrictionsPrefs;
  /**
   * This and the next field are passed along in constructor order. As with every field here, the
   * name carries no extra handling; the declared type is what is forwarded.
   */
  private final Provider<TwoWheelerAvailability> directionsTaskRunner;
  private final Provider<Lazy<RodizioViewModelFactory>> licensePlateRestrictionsHelper;

  /**
   * Dagger supplies every argument, and none is marked Nullable. The checks run in parameter
   * order, so the first null Provider stops construction with its 1-based index and later ones are
   * never checked.
   */
  @Inject
  public StartPageCardFactory(
      Provider<s> fragmentManager,
      Provider<AccountManager2> eventLogger,
      Provider<Application> application,
      Provider<Clock> clock,
      Provider<AnalyticsLogger> backgroundTaskRunner,
      Provider<ServerParameters> networkConnectivity,
      Provider<EventDispatcher> eventBus,
      Provider<DistanceFormatter> sharedPreferences,
      Provider<LocationProvider> locationProvider,
      Provider<LoginView> loginManager,
      Provider<TrafficNotificationManager> trafficNotifications,
      Provider<PanelListener> layoutRegistry,
      Provider<Lazy<OfflineManager>> offlineManagerProvider,
      Provider<Resources> resources,
      Provider<Executor> ioExecutor,
      Provider<Executor> mainExecutor,
      Provider<DirectionsApi> directionsEngine,
      Provider<TrafficController> trafficUpdater,
      Provider<ParkingLocationSource> parkingLocationProvider,
      Provider<ParkingLocationManager> parkingLocationSettings,
      Provider<PreferenceStore> taskScheduler,
      Provider<ParkingLocationFormatter> parkingPickerLauncher,
      Provider<OfflineSearchControllerFactory> offlineRegions,
      Provider<StartPageState> startPageState,
      Provider<Lazy<RecentCardsModel>> dismissedCardTypes,
      Provider<Lazy<CardListModel>> directionsCardProvider,
      Provider<Lazy<LicensePlateRestrictions>> licensePlateRestrictions,
      Provider<Lazy<LicensePlatePresenterFactory>> licensePlateRestrictionsPrefs,
      Provider<TwoWheelerAvailability> directionsTaskRunner,
      Provider<Lazy<RodizioViewModelFactory>> licensePlateRestrictionsHelper
  ) {
    // Indexes here run from 1 to 30 in parameter order. createStartPage numbers its own arguments
    // with info as 1, so each dependency sits one higher there. For example, eventLogger is
    // reported as 2 here and as 3 there.
    this.fragmentManager = requireNonNull(fragmentManager, 1);
    this.eventLogger = requireNonNull(eventLogger, 2);
    this.application = requireNonNull(application, 3);
    this.clock = requireNonNull(clock, 4);
    this.backgroundTaskRunner = requireNonNull(backgroundTaskRunner, 5);
    this.networkConnectivity = requireNonNull(networkConnectivity, 6);
    this.eventBus = requireNonNull(eventBus, 7);
    this.sharedPreferences = requireNonNull(sharedPreferences, 8);
    this.locationProvider = requireNonNull(locationProvider, 9);
    this.loginManager = requireNonNull(loginManager, 10);
    this.trafficNotifications = requireNonNull(trafficNotifications, 11);
    this.layoutRegistry = requireNonNull(layoutRegistry, 12);
    this.offlineManagerProvider = requireNonNull(offlineManagerProvider, 13);
    this.resources = requireNonNull(resources, 14);
    this.ioExecutor = requireNonNull(ioExecutor, 15);
    this.mainExecutor = requireNonNull(mainExecutor, 16);
    this.directionsEngine = requireNonNull(directionsEngine, 17);
    this.trafficUpdater = requireNonNull(trafficUpdater, 18);
    this.parkingLocationProvider = requireNonNull(parkingLocationProvider, 19);
    this.parkingLocationSettings = requireNonNull(parkingLocationSettings, 20);
    this.taskScheduler = requireNonNull(taskScheduler, 21);
    this.parkingPickerLauncher = requireNonNull(parkingPickerLauncher, 22);
    this.offlineRegions = requireNonNull(offlineRegions, 23);
    this.startPageState = requireNonNull(startPageState, 24);
    // The parameter names here differ from the field names, so the stored field is the one to
    // search for when tracing a use.
    this.dismissableCardFactories = requireNonNull(dismissedCardTypes, 25);
    this.tripCardProvider = requireNonNull(directionsCardProvider, 26);
    this.licensePlateRestrictions = requireNonNull(licensePlateRestrictions, 27);
    this.licensePlateRestrictionsPrefs = requireNonNull(licensePlateRestrictionsPrefs, 28);
    this.directionsTaskRunner = requireNonNull(directionsTaskRunner, 29);
    this.licensePlateRestrictionsHelper = requireNonNull(licensePlateRestrictionsHelper, 30);
  }

  /**
   * Each call builds a new view model and calls get() afresh on every resolved Provider, so
   * whether instances are shared depends on how those bindings are scoped. The value null-checked
   * at each index is the resolved instance, not the Provider. Indexes 13, 18, 19 and 20 never
   * appear in a failure here, because those four Providers are passed without a check; the
   * constructor already checked them. For example, a null from this.clock.get() throws with index
   * 5.
   */
  public StartPageViewModelImpl createStartPage(StartPageModel info) {
    return new StartPageViewModelImpl(requireNonNull(info, 1), requireNonNull(this.fragmentManager.get(), 2), requireNonNull(this.eventLogger.get(), 3), requireNonNull(this.application.get(), 4), requireNonNull(this.clock.get(), 5), requireNonNull(this.backgroundTaskRunner.get(), 6), requireNonNull(this.networkConnectivity.get(), 7), requireNonNull(this.eventBus.get(), 8), requireNonNull(this.sharedPreferences.get(), 9), requireNonNull(this.locationProvider.get(), 10), requireNonNull(this.loginManager.get(), 11), requireNonNull(this.trafficNotifications.get(), 12), this.layoutRegistry, requireNonNull(this.offlineManagerProvider.get(), 14), requireNonNull(this.resources.get(), 15), requireNonNull(this.ioExecutor.get(), 16), requireNonNull(this.mainExecutor.get(), 17), this.directionsEngine, this.trafficUpdater, this.parkingLocationProvider, requireNonNull(this.parkingLocationSettings.get(), 21), requireNonNull(this.taskScheduler.get(), 22), requireNonNull(this.parkingPickerLauncher.get(), 23), requireNonNull(this.offlineRegions.get(), 24), requireNonNull(this.startPageState.get(), 25), requireNonNull(this.dismissableCardFactories.get(), 26), requireNonNull(this.tripCardProvider.get(), 27), requireNonNull(this.licensePlateRestrictions.get(), 28), requireNonNull(this.licensePlateRestrictionsPrefs.get(), 29), requireNonNull(this.directionsTaskRunner.get(), 30), requireNonNull(this.licensePlateRestrictionsHelper.get(), 31));
  }

  /**
   * Returns arg unchanged, so the call can sit inline in assignments and argument lists. On null
   * it throws NullPointerException with a message ending in the index; for example, index 7 gives
   * "... Argument index: 7".
   */
  private static <T> T requireNonNull(T arg, int index) {
    if (arg == null) {
      String message = "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index;
      throw new NullPointerException(message);
    }
    return arg;
  }
}

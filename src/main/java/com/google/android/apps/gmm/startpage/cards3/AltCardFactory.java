/*
 * Gathers thirty dependency providers through the @Inject constructor and exposes each one as a
 * public final field, so start page card code can fetch a dependency at the moment it needs it.
 * The constructor rejects any null argument through checkNotNull, which reports the argument's
 * 1-based position. A wiring mistake therefore fails when this object is built, not when a
 * provider is first used. No provider's get() is called here, so nothing behind these providers is
 * created until a caller asks for it. The fields never change after construction.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.app.Application;
import android.content.res.Resources;

import com.google.android.apps.gmm.base.transition.api.AccountManager2;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.TwoWheelerAvailability;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlatePresenterFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.RodizioViewModelFactory;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.offline.service.OfflineManager;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationSource;
import com.google.android.apps.gmm.parkinglocation.state.ParkingLocation;
import com.google.android.apps.gmm.parkinglocation.state.ParkingLocationManager;
import com.google.android.apps.gmm.shared.storage.PreferenceStore;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.traffic.api.TrafficController;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationManager;
import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.clock.Clock;
import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

import java.util.concurrent.Executor;

/** Holds the providers needed to build start page cards; none of them may be null. */
public final class AltCardFactory {

  /**
   * Card code calls get() on this and every other provider each time it needs the object. Whether
   * that returns a new or a shared instance depends on how the binding is scoped, which this class
   * does not control.
   */
  public final Provider<android.support.v4.app.s> activityProvider;

  public final Provider<AccountManager2> accountManagerProvider;

  /**
   * Checked fourth, after clockProvider is not; this field is checked at position 3 of 30.
   */
  public final Provider<Application> applicationProvider;

  /**
   * Fourth constructor parameter, so a null here is reported as argument index 4.
   */
  public final Provider<Clock> clockProvider;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<ServerParameters> serverParametersProvider;

  /**
   * This is the shared.storage PreferenceStore, a different type from the settings PreferenceStore
   * held in settingsPreferenceStoreProvider.
   */
  public final Provider<PreferenceStore> preferenceStoreProvider;

  public final Provider<DistanceFormatter> distanceFormatterProvider;

  public final Provider<LocationProvider> locationProvider;

  public final Provider<LoginView> loginViewProvider;

  public final Provider<TrafficNotificationManager> trafficNotificationManagerProvider;

  public final Provider<PanelListener> panelListenerProvider;

  /**
   * Each get() yields a dagger Lazy rather than an OfflineManager. The manager itself is created
   * only when that Lazy's get() is called, so reading this field costs nothing up front.
   */
  public final Provider<Lazy<OfflineManager>> offlineManagerProvider;

  public final Provider<Resources> resourcesProvider;

  /**
   * Same Executor type as secondaryExecutorProvider. The two are told apart only by parameter
   * position, 15 versus 16, so swapping the arguments at a call site would still compile.
   */
  public final Provider<Executor> primaryExecutorProvider;

  /**
   * Filled from the sixteenth parameter; see primaryExecutorProvider for why the order of these
   * two arguments matters.
   */
  public final Provider<Executor> secondaryExecutorProvider;

  public final Provider<DirectionsApi> directionsApiProvider;

  public final Provider<TrafficController> trafficControllerProvider;

  public final Provider<ParkingLocationSource> parkingLocationSourceProvider;

  public final Provider<ParkingLocationManager> parkingLocationManagerProvider;

  /**
   * Fully qualified because the simple name PreferenceStore already refers to the shared.storage
   * type imported above.
   */
  public final Provider<com.google.android.apps.gmm.shared.settings.PreferenceStore> settingsPreferenceStoreProvider;

  public final Provider<ParkingLocation> parkingLocationProvider;

  public final Provider<OfflineSearchControllerFactory> offlineSearchControllerFactoryProvider;

  public final Provider<CardFactory> cardFactoryProvider;

  /**
   * Lazy wrapper: the RecentCardsModel is built only on the first Lazy get(), not when the
   * provider is read.
   */
  public final Provider<Lazy<RecentCardsModel>> recentCardsModelProvider;

  /**
   * Provides a Lazy CardListModel. CardListModel's own constructor takes further Lazy
   * dependencies, so little is created until a card reads it.
   */
  public final Provider<Lazy<CardListModel>> cardListModelProvider;

  /**
   * Lazy wrapper like the other licence plate entries, deferring creation of
   * LicensePlateRestrictions until its Lazy is read.
   */
  public final Provider<Lazy<LicensePlateRestrictions>> licensePlateRestrictionsProvider;

  public final Provider<Lazy<LicensePlatePresenterFactory>> licensePlatePresenterFactoryProvider;

  public final Provider<TwoWheelerAvailability> twoWheelerAvailabilityProvider;

  /**
   * Last parameter, checked at index 30; a null here means every earlier argument already passed
   * its check.
   */
  public final Provider<Lazy<RodizioViewModelFactory>> rodizioViewModelFactoryProvider;

  /**
   * Parameter order fixes the index reported on failure. For example, passing null for
   * clockProvider, the fourth parameter, throws a NullPointerException whose message ends in
   * "Argument index: 4".
   */
  @Inject
  public AltCardFactory(Provider<android.support.v4.app.s> activityProvider,
      Provider<AccountManager2> accountManagerProvider,
      Provider<Application> applicationProvider,
      Provider<Clock> clockProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<LocationProvider> locationProvider,
      Provider<LoginView> loginViewProvider,
      Provider<TrafficNotificationManager> trafficNotificationManagerProvider,
      Provider<PanelListener> panelListenerProvider,
      Provider<Lazy<OfflineManager>> offlineManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<Executor> primaryExecutorProvider,
      Provider<Executor> secondaryExecutorProvider,
      Provider<DirectionsApi> directionsApiProvider,
      Provider<TrafficController> trafficControllerProvider,
      Provider<ParkingLocationSource> parkingLocationSourceProvider,
      Provider<ParkingLocationManager> parkingLocationManagerProvider,
      Provider<com.google.android.apps.gmm.shared.settings.PreferenceStore> settingsPreferenceStoreProvider,
      Provider<ParkingLocation> parkingLocationProvider,
      Provider<OfflineSearchControllerFactory> offlineSearchControllerFactoryProvider,
      Provider<CardFactory> cardFactoryProvider,
      Provider<Lazy<RecentCardsModel>> recentCardsModelProvider,
      Provider<Lazy<CardListModel>> cardListModelProvider,
      Provider<Lazy<LicensePlateRestrictions>> licensePlateRestrictionsProvider,
      Provider<Lazy<LicensePlatePresenterFactory>> licensePlatePresenterFactoryProvider,
      Provider<TwoWheelerAvailability> twoWheelerAvailabilityProvider,
      Provider<Lazy<RodizioViewModelFactory>> rodizioViewModelFactoryProvider) {
    // Checks run in parameter order and stop at the first null, so the exception names the lowest
    // failing index. The constructor then throws and no instance is returned.
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.accountManagerProvider = checkNotNull(accountManagerProvider, 2);
    this.applicationProvider = checkNotNull(applicationProvider, 3);
    this.clockProvider = checkNotNull(clockProvider, 4);
    this.analyticsLoggerProvider = checkNotNull(analyticsLoggerProvider, 5);
    this.serverParametersProvider = checkNotNull(serverParametersProvider, 6);
    this.preferenceStoreProvider = checkNotNull(preferenceStoreProvider, 7);
    this.distanceFormatterProvider = checkNotNull(distanceFormatterProvider, 8);
    this.locationProvider = checkNotNull(locationProvider, 9);
    this.loginViewProvider = checkNotNull(loginViewProvider, 10);
    this.trafficNotificationManagerProvider = checkNotNull(trafficNotificationManagerProvider, 11);
    this.panelListenerProvider = checkNotNull(panelListenerProvider, 12);
    this.offlineManagerProvider = checkNotNull(offlineManagerProvider, 13);
    this.resourcesProvider = checkNotNull(resourcesProvider, 14);
    this.primaryExecutorProvider = checkNotNull(primaryExecutorProvider, 15);
    this.secondaryExecutorProvider = checkNotNull(secondaryExecutorProvider, 16);
    this.directionsApiProvider = checkNotNull(directionsApiProvider, 17);
    this.trafficControllerProvider = checkNotNull(trafficControllerProvider, 18);
    this.parkingLocationSourceProvider = checkNotNull(parkingLocationSourceProvider, 19);
    this.parkingLocationManagerProvider = checkNotNull(parkingLocationManagerProvider, 20);
    this.settingsPreferenceStoreProvider = checkNotNull(settingsPreferenceStoreProvider, 21);
    this.parkingLocationProvider = checkNotNull(parkingLocationProvider, 22);
    this.offlineSearchControllerFactoryProvider = checkNotNull(offlineSearchControllerFactoryProvider, 23);
    this.cardFactoryProvider = checkNotNull(cardFactoryProvider, 24);
    this.recentCardsModelProvider = checkNotNull(recentCardsModelProvider, 25);
    this.cardListModelProvider = checkNotNull(cardListModelProvider, 26);
    this.licensePlateRestrictionsProvider = checkNotNull(licensePlateRestrictionsProvider, 27);
    this.licensePlatePresenterFactoryProvider = checkNotNull(licensePlatePresenterFactoryProvider, 28);
    this.twoWheelerAvailabilityProvider = checkNotNull(twoWheelerAvailabilityProvider, 29);
    this.rodizioViewModelFactoryProvider = checkNotNull(rodizioViewModelFactoryProvider, 30);
  }

  /**
   * Returns arg unchanged so the check and the assignment fit in one expression. The index only
   * goes into the message and does not change the outcome. Being public and static, it can be
   * called without an instance.
   */
  public static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      // The message names the argument by position rather than by name, so matching it to a field
      // means counting constructor parameters from 1.
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + index);
    }
    // Reached only for non-null input; the same reference comes back, not a copy.
    return arg;
  }
}

/*
 * Injectable factory for TransitTracker. The constructor stores twenty-one providers, each
 * null-checked. create combines the caller's trip, log entry, starting leg and record sink with
 * one value from each provider, in the order TransitTracker's constructor takes them. A null
 * argument or provided value fails with a NullPointerException carrying a numbered index.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import android.app.Application;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.directions.departure.DepartureListBuilder;
import com.google.android.apps.gmm.location.updates.SensorEventWriter;
import com.google.android.apps.gmm.locationsharing.model.SharingManager;
import com.google.android.apps.gmm.map.routing.trip.DepartureTimeSetter;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationManagerCompat;
import com.google.android.apps.gmm.notification.settings.TransitRerouteNotification;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.location.updates.LocationFlags;
import com.google.android.apps.gmm.transit.go.notification.NotificationControllerFactory;
import com.google.android.apps.gmm.transit.go.record.TransitRecordDependencies;
import com.google.android.apps.gmm.transit.go.sink.RecordSink;
import com.google.android.apps.gmm.transit.go.voice.VoiceAnnouncerFactory;
import com.google.android.apps.gmm.util.replay.ReplayController;
import com.google.android.libraries.time.Clock;
import com.google.common.logging.proto.TrackingLogEntry;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates TransitTracker instances.
 */
public final class TransitTrackerFactory {
  /**
   * Provides the NotificationControllerFactory passed to TransitTracker at index 5.
   */
  private final Provider<NotificationControllerFactory> tripProvider;
  private final Provider<VoiceAnnouncerFactory> activityProvider;
  /**
   * Provides the StateProviderHolder passed at index 7.
   */
  private final Provider<StateProviderHolder> clockProvider;
  private final Provider<Executor> executorProvider;
  private final Provider<cg> listeningExecutorProvider;
  /**
   * Provides the EventBus passed at index 10.
   */
  private final Provider<EventBus> prefsProvider;
  /**
   * Provides the SensorEventWriter passed at index 11.
   */
  private final Provider<SensorEventWriter> locationProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Provides the ClockProvider passed at index 13.
   */
  private final Provider<ClockProvider> analyticsProvider;
  /**
   * Provides the LocationProvider passed at index 14.
   */
  private final Provider<LocationProvider> configProvider;
  /**
   * Provides the LocationFlags passed at index 15.
   */
  private final Provider<LocationFlags> networkProvider;
  private final Provider<ReplayController> replayProvider;
  private final Provider<NotificationManagerCompat> notificationManagerProvider;
  private final Provider<NotificationBuilderFactory> notificationChannelProvider;
  private final Provider<TransitRerouteNotification> notifierProvider;
  private final Provider<TransitRecordDependencies> recordingProvider;
  /**
   * Provides the DepartureTimeSetter passed at index 21.
   */
  private final Provider<DepartureTimeSetter> mapModelProvider;
  /**
   * Provides the TransitDirectionsLoaderFactory passed at index 22.
   */
  private final Provider<TransitDirectionsLoaderFactory> tripStateProvider;
  private final Provider<Clock> timeSourceProvider;
  private final Provider<DepartureListBuilder> routePlannerProvider;
  private final Provider<SharingManager> locationSharingProvider;

  @Inject
  public TransitTrackerFactory(
      Provider<NotificationControllerFactory> tripProvider,
      Provider<VoiceAnnouncerFactory> activityProvider,
      Provider<StateProviderHolder> clockProvider,
      Provider<Executor> executorProvider,
      Provider<cg> listeningExecutorProvider,
      Provider<EventBus> prefsProvider,
      Provider<SensorEventWriter> locationProvider,
      Provider<Application> applicationProvider,
      Provider<ClockProvider> analyticsProvider,
      Provider<LocationProvider> configProvider,
      Provider<LocationFlags> networkProvider,
      Provider<ReplayController> replayProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<NotificationBuilderFactory> notificationChannelProvider,
      Provider<TransitRerouteNotification> notifierProvider,
      Provider<TransitRecordDependencies> recordingProvider,
      Provider<DepartureTimeSetter> mapModelProvider,
      Provider<TransitDirectionsLoaderFactory> tripStateProvider,
      Provider<Clock> timeSourceProvider,
      Provider<DepartureListBuilder> routePlannerProvider,
      Provider<SharingManager> locationSharingProvider) {
    // Constructor indexes 1 to 21 follow the parameter order. create reports the same providers'
    // values four higher; e.g. this provider is 1 here, and its value is 5 in create.
    this.tripProvider = checkNotNull(tripProvider, 1);
    this.activityProvider = checkNotNull(activityProvider, 2);
    this.clockProvider = checkNotNull(clockProvider, 3);
    this.executorProvider = checkNotNull(executorProvider, 4);
    this.listeningExecutorProvider = checkNotNull(listeningExecutorProvider, 5);
    this.prefsProvider = checkNotNull(prefsProvider, 6);
    this.locationProvider = checkNotNull(locationProvider, 7);
    this.applicationProvider = checkNotNull(applicationProvider, 8);
    this.analyticsProvider = checkNotNull(analyticsProvider, 9);
    this.configProvider = checkNotNull(configProvider, 10);
    this.networkProvider = checkNotNull(networkProvider, 11);
    this.replayProvider = checkNotNull(replayProvider, 12);
    this.notificationManagerProvider = checkNotNull(notificationManagerProvider, 13);
    this.notificationChannelProvider = checkNotNull(notificationChannelProvider, 14);
    this.notifierProvider = checkNotNull(notifierProvider, 15);
    this.recordingProvider = checkNotNull(recordingProvider, 16);
    this.mapModelProvider = checkNotNull(mapModelProvider, 17);
    this.tripStateProvider = checkNotNull(tripStateProvider, 18);
    this.timeSourceProvider = checkNotNull(timeSourceProvider, 19);
    this.routePlannerProvider = checkNotNull(routePlannerProvider, 20);
    this.locationSharingProvider = checkNotNull(locationSharingProvider, 21);
  }

  /**
   * Precondition: clientTrip, clientLog and trackingSink must be non-null. startingLeg is a
   * primitive and is passed through here without any check or range test.
   */
  public final TransitTracker create(
      Trip clientTrip, TrackingLogEntry clientLog, int startingLeg, RecordSink trackingSink) {
    // Index 3 is skipped because startingLeg is an int and cannot be null; e.g. a null
    // trackingSink reports 4, and a null value from the last provider reports 25.
    return new TransitTracker(
        checkNotNull(clientTrip, 1),
        checkNotNull(clientLog, 2),
        startingLeg,
        checkNotNull(trackingSink, 4),
        checkNotNull(tripProvider.get(), 5),
        checkNotNull(activityProvider.get(), 6),
        checkNotNull(clockProvider.get(), 7),
        checkNotNull(executorProvider.get(), 8),
        checkNotNull(listeningExecutorProvider.get(), 9),
        checkNotNull(prefsProvider.get(), 10),
        checkNotNull(locationProvider.get(), 11),
        checkNotNull(applicationProvider.get(), 12),
        checkNotNull(analyticsProvider.get(), 13),
        checkNotNull(configProvider.get(), 14),
        checkNotNull(networkProvider.get(), 15),
        checkNotNull(replayProvider.get(), 16),
        checkNotNull(notificationManagerProvider.get(), 17),
        checkNotNull(notificationChannelProvider.get(), 18),
        checkNotNull(notifierProvider.get(), 19),
        checkNotNull(recordingProvider.get(), 20),
        checkNotNull(mapModelProvider.get(), 21),
        checkNotNull(tripStateProvider.get(), 22),
        checkNotNull(timeSourceProvider.get(), 23),
        checkNotNull(routePlannerProvider.get(), 24),
        checkNotNull(locationSharingProvider.get(), 25));
  }

  /**
   * One check serves both the constructor and create, so a reported index has to be read against
   * the call that raised it.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. "
              + "Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}

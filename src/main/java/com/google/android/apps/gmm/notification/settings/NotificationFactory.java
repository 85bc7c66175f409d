/*
 * Maps each NotificationType to a newly built settings object and caches two maps of those
 * objects. getNotification switches on the type's ordinal and constructs the matching
 * NotificationPreferenceBase subclass. It passes the server parameters plus whichever injected
 * services or Lazy handles that subclass takes, and some cases nest a second settings object built
 * the same way. buildNotificationMaps sends every NotificationType through getNotification. The
 * two synchronized getters run that walk on first use and afterwards return the cached maps.
 * Because the walk visits every type, the first call to either getter also resolves each Lazy
 * whose get() is called inside the switch.
 */
package com.google.android.apps.gmm.notification.settings;

import android.app.Application;

import com.google.android.apps.gmm.booking.api.BookingManager;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.transitsystem.api.TransitListener;
import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.localstream.api.LocalStreamData;
import com.google.android.apps.gmm.localstream.api.LocalStreamFactory;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.navigation.service.detection.api.NavigationDetector;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationRegistry;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.ranking.api.NotificationEnabledChecker;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesProvider;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.place.placeqa.common.PlaceTypeChecker;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.traffic.notification.api.TrafficAlertData;
import com.google.android.apps.gmm.traffic.notification.api.TrafficAlertSettings;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationHelper;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationManager;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationSettings;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotifier;
import com.google.android.apps.gmm.ugc.ataplace.config.ConfigMatcher;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoDataStore;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.settings.ClientNotificationSource;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.logging.LogEventType;

import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Factory for instantiating notifications and providing a registry containing all references to
 * registered notifications.
 */
public final class NotificationFactory implements NotificationRegistry {
  /**
   * Injected dependencies whose only use in this class is to be handed to the settings objects
   * built in getNotification.
   */
  private final Application application;
  private final ServerParameters netConfig;
  /**
   * Most Lazy handles are passed on unresolved, so a dependency is created only when the settings
   * object asks for it; cases 2, 20, 21, 22, 26 and 35 call get() inside the switch instead.
   */
  private final Lazy<LocationReportingService> analyticsProvider;
  private final PreferenceStore clock;
  private final Lazy<TransitListener> transitSystemProvider;
  private final Lazy<TrafficNotificationManager> trafficAlertProvider;
  private final Lazy<TrafficNotificationSettings> trafficSignalProvider;
  private final Lazy<TrafficNotificationHelper> trafficUpdateProvider;
  private final Lazy<TrafficAlertSettings> trafficNotifier;
  private final Lazy<NavigationDetector> navigationDetectorProvider;
  private final DirectionsHistoryStore directionsStore;
  private final Lazy<PersonalPlacesProvider> personalPlacesProvider;
  private final Lazy<PersonalPlacesStore2> personalPlacesManagerProvider;
  private final EventLogger eventLogger;
  private final Lazy<AnalyticsLogger> utilityProvider;
  private final Lazy<ConfigMatcher> ataPlaceProvider;
  private final Lazy<BookingManager> bookingProvider;
  private final Lazy<LocalStreamFactory> localStreamProvider;
  private final Lazy<LocalStreamData> localStreamDataProvider;
  private final Lazy<PhotoDataStore> photoTakenProvider;
  private final Lazy<ClientNotificationSource> photoTakenCameraProvider;
  private final Lazy<TrafficAlertData> trafficAlertDataProvider;
  private final Lazy<TrafficNotifier> trafficAlertStateProvider;
  private final Lazy<NotificationEnabledChecker> notificationSettingsProvider;
  private final NotificationManager3 notificationStore;
  private final NotificationBuilderFactory notificationScheduler;

  /**
   * Settings objects whose window field is non-null, keyed by type; this is what
   * getAllNotifications returns. It stays null until buildNotificationMaps runs, which sets this
   * field and allNotifications together.
   */
  @Nullable
  private ev<NotificationType, NotificationPreferenceBase> enabledNotifications;

  /**
   * Every non-null settings object from getNotification, keyed by type; this is what
   * getDefaultNotifications returns. It stays null until the first build.
   */
  @Nullable
  private ev<NotificationType, NotificationPreferenceBase> allNotifications;

  /**
   * Called by the injector. It only stores references, so no Lazy dependency is resolved during
   * construction.
   */
  @Inject
  public NotificationFactory(
      Application application,
      ServerParameters netConfig,
      Lazy<LocationReportingService> analyticsProvider,
      PreferenceStore clock,
      Lazy<TransitListener> transitSystemProvider,
      Lazy<TrafficNotificationManager> trafficAlertProvider,
      Lazy<TrafficNotificationSettings> trafficSignalProvider,
      Lazy<TrafficNotificationHelper> trafficUpdateProvider,
      Lazy<TrafficAlertSettings> trafficNotifier,
      Lazy<NavigationDetector> navigationDetectorProvider,
      DirectionsHistoryStore directionsStore,
      Lazy<PersonalPlacesProvider> personalPlacesProvider,
      Lazy<PersonalPlacesStore2> personalPlacesManagerProvider,
      EventLogger eventLogger,
      Lazy<AnalyticsLogger> utilityProvider,
      Lazy<ConfigMatcher> ataPlaceProvider,
      Lazy<BookingManager> bookingProvider,
      Lazy<LocalStreamFactory> localStreamProvider,
      Lazy<LocalStreamData> localStreamDataProvider,
      Lazy<PhotoDataStore> photoTakenProvider,
      Lazy<ClientNotificationSource> photoTakenCameraProvider,
      Lazy<TrafficAlertData> trafficAlertDataProvider,
      Lazy<TrafficNotifier> trafficAlertStateProvider,
      Lazy<NotificationEnabledChecker> notificationSettingsProvider,
      PlaceTypeChecker placeTypeChecker,
      NotificationManager3 notificationStore,
      NotificationBuilderFactory notificationScheduler) {
    this.application = application;
    this.netConfig = netConfig;
    this.analyticsProvider = analyticsProvider;
    this.clock = clock;
    this.transitSystemProvider = transitSystemProvider;
    this.trafficAlertProvider = trafficAlertProvider;
    this.trafficSignalProvider = trafficSignalProvider;
    this.trafficUpdateProvider = trafficUpdateProvider;
    this.trafficNotifier = trafficNotifier;
    this.navigationDetectorProvider = navigationDetectorProvider;
    this.directionsStore = directionsStore;
    this.personalPlacesProvider = personalPlacesProvider;
    this.personalPlacesManagerProvider = personalPlacesManagerProvider;
    this.eventLogger = eventLogger;
    this.utilityProvider = utilityProvider;
    this.ataPlaceProvider = ataPlaceProvider;
    this.bookingProvider = bookingProvider;
    this.localStreamProvider = localStreamProvider;
    this.localStreamDataProvider = localStreamDataProvider;
    this.photoTakenProvider = photoTakenProvider;
    this.photoTakenCameraProvider = photoTakenCameraProvider;
    this.trafficAlertDataProvider = trafficAlertDataProvider;
    this.trafficAlertStateProvider = trafficAlertStateProvider;
    this.notificationSettingsProvider = notificationSettingsProvider;
    this.notificationStore = notificationStore;
    this.notificationScheduler = notificationScheduler;
  }

  /**
   * Builds a new settings object on every call and never caches one, so two calls for the same
   * type return distinct instances; a null type, or an ordinal with no case, gives null.
   */
  @Override
  @Nullable
  public NotificationPreferenceBase getNotification(NotificationType type) {
    // Checked first because type.ordinal() would throw on null.
    if (type == null) {
      return null;
    }
    // Cases follow the ordinals of NotificationType; types without a case have no settings.
    switch (type.ordinal()) {
      case 0:
        // Takes only the server parameters; cases 2 and 8 each build their own
        // AnnouncementsSettings to nest rather than sharing this one.
        return new AnnouncementsSettings(netConfig);
      case 1:
        return new AreaTrafficNotification(
            netConfig,
            trafficAlertProvider,
            trafficAlertDataProvider,
            personalPlacesManagerProvider,
            personalPlacesProvider,
            trafficAlertStateProvider,
            notificationSettingsProvider,
            utilityProvider,
            clock);
      case 2:
        // Resolves the traffic manager at build time instead of passing the Lazy on, so building
        // the maps creates it.
        return new AreaTrafficWarmUpNotification(
            netConfig, trafficAlertProvider.get(), new AnnouncementsSettings(netConfig));
      case 4:
        return new CarRoadblockFirstRunSettings(netConfig);
      case 5:
        return new CarRouteOptionsSettings(new CarRoadblockFirstRunSettings(netConfig), netConfig);
      case 6:
        return new CommuteNotificationProberSettings(netConfig);
      case 8:
        return new CommuteSetupSettings(netConfig, new AnnouncementsSettings(netConfig));
      case 9:
        return new ContributionImpactMilestoneSettings(
            new PostContributionImpactNotification(netConfig), netConfig);
      case 10:
        // Navigation parameters are read from netConfig when this object is built, and netConfig
        // itself is passed as well.
        return new DrivingModeSetting(
            netConfig.getNavigationParameters(),
            clock,
            netConfig,
            navigationDetectorProvider);
      case 11:
        return new EditPublishedSetting(netConfig);
      case 12:
        return new EmployeeHoursSetting(new RiddlerNotification(netConfig), netConfig);
      case 13:
        // The OpeningHoursNotification nested here is a separate instance from the one case 45
        // returns, built with the same arguments.
        return new FactualModerationSetting(
            new OpeningHoursNotification(netConfig, clock, ataPlaceProvider),
            netConfig,
            ataPlaceProvider);
      case 14:
        return new HereSetting(netConfig);
      case 15:
        return new HereDebugSetting(netConfig);
      case 18:
        return new InlinePhotoPostFailureSetting(netConfig);
      case 19:
        return new InlinePhotoPostThanksSetting(netConfig);
      case 20:
        // Cases 20, 21, 22 and 26 each call localStreamDataProvider.get() as they are built; case
        // 25 takes only the local stream factory.
        return new LocalDiscoveryFoodieFavoriteSetting(
            utilityProvider, localStreamProvider, localStreamDataProvider.get(), netConfig);
      case 21:
        return new LocalDiscoveryNewlyOpenedPlacesSetting(
            utilityProvider, localStreamProvider, localStreamDataProvider.get(), netConfig);
      case 22:
        return new LocalDiscoveryPersonalizedRecommendationSetting(
            utilityProvider, localStreamProvider, localStreamDataProvider.get(), netConfig);
      case 25:
        return new LocalDiscoverySavedPlaceNearbySettings(netConfig, localStreamProvider);
      case 26:
        return new LocalDiscoveryTrendingPlacesSettings(
            utilityProvider, localStreamProvider, localStreamDataProvider.get(), netConfig);
      case 27:
        return new LocalEventSettings(netConfig);
      case 28:
        return new LocationSharingSettings(netConfig);
      case 32:
        return new LocationSharingRequestSettings(netConfig);
      case 33:
        return new LocationSharingUserRescueSettings(netConfig);
      case 35:
        // bookingProvider is resolved here, so the first map build creates the BookingManager.
        return new MaddenGrowthSettings(netConfig, bookingProvider.get());
      case 36:
        // A server flag can remove this type: with badgeNotificationsDisabled set, the result is
        // null, so buildNotificationMaps leaves ordinal 36 out of both maps.
        return netConfig.getBadgesParameters().badgeNotificationsDisabled
            ? null
            : new MapsBadgesSettings(netConfig);
      case 38:
        return new NavigationStatusSettings(netConfig);
      case 40:
        return new OfflineDownloadsNotification(netConfig);
      case 42:
        return new OfflineMapExpirationNotification(netConfig);
      case 43:
        return new OfflineMapExpiringSoonNotification(netConfig);
      case 44:
        return new OfflineTripsNotification(netConfig);
      case 45:
        return new OpeningHoursNotification(netConfig, clock, ataPlaceProvider);
      case 46:
        return new ParkingLocationNotification(netConfig);
      case 47:
        return new ParkingExpireTimeNotification(netConfig, new ParkingLocationNotification(netConfig));
      case 48:
        // Case 49 wraps its own PhotoTakenNotification built with this same argument list.
        return new PhotoTakenNotification(utilityProvider, netConfig, application, clock,
            photoTakenCameraProvider, photoTakenProvider);
      case 49:
        return new PhotoTakenSettings(
            new PhotoTakenNotification(utilityProvider, netConfig, application, clock,
                photoTakenCameraProvider, photoTakenProvider), netConfig);
      case 50:
        return new PhotoUploadNotification(netConfig);
      case 51:
        return new PlaceQaNotification(netConfig);
      case 52:
        return new PlaceQaMerchantNotification(new CarRoadblockFirstRunSettings(netConfig), netConfig);
      case 55:
        return new PopularPlaceNotification(netConfig, clock, ataPlaceProvider);
      case 56:
        return new PostContributionImpactNotification(netConfig);
      case 57:
        return new PostInlineReviewThanksNotification(netConfig);
      case 58:
        return new PostPhotoViewsNotification(
            new PostContributionImpactNotification(netConfig), netConfig);
      case 59:
        return new PostPlaceQaLikeNotification(
            new PostContributionImpactNotification(netConfig), netConfig);
      case 60:
        return new ReviewAtAPlaceNotification(netConfig, clock, ataPlaceProvider);
      case 61:
        return new ReviewSubmissionFailureNotification(netConfig);
      case 62:
        return new RiddlerNotification(netConfig);
      case 63:
        return new RoverNotification(netConfig);
      case 64:
        return new SendToPhoneNotification(netConfig);
      case 65:
        return new SetAliasNotification(netConfig);
      case 66:
        // Cases 66, 67 and 68 take one argument list: server parameters, the Application, the
        // notification manager and the builder factory.
        return new SocialPlanningPlaceAddedNotification(
            netConfig, application, notificationStore, notificationScheduler);
      case 67:
        return new SocialPlanningGroupSummaryNotification(
            netConfig, application, notificationStore, notificationScheduler);
      case 68:
        return new SocialPlanningPlaceReactionNotification(
            netConfig, application, notificationStore, notificationScheduler);
      case 70:
        return new TimelineVisitConfirmationNotification(netConfig);
      case 71:
        return new TimelineWarmWelcomeNotification(
            new TimelineVisitConfirmationNotification(netConfig), netConfig);
      case 72:
        return new TodoListNotification(netConfig);
      case 73:
        return new TodoPhotoNotification(netConfig);
      case 74:
        return new TodoListFollowUpNotification(new TodoListNotification(netConfig), netConfig);
      case 75:
        // Cases 83 and 84 each wrap their own TrafficToPlaceNotification built with this same
        // argument list, repeated in full there.
        return new TrafficToPlaceNotification(netConfig, trafficSignalProvider,
            trafficUpdateProvider, trafficNotifier, personalPlacesProvider,
            personalPlacesManagerProvider, eventLogger);
      case 76:
        // The log event type is fixed here rather than read from the server parameters.
        return new TransitGuidanceNotification(netConfig, LogEventType.TRANSIT_GUIDANCE);
      case 77:
        return new TransitRerouteNotification(netConfig);
      case 78:
        return new TransitSchematicMapNotification(netConfig);
      case 80:
        return new TransitStationNotification(netConfig);
      case 81:
        return new TransitStationFeedbackNotification(new TransitStationNotification(netConfig),
            netConfig);
      case 82:
        return new TransitStatusNotification(netConfig, transitSystemProvider,
            analyticsProvider, directionsStore);
      case 83:
        return new TransitToPlaceNotification(new TrafficToPlaceNotification(netConfig,
            trafficSignalProvider, trafficUpdateProvider, trafficNotifier,
            personalPlacesProvider, personalPlacesManagerProvider, eventLogger), netConfig);
      case 84:
        return new TransitToPlaceDisruptionNotification(new TrafficToPlaceNotification(netConfig,
            trafficSignalProvider, trafficUpdateProvider, trafficNotifier, personalPlacesProvider,
            personalPlacesManagerProvider, eventLogger), netConfig);
      case 85:
        return new UgcHomeStreetNotification(netConfig);
      case 86:
        return new UgcPhotoHeroImageNotification(
            new PostContributionImpactNotification(netConfig), netConfig);
      case 87:
        return new UgcPostTripQuestionsNotification(netConfig);
      case 88:
        return new UgcTasksNearbyNeedNotification(netConfig);
      case 90:
        return new UpdateCommuteTravelModeNotification(netConfig);
      // Reached for ordinals with no case, such as 3, 7 or 16; those types end up in neither
      // cached map.
      default:
        return null;
    }
  }

  /**
   * Returns the map of settings whose window is non-null. It is synchronized on this instance, as
   * getDefaultNotifications is, so concurrent first calls run buildNotificationMaps once and no
   * caller sees one map set without the other.
   */
  @Override
  public synchronized ev<NotificationType, NotificationPreferenceBase> getAllNotifications() {
    if (enabledNotifications == null) {
      buildNotificationMaps();
    }
    // Fails with NullPointerException rather than returning null if the build left the field
    // unset.
    if (enabledNotifications == null) {
      throw new NullPointerException();
    }
    return enabledNotifications;
  }

  @Override
  public synchronized ev<NotificationType, NotificationPreferenceBase> getDefaultNotifications() {
    // Returns the map of every non-null settings object. Either getter builds both maps, so after
    // one getter's first call the other finds its field set and returns at once.
    if (allNotifications == null) {
      buildNotificationMaps();
    }
    if (allNotifications == null) {
      throw new NullPointerException();
    }
    return allNotifications;
  }

  /**
   * Runs only under the getters' lock. It calls getNotification once per type, so every entry is a
   * fresh object; for example, the AnnouncementsSettings nested in the ordinal 2 entry is not the
   * ordinal 0 entry.
   */
  private void buildNotificationMaps() {
    ex<NotificationType, NotificationPreferenceBase> enabledBuilder =
        new ex<>();
    ex<NotificationType, NotificationPreferenceBase> allBuilder =
        new ex<>();

    // values() lists each constant once in declaration order, so each type is offered to the
    // builders at most once, in ordinal order.
    for (NotificationType type : NotificationType.values()) {
      NotificationPreferenceBase factoryData = getNotification(type);
      // A null result (no case, or badges disabled) skips the type for both builders.
      if (factoryData != null) {
        allBuilder.a(type, factoryData);
        // Only settings with a window are also given to enabledBuilder, so the enabled map's types
        // are a subset of the full map's.
        if (factoryData.window != null) {
          enabledBuilder.a(type, factoryData);
        }
      }
    }

    // Both fields are assigned only after the loop completes, so an exception from any constructor
    // leaves both null and the next getter call retries the whole build.
    enabledNotifications = enabledBuilder.a();
    allNotifications = allBuilder.a();
  }
}

/*
 * Fills the dependency fields of a TransitStationService from the app component and its parent
 * component. The entry point a(Object) assigns fields one after another. Some values are built on
 * the spot and others are read from the component. The private helpers build new CityResolver,
 * TransitNotificationManager, TransitComponents and StationCache objects on each call, so every
 * caller gets its own. Shared state lives on the component: several provider fields are created
 * lazily and stored back there, so later injections reuse them. A null from any parent-component
 * getter throws NullPointerException and stops injection, leaving fields already assigned in
 * place.
 */
package com.google.android.apps.gmm.base.app;

import android.app.AlarmManager;
import android.app.Application;

import com.google.android.apps.gmm.googleapi.client.GoogleApiClientHelper;
import com.google.android.apps.gmm.mapsactivity.api.TimelineClient;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.permission.PermissionHelper;
import com.google.android.apps.gmm.cache.EventType;
import com.google.android.apps.gmm.persistence.PersistenceStore;
import com.google.android.apps.gmm.place.timeline.visit.TimelineControllerFactory;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.resources.ResourcesProvider;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.transit.ApplicationHolder;
import com.google.android.apps.gmm.transit.CityResolver;
import com.google.android.apps.gmm.transit.StationCache;
import com.google.android.apps.gmm.transit.StationParams;
import com.google.android.apps.gmm.transit.StationStore;
import com.google.android.apps.gmm.transit.TransitCityLookup;
import com.google.android.apps.gmm.transit.TransitComponents;
import com.google.android.apps.gmm.transit.TransitDeps;
import com.google.android.apps.gmm.transit.TransitEarlyExitKind;
import com.google.android.apps.gmm.transit.TransitEventReporter;
import com.google.android.apps.gmm.transit.TransitLogger;
import com.google.android.apps.gmm.transit.TransitMetrics;
import com.google.android.apps.gmm.transit.TransitNotificationBuilder;
import com.google.android.apps.gmm.transit.TransitNotificationManager;
import com.google.android.apps.gmm.transit.TransitNotificationsConfig;
import com.google.android.apps.gmm.transit.TransitPersistedValue;
import com.google.android.apps.gmm.transit.TransitPlaceDetector;
import com.google.android.apps.gmm.transit.TransitSettingsStore;
import com.google.android.apps.gmm.transit.TransitStationController;
import com.google.android.apps.gmm.transit.TransitStationFeedbackNotifier;
import com.google.android.apps.gmm.transit.TransitStationService;
import com.google.android.apps.gmm.transit.TransitStoredState;
import com.google.android.apps.gmm.transit.TransitTracker;
import com.google.android.apps.gmm.transit.TransitUsageLogger;
import com.google.android.apps.gmm.transit.TransitVisitProcessor;
import com.google.android.apps.gmm.transit.notification.TransitAppContext;
import com.google.android.apps.gmm.transit.notification.TransitDataSource;
import com.google.android.apps.gmm.transit.data.TransitStationReader;
import com.google.android.apps.gmm.transit.places.PlacesConfig;
import com.google.android.apps.gmm.transit.places.PlacesRegistration;
import com.google.android.apps.gmm.util.logging.ForwardingClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.NotificationMetrics;
import com.google.android.apps.gmm.util.resource.ResourceLoader;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.au.proto.ClientSettings;

import java.util.concurrent.Executor;

/** Injects the members of a {@link TransitStationService}. */
final class TransitStationServiceMembersInjector implements dagger.a.b_2 {
   /**
    * Source of every dependency: parentComponent supplies app-wide objects such as the
    * application, clock and server parameters, while the component's own methods and cached
    * provider fields supply transit objects. The injector keeps no other state, so each injection
    * reads the component afresh.
    */
   private final AppComponentImpl component;

   /**
    * Builds a new CityResolver around the parent's server parameters on every call. a(Object)
    * calls it twice, once for the TransitCityLookup and once for service.cityResolver, so those
    * two hold different resolver objects built from the same parameters. A null parameters object
    * throws before anything is built.
    */
   private final CityResolver newCityResolver() {
      AppComponentImpl appComponent = this.component;
      ServerParameters serverParameters = appComponent.parentComponent.serverParameters();
      if(serverParameters == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      } else {
         return new CityResolver(serverParameters);
      }
   }

   /**
    * Assembles a TransitNotificationManager from server parameters, a new TransitLogger, the
    * notification manager, builder factory, notifications config, clock, data source and
    * application, in that constructor order. The declared return type is Object, so callers cast
    * the result back. a(Object) calls it twice, once for the service field and once for the
    * station controller, so they get separate instances.
    */
   private final Object newTransitNotificationManager() {
      AppComponentImpl appComponent = this.component;
      ServerParameters serverParameters = appComponent.parentComponent.serverParameters();
      if(serverParameters == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      } else {
         AppComponentImpl loggerComponent = this.component;
         // Each TransitLogger in this class is built from the component's transitMetrics(). A new
         // logger is made for each consumer rather than shared, so the loggers are distinct
         // objects built from the same metrics source.
         TransitLogger transitLogger = new TransitLogger(loggerComponent.transitMetrics());
         NotificationManager3 notificationManager = this.component.notificationManager();
         NotificationBuilderFactory builderFactory = this.component.notificationBuilderFactory();
         TransitNotificationsConfig notificationsConfig = this.component.transitNotificationsConfig();
         // The clock and the application are each null-checked as they are read, with the same
         // message for both. A null from either aborts before the manager is constructed, after
         // the logger and the other parts above have already been created.
         ClockProvider clock = this.component.parentComponent.clock();
         if(clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         } else {
            // transitDataSource() is a component method, not a parent getter, and its result is
            // passed on without a null check.
            TransitDataSource dataSource = this.component.transitDataSource();
            Application application = this.component.parentComponent.application();
            if(application == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
               return new TransitNotificationManager(serverParameters, transitLogger, notificationManager, builderFactory, notificationsConfig, clock, dataSource, application);
            }
         }
      }
   }

   /**
    * Builds the TransitComponents bundle in stages: first StationParams, then a
    * TransitNotificationBuilder, then a TransitEventReporter, then the rest. Nothing is cached, so
    * a(Object) gets one bundle for service.components and a separate one for the
    * TransitStationController. Each stage fetches its own dependencies again, so the application
    * and the server parameters are each read and null-checked twice per call.
    */
   private final TransitComponents newTransitComponents() {
      TransitStationReader stationReader = this.component.transitStationReader();
      TransitAppContext appContext = this.component.transitAppContext();
      ClockProvider clock = this.component.parentComponent.clock();
      if(clock == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      } else {
         ServerParameters serverParameters = this.component.parentComponent.serverParameters();
         if(serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         } else {
            TransitNotificationsConfig notificationsConfig = this.component.transitNotificationsConfig();
            // StationParams bundles the station reader, app context, clock, server parameters and
            // notifications config fetched just above, and becomes the first constructor argument
            // of TransitComponents.
            StationParams stationParams = new StationParams(stationReader, appContext, clock, serverParameters, notificationsConfig);
            TransitStationFeedbackNotifier feedbackNotifier = this.component.transitStationFeedbackNotifier();
            Application application = this.component.parentComponent.application();
            if(application == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
               // The notification builder gets its own reads of the notification manager, builder
               // factory, config and application, separate from those used for StationParams, plus
               // its own TransitLogger.
               NotificationManager3 builderNotificationManager = this.component.notificationManager();
               NotificationBuilderFactory builderFactory = this.component.notificationBuilderFactory();
               TransitNotificationsConfig builderConfig = this.component.transitNotificationsConfig();
               AppComponentImpl builderComponent = this.component;
               TransitLogger builderLogger = new TransitLogger(builderComponent.transitMetrics());
               Application builderApplication = this.component.parentComponent.application();
               if(builderApplication == null) {
                  throw new NullPointerException("Cannot return null from a non-@Nullable component method");
               } else {
                  TransitNotificationBuilder notificationBuilder = new TransitNotificationBuilder(builderNotificationManager, builderFactory, builderConfig, builderLogger, builderApplication);
                  // A further notificationManager() read is passed straight into
                  // TransitComponents, next to the builder that holds its own reference from the
                  // same component method.
                  NotificationManager3 notificationManager = this.component.notificationManager();
                  AppComponentImpl reporterComponent = this.component;
                  TransitLogger reporterLogger = new TransitLogger(reporterComponent.transitMetrics());
                  // The event reporter wraps its own TransitLogger, a different object from the
                  // logger passed to TransitComponents a few steps later.
                  TransitEventReporter eventReporter = new TransitEventReporter(reporterLogger);
                  ServerParameters componentsParameters = this.component.parentComponent.serverParameters();
                  if(componentsParameters == null) {
                     throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                  } else {
                     AppComponentImpl loggerComponent = this.component;
                     TransitLogger transitLogger = new TransitLogger(loggerComponent.transitMetrics());
                     TransitTracker tracker = this.component.transitTracker();
                     // Constructor order is station params, feedback notifier, application,
                     // notification builder, notification manager, event reporter, server
                     // parameters, logger, tracker. Each local built above feeds the slot for its
                     // role.
                     TransitComponents components = new TransitComponents(stationParams, feedbackNotifier, application, notificationBuilder, notificationManager, eventReporter, componentsParameters, transitLogger, tracker);
                     return components;
                  }
               }
            }
         }
      }
   }

   /**
    * Builds a StationCache on top of a new StationStore. The store takes the application,
    * notifications config, a new TransitDeps and the resource loader. The cache adds server
    * parameters, a new TransitLogger, the notification manager, builder factory and clock.
    * a(Object) calls this twice, so service.stationCache and the controller's cache are separate
    * objects, each with its own StationStore.
    */
   private final StationCache newStationCache() {
      AppComponentImpl appComponent = this.component;
      Application application = appComponent.parentComponent.application();
      if(application == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      } else {
         TransitNotificationsConfig notificationsConfig = this.component.transitNotificationsConfig();
         // TransitDeps takes no arguments here, so each StationStore gets its own instance.
         TransitDeps deps = new TransitDeps();
         ResourceLoader resourceLoader = this.component.resourceLoader();
         // The store is built before the server-parameters and clock checks below, so a null there
         // throws and leaves the new store unused.
         StationStore stationStore = new StationStore(application, notificationsConfig, deps, resourceLoader);
         ServerParameters serverParameters = this.component.parentComponent.serverParameters();
         if(serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         } else {
            AppComponentImpl loggerComponent = this.component;
            TransitLogger transitLogger = new TransitLogger(loggerComponent.transitMetrics());
            NotificationManager3 notificationManager = this.component.notificationManager();
            NotificationBuilderFactory builderFactory = this.component.notificationBuilderFactory();
            ClockProvider clock = this.component.parentComponent.clock();
            if(clock == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
               // Constructor order is store, server parameters, logger, notification manager,
               // builder factory, clock.
               StationCache stationCache = new StationCache(stationStore, serverParameters, transitLogger, notificationManager, builderFactory, clock);
               return stationCache;
            }
         }
      }
   }

   /**
    * Injects the service in a fixed order: persisted values, shared parent objects, loggers and
    * caches, system services, place detection and Places registration, settings and usage logging,
    * visit and timeline wiring, then the notification manager, city resolver, station controller,
    * notification helper, login and geocoder. A failure partway leaves earlier fields assigned and
    * later ones unchanged. Injection also has side effects outside the service: cached provider
    * fields on the component may be filled in, and Places registration may run.
    */
   @Override
   public final void a(Object instance) {
      // The cast throws ClassCastException for anything other than a TransitStationService. A null
      // instance passes the cast and fails later with NullPointerException, at the latest at the
      // first field assignment.
      TransitStationService service = (TransitStationService)instance;
      AppComponentImpl dismissComponent = this.component;
      PersistenceStore dismissStore = dismissComponent.parentComponent.persistenceStore();
      if(dismissStore == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      } else {
         ServerParameters dismissParameters = dismissComponent.parentComponent.serverParameters();
         if(dismissParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         } else {
            PreferenceStore dismissPreferences = dismissComponent.parentComponent.preferenceStore();
            if(dismissPreferences == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
               // The dismiss tracker and the schematic map data below are both
               // TransitPersistedValue objects built from a persistence store, server parameters
               // and preference store. Only the EventType key passed last tells the two apart:
               // TRANSIT_DISMISS_TRACKER here, TRANSIT_SCHEMATIC_MAP_NOTIFICATION_DATA below.
               EventType dismissKey = EventType.TRANSIT_DISMISS_TRACKER;
               TransitPersistedValue dismissTracker = new TransitPersistedValue(dismissStore, dismissParameters, dismissPreferences, dismissKey);
               service.dismissTracker = dismissTracker;
               // The persistence store, server parameters and preference store are read again for
               // the second persisted value instead of reusing the locals above, and each read is
               // null-checked on its own.
               AppComponentImpl schematicComponent = this.component;
               PersistenceStore schematicStore = schematicComponent.parentComponent.persistenceStore();
               if(schematicStore == null) {
                  throw new NullPointerException("Cannot return null from a non-@Nullable component method");
               } else {
                  ServerParameters schematicParameters = schematicComponent.parentComponent.serverParameters();
                  if(schematicParameters == null) {
                     throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                  } else {
                     PreferenceStore schematicPreferences = schematicComponent.parentComponent.preferenceStore();
                     if(schematicPreferences == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                     } else {
                        EventType schematicKey = EventType.TRANSIT_SCHEMATIC_MAP_NOTIFICATION_DATA;
                        TransitPersistedValue schematicData = new TransitPersistedValue(schematicStore, schematicParameters, schematicPreferences, schematicKey);
                        service.schematicMapNotificationData = schematicData;
                        // Plain parent-component objects (server parameters, clock, resources
                        // provider, analytics logger) are copied straight into service fields
                        // after their null checks.
                        ServerParameters serverParameters = this.component.parentComponent.serverParameters();
                        if(serverParameters == null) {
                           throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        } else {
                           service.serverParameters = serverParameters;
                           ClockProvider clock = this.component.parentComponent.clock();
                           if(clock == null) {
                              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                           } else {
                              service.clock = clock;
                              ResourcesProvider resourcesProvider = this.component.parentComponent.resourcesProvider();
                              if(resourcesProvider == null) {
                                 throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                              } else {
                                 service.resourcesProvider = resourcesProvider;
                                 AnalyticsLogger analyticsLogger = this.component.parentComponent.analyticsLogger();
                                 if(analyticsLogger == null) {
                                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                 } else {
                                    service.analyticsLogger = analyticsLogger;
                                    // transitMetrics() is a component method and is not
                                    // null-checked. The service gets the metrics object itself
                                    // and, on the next lines, a TransitLogger built from it.
                                    service.transitMetrics = this.component.transitMetrics();
                                    AppComponentImpl loggerComponent = this.component;
                                    TransitLogger transitLogger = new TransitLogger(loggerComponent.transitMetrics());
                                    service.transitLogger = transitLogger;
                                    // The event reporter gets its own TransitLogger, separate from
                                    // service.transitLogger, although both are built from
                                    // transitMetrics().
                                    AppComponentImpl reporterComponent = this.component;
                                    TransitLogger reporterLogger = new TransitLogger(reporterComponent.transitMetrics());
                                    TransitEventReporter eventReporter = new TransitEventReporter(reporterLogger);
                                    service.eventReporter = eventReporter;
                                    // Component getters such as transitCityCache(),
                                    // serverRequestUtil() and transitStationHelper() are assigned
                                    // without null checks; only parent-component results are
                                    // checked in this method.
                                    service.cityCache = this.component.transitCityCache();
                                    PreferenceStore preferenceStore = this.component.parentComponent.preferenceStore();
                                    if(preferenceStore == null) {
                                       throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                    } else {
                                       service.preferenceStore = preferenceStore;
                                       // First of two StationCache builds. This one is kept by the
                                       // service; the second goes into the
                                       // TransitStationController.
                                       StationCache stationCache = this.newStationCache();
                                       service.stationCache = stationCache;
                                       service.serverRequestUtil = this.component.serverRequestUtil();
                                       Application application = this.component.parentComponent.application();
                                       if(application == null) {
                                          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                       } else {
                                          service.application = application;
                                          ExecutorProvider executorProvider = this.component.parentComponent.executorProvider();
                                          if(executorProvider == null) {
                                             throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                          } else {
                                             service.executorProvider = executorProvider;
                                             service.stationHelper = this.component.transitStationHelper();
                                             Application holderApplication = this.component.parentComponent.application();
                                             if(holderApplication == null) {
                                                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                             } else {
                                                // ApplicationHolder wraps a separate read of the
                                                // application, made after service.application was
                                                // set and null-checked on its own.
                                                ApplicationHolder applicationHolder = new ApplicationHolder(holderApplication);
                                                service.applicationHolder = applicationHolder;
                                                // The gcmService() result is checked like the other
                                                // parent getters and stored as is.
                                                com.google.android.gms.gcm.b_2 gcmService = this.component.parentComponent.gcmService();
                                                if(gcmService == null) {
                                                   throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                                } else {
                                                   service.gcmService = gcmService;
                                                   // TransitCityLookup combines a new TransitLogger
                                                   // with a CityResolver from newCityResolver(); that
                                                   // resolver is not the one stored later in
                                                   // service.cityResolver.
                                                   AppComponentImpl lookupComponent = this.component;
                                                   TransitLogger lookupLogger = new TransitLogger(lookupComponent.transitMetrics());
                                                   CityResolver lookupResolver = this.newCityResolver();
                                                   TransitCityLookup cityLookup = new TransitCityLookup(lookupLogger, lookupResolver);
                                                   service.cityLookup = cityLookup;
                                                   EventBus eventBus = this.component.parentComponent.eventBus();
                                                   if(eventBus == null) {
                                                      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                                   } else {
                                                      service.eventBus = eventBus;
                                                      // activityOverrideLock() comes from the component
                                                      // without a check and is stored as is.
                                                      service.activityOverrideLock = this.component.activityOverrideLock();
                                                      PersistenceStore stateStore = this.component.parentComponent.persistenceStore();
                                                      if(stateStore == null) {
                                                         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                                      } else {
                                                         // TransitStoredState wraps this third read of the
                                                         // persistence store in this method, after the two
                                                         // reads used for the persisted values.
                                                         TransitStoredState storedState = new TransitStoredState(stateStore);
                                                         service.storedState = storedState;
                                                         service.configUtil = this.component.configUtil();
                                                         Application alarmApplication = this.component.parentComponent.application();
                                                         if(alarmApplication == null) {
                                                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                                         } else {
                                                            // getSystemService with the alarm name, the value of
                                                            // Context.ALARM_SERVICE, returns an Object that is
                                                            // cast to AlarmManager. A null result throws
                                                            // NullPointerException with the @Provides message
                                                            // instead of the component-method one.
                                                            AlarmManager alarmManager = (AlarmManager)alarmApplication.getSystemService("alarm");
                                                            if(alarmManager == null) {
                                                               throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                                                            } else {
                                                               service.alarmManager = alarmManager;
                                                               // transitTracker() is read here for the service and
                                                               // read again inside each newTransitComponents()
                                                               // call.
                                                               TransitTracker tracker = this.component.transitTracker();
                                                               service.tracker = tracker;
                                                               // First TransitComponents bundle. The controller
                                                               // gets a second one from another call, so the two
                                                               // share no objects that newTransitComponents builds,
                                                               // only what the component methods return.
                                                               TransitComponents components = this.newTransitComponents();
                                                               service.components = components;
                                                               TransitStationFeedbackNotifier feedbackNotifier = this.component.transitStationFeedbackNotifier();
                                                               service.feedbackNotifier = feedbackNotifier;
                                                               // From here to the TransitPlaceDetector the method
                                                               // sets up the Places connection. It gets the login
                                                               // provider, server parameters, places config and a
                                                               // logger, then builds an API client, and registers
                                                               // with Places when cellular upload is allowed.
                                                               Application placesApplication = this.component.parentComponent.application();
                                                               if(placesApplication == null) {
                                                                  throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                                               } else {
                                                                  AppComponentImpl placesComponent = this.component;
                                                                  // loginProvider is cached on the component. When the
                                                                  // field is null, a ScopedProvider over the component
                                                                  // with a fixed integer is created and stored back.
                                                                  // This lookup, the later one for service.login, and
                                                                  // any other reader of the field then share one
                                                                  // provider object. This runs before the helper
                                                                  // check, so the field is filled even when no client
                                                                  // can be made.
                                                                  f.b.b_2 loginProvider = placesComponent.loginProvider;
                                                                  if(loginProvider == null) {
                                                                     ScopedProvider newLoginProvider = new ScopedProvider(placesComponent, 9);
                                                                     placesComponent.loginProvider = newLoginProvider;
                                                                     loginProvider = newLoginProvider;
                                                                  }

                                                                  // The cached provider is passed to
                                                                  // dagger.internal.a_2.a. The same call is made again
                                                                  // near the end of the method for service.login, both
                                                                  // times with this provider object.
                                                                  dagger.b_2 lazyLogin = dagger.internal.a_2.a(loginProvider);
                                                                  ServerParameters placesParameters = placesComponent.parentComponent.serverParameters();
                                                                  if(placesParameters == null) {
                                                                     throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                                                  } else {
                                                                     // placesConfig() is read from the same component as
                                                                     // the login provider; its networkConfig supplies the
                                                                     // client settings read below.
                                                                     PlacesConfig placesConfig = placesComponent.placesConfig();
                                                                     AppComponentImpl placesLoggerComponent = this.component;
                                                                     TransitLogger placesLogger = new TransitLogger(placesLoggerComponent.transitMetrics());
                                                                     // GoogleApiClientHelper.create may return null. In
                                                                     // that case no APIs are added, no early-exit event
                                                                     // is recorded, registration is skipped and a null
                                                                     // client goes to the place detector.
                                                                     GoogleApiClientHelper clientHelper = GoogleApiClientHelper.create(placesApplication);
                                                                     com.google.android.gms.common.api.p apiClient;
                                                                     if(clientHelper != null) {
                                                                        // Two Places API constants and the helper's static
                                                                        // connection callbacks and failure listener are
                                                                        // added to the helper, all before the client is
                                                                        // built further down.
                                                                        clientHelper.addApi(com.google.android.gms.location.places.l.a).addApi(com.google.android.gms.location.places.l.c).addConnectionCallbacks(GoogleApiClientHelper.connectionCallbacks).addOnConnectionFailedListener(GoogleApiClientHelper.connectionFailedListener);
                                                                        // Missing client settings fall back to
                                                                        // ClientSettings.DEFAULT_INSTANCE, so the
                                                                        // cellularUploadAllowed test always reads a non-null
                                                                        // object.
                                                                        ClientSettings clientSettings = placesConfig.networkConfig.getNotificationsParameters().clientSettings;
                                                                        if(clientSettings == null) {
                                                                           clientSettings = ClientSettings.DEFAULT_INSTANCE;
                                                                        }

                                                                        // Both branches record one early-exit event under
                                                                        // the transitStationNotificationEarlyExitKind key;
                                                                        // only this branch then calls
                                                                        // PlacesRegistration.register. The slot is the kind
                                                                        // value minus one, so a kind of 1 lands in slot 0
                                                                        // and a kind of 2 in slot 1.
                                                                        if(clientSettings.cellularUploadAllowed) {
                                                                           int allowedKind = TransitEarlyExitKind.CELLULAR_UPLOAD_ALLOWED;
                                                                           TransitMetrics allowedMetrics = placesLogger.services;
                                                                           int allowedIndex = allowedKind - 1;
                                                                           // A kind of 0 would give slot -1. Instead, throw
                                                                           // null raises NullPointerException after the index
                                                                           // is computed but before anything is recorded.
                                                                           if(allowedKind == 0) {
                                                                              throw null;
                                                                           }

                                                                           // The object clearcutLogger.get returns for the
                                                                           // early-exit key is cast to
                                                                           // ForwardingClearcutCounter. If its counter field is
                                                                           // null, the call with the slot and 1L is skipped and
                                                                           // injection carries on.
                                                                           ForwardingClearcutCounter allowedCounter = (ForwardingClearcutCounter)allowedMetrics.clearcutLogger.get(NotificationMetrics.transitStationNotificationEarlyExitKind);
                                                                           com.google.android.gms.clearcut.i_2 allowedClearcut = allowedCounter.counter;
                                                                           if(allowedClearcut != null) {
                                                                              allowedClearcut.a(allowedIndex, 1L);
                                                                           }

                                                                           // Registration receives the helper rather than a
                                                                           // built client, plus the lazy login result, server
                                                                           // parameters and places logger. It runs before the
                                                                           // client is built below.
                                                                           PlacesRegistration.register(clientHelper, lazyLogin, placesParameters, placesLogger);
                                                                        } else {
                                                                           // With cellular upload disallowed, the same counting
                                                                           // steps run with CELLULAR_UPLOAD_DISALLOWED and
                                                                           // registration is skipped, but the client is still
                                                                           // built and passed to the place detector.
                                                                           int disallowedKind = TransitEarlyExitKind.CELLULAR_UPLOAD_DISALLOWED;
                                                                           TransitMetrics disallowedMetrics = placesLogger.services;
                                                                           int disallowedIndex = disallowedKind - 1;
                                                                           if(disallowedKind == 0) {
                                                                              throw null;
                                                                           }

                                                                           ForwardingClearcutCounter disallowedCounter = (ForwardingClearcutCounter)disallowedMetrics.clearcutLogger.get(NotificationMetrics.transitStationNotificationEarlyExitKind);
                                                                           com.google.android.gms.clearcut.i_2 disallowedClearcut = disallowedCounter.counter;
                                                                           if(disallowedClearcut != null) {
                                                                              disallowedClearcut.a(disallowedIndex, 1L);
                                                                           }
                                                                        }

                                                                        // The client is built from clientBuilder only when
                                                                        // the helper has none yet, and it is stored on the
                                                                        // helper, so later reads of clientHelper.client
                                                                        // return the same object.
                                                                        if(clientHelper.client == null) {
                                                                           clientHelper.client = clientHelper.clientBuilder.b();
                                                                        }

                                                                        apiClient = clientHelper.client;
                                                                     } else {
                                                                        // apiClient is null only when the helper could not
                                                                        // be created.
                                                                        apiClient = null;
                                                                     }

                                                                     // The Places API object is a static field read at
                                                                     // injection time and null-checked with the @Provides
                                                                     // message.
                                                                     com.google.android.gms.location.places.g_2 placesApi = com.google.android.gms.location.places.l.d;
                                                                     if(placesApi == null) {
                                                                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                                                                     } else {
                                                                        PermissionHelper permissionHelper = this.component.permissionHelper();
                                                                        AppComponentImpl detectorComponent = this.component;
                                                                        TransitLogger detectorLogger = new TransitLogger(detectorComponent.transitMetrics());
                                                                        ServerParameters detectorParameters = this.component.parentComponent.serverParameters();
                                                                        if(detectorParameters == null) {
                                                                           throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                                                        } else {
                                                                           // The detector receives the API client, which may be
                                                                           // null, the Places API object, the permission
                                                                           // helper, its own TransitLogger and freshly read
                                                                           // server parameters.
                                                                           TransitPlaceDetector placeDetector = new TransitPlaceDetector(apiClient, placesApi, permissionHelper, detectorLogger, detectorParameters);
                                                                           service.placeDetector = placeDetector;
                                                                           TransitNotificationsConfig notificationsConfig = this.component.transitNotificationsConfig();
                                                                           service.notificationsConfig = notificationsConfig;
                                                                           // connectionDetector() and
                                                                           // transitCityMapImageCache() come from the component
                                                                           // without null checks.
                                                                           service.connectionDetector = this.component.connectionDetector();
                                                                           service.cityMapImageCache = this.component.transitCityMapImageCache();
                                                                           Application settingsApplication = this.component.parentComponent.application();
                                                                           if(settingsApplication == null) {
                                                                              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                                                           } else {
                                                                              ExecutorProvider settingsExecutorProvider = this.component.parentComponent.executorProvider();
                                                                              if(settingsExecutorProvider == null) {
                                                                                 throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                                                              } else {
                                                                                 PreferenceStore settingsPreferences = this.component.parentComponent.preferenceStore();
                                                                                 if(settingsPreferences == null) {
                                                                                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                                                                 } else {
                                                                                    // TransitSettingsStore takes the application,
                                                                                    // executor provider and preference store, each read
                                                                                    // again from the parent and null-checked rather than
                                                                                    // taken from the values already on the service.
                                                                                    TransitSettingsStore settingsStore = new TransitSettingsStore(settingsApplication, settingsExecutorProvider, settingsPreferences);
                                                                                    service.settingsStore = settingsStore;
                                                                                    AppComponentImpl usageComponent = this.component;
                                                                                    TransitLogger usageTransitLogger = new TransitLogger(usageComponent.transitMetrics());
                                                                                    // TransitUsageLogger wraps its own TransitLogger
                                                                                    // instance.
                                                                                    TransitUsageLogger usageLogger = new TransitUsageLogger(usageTransitLogger);
                                                                                    service.usageLogger = usageLogger;
                                                                                    AppComponentImpl visitComponent = this.component;
                                                                                    // The visit processor is built from providers rather
                                                                                    // than values. The visit store, station notifier and
                                                                                    // logger providers are component fields that are
                                                                                    // created on first use, each with its own fixed
                                                                                    // integer, and stored back, so later injections
                                                                                    // reuse the same provider objects.
                                                                                    f.b.b_2 visitStoreProvider = visitComponent.visitStoreProvider;
                                                                                    if(visitStoreProvider == null) {
                                                                                       ScopedProvider newVisitStoreProvider = new ScopedProvider(visitComponent, 90);
                                                                                       visitComponent.visitStoreProvider = newVisitStoreProvider;
                                                                                       visitStoreProvider = newVisitStoreProvider;
                                                                                    }

                                                                                    // timelineClientProvider() and
                                                                                    // backgroundExecutorProvider() return typed
                                                                                    // providers from component methods and are passed on
                                                                                    // as returned.
                                                                                    f.b.b_2<TimelineClient> timelineClientProvider = this.component.timelineClientProvider();
                                                                                    AppComponentImpl notifierComponent = this.component;
                                                                                    f.b.b_2 stationNotifierProvider = notifierComponent.transitStationNotifierProvider;
                                                                                    if(stationNotifierProvider == null) {
                                                                                       ScopedProvider newStationNotifierProvider = new ScopedProvider(notifierComponent, 492);
                                                                                       notifierComponent.transitStationNotifierProvider = newStationNotifierProvider;
                                                                                       stationNotifierProvider = newStationNotifierProvider;
                                                                                    }

                                                                                    f.b.b_2<Executor> backgroundExecutorProvider = this.component.backgroundExecutorProvider();
                                                                                    AppComponentImpl transitLoggerComponent = this.component;
                                                                                    f.b.b_2 transitLoggerProvider = transitLoggerComponent.transitLoggerProvider;
                                                                                    if(transitLoggerProvider == null) {
                                                                                       ScopedProvider newTransitLoggerProvider = new ScopedProvider(transitLoggerComponent, 493);
                                                                                       transitLoggerComponent.transitLoggerProvider = newTransitLoggerProvider;
                                                                                       transitLoggerProvider = newTransitLoggerProvider;
                                                                                    }

                                                                                    // Constructor order is visit store, timeline client,
                                                                                    // station notifier, background executor, logger
                                                                                    // provider.
                                                                                    TransitVisitProcessor visitProcessor = new TransitVisitProcessor(visitStoreProvider, timelineClientProvider, stationNotifierProvider, backgroundExecutorProvider, transitLoggerProvider);
                                                                                    service.visitProcessor = visitProcessor;
                                                                                    AppComponentImpl serverParametersComponent = this.component;
                                                                                    // TimelineControllerFactory is also built from
                                                                                    // providers. The server parameters, application and
                                                                                    // clock providers are each taken from a component
                                                                                    // field, or created and cached there on first use.
                                                                                    f.b.b_2 serverParametersProvider = serverParametersComponent.serverParametersProvider;
                                                                                    if(serverParametersProvider == null) {
                                                                                       ScopedProvider newServerParametersProvider = new ScopedProvider(serverParametersComponent, 72);
                                                                                       serverParametersComponent.serverParametersProvider = newServerParametersProvider;
                                                                                       serverParametersProvider = newServerParametersProvider;
                                                                                    }

                                                                                    AppComponentImpl applicationComponent = this.component;
                                                                                    f.b.b_2 applicationProvider = applicationComponent.applicationProvider;
                                                                                    if(applicationProvider == null) {
                                                                                       ScopedProvider newApplicationProvider = new ScopedProvider(applicationComponent, 0);
                                                                                       applicationComponent.applicationProvider = newApplicationProvider;
                                                                                       applicationProvider = newApplicationProvider;
                                                                                    }

                                                                                    AppComponentImpl clockComponent = this.component;
                                                                                    f.b.b_2 clockProvider = clockComponent.clockProvider;
                                                                                    if(clockProvider == null) {
                                                                                       ScopedProvider newClockProvider = new ScopedProvider(clockComponent, 1);
                                                                                       clockComponent.clockProvider = newClockProvider;
                                                                                       clockProvider = newClockProvider;
                                                                                    }

                                                                                    AppComponentImpl timelineComponent = this.component;
                                                                                    // The timeline dependency provider is cached on the
                                                                                    // component the same way, then wrapped in
                                                                                    // dagger.internal.g_2 for the factory's fourth
                                                                                    // argument.
                                                                                    f.b.b_2 timelineDependencyProvider = timelineComponent.timelineDependencyProvider;
                                                                                    if(timelineDependencyProvider == null) {
                                                                                       ScopedProvider newTimelineDependencyProvider = new ScopedProvider(timelineComponent, 14);
                                                                                       timelineComponent.timelineDependencyProvider = newTimelineDependencyProvider;
                                                                                       timelineDependencyProvider = newTimelineDependencyProvider;
                                                                                    }

                                                                                    if(timelineDependencyProvider == null) {
                                                                                       throw new NullPointerException();
                                                                                    } else {
                                                                                       dagger.internal.g_2 timelineDependency = new dagger.internal.g_2(timelineDependencyProvider);
                                                                                       AppComponentImpl listeningExecutorComponent = this.component;
                                                                                       // listeningExecutorProvider follows the same
                                                                                       // create-and-cache pattern as the fields above.
                                                                                       f.b.b_2 listeningExecutorProvider = listeningExecutorComponent.listeningExecutorProvider;
                                                                                       if(listeningExecutorProvider == null) {
                                                                                          ScopedProvider newListeningExecutorProvider = new ScopedProvider(listeningExecutorComponent, 318);
                                                                                          listeningExecutorComponent.listeningExecutorProvider = newListeningExecutorProvider;
                                                                                          listeningExecutorProvider = newListeningExecutorProvider;
                                                                                       }

                                                                                       AppComponentImpl secondTimelineComponent = this.component;
                                                                                       // The timeline dependency field is read a second
                                                                                       // time. The first read stored a provider, so this
                                                                                       // returns the same object, and a second g_2 wrapper
                                                                                       // is built around it for the factory's last
                                                                                       // argument.
                                                                                       f.b.b_2 secondTimelineDependencyProvider = secondTimelineComponent.timelineDependencyProvider;
                                                                                       if(secondTimelineDependencyProvider == null) {
                                                                                          ScopedProvider newSecondTimelineDependencyProvider = new ScopedProvider(secondTimelineComponent, 14);
                                                                                          secondTimelineComponent.timelineDependencyProvider = newSecondTimelineDependencyProvider;
                                                                                          secondTimelineDependencyProvider = newSecondTimelineDependencyProvider;
                                                                                       }

                                                                                       if(secondTimelineDependencyProvider == null) {
                                                                                          throw new NullPointerException();
                                                                                       } else {
                                                                                          dagger.internal.g_2 secondTimelineDependency = new dagger.internal.g_2(secondTimelineDependencyProvider);
                                                                                          // Argument order is server parameters, application,
                                                                                          // clock, first timeline dependency, listening
                                                                                          // executor, second timeline dependency.
                                                                                          TimelineControllerFactory timelineControllerFactory = new TimelineControllerFactory(serverParametersProvider, applicationProvider, clockProvider, timelineDependency, listeningExecutorProvider, secondTimelineDependency);
                                                                                          service.timelineControllerFactory = timelineControllerFactory;
                                                                                          // disclosurePromptQueue() is taken from the
                                                                                          // component without a check.
                                                                                          service.disclosurePromptQueue = this.component.disclosurePromptQueue();
                                                                                          // newTransitNotificationManager returns Object, so
                                                                                          // the cast is needed. This instance belongs to the
                                                                                          // service and is a different object from the one
                                                                                          // built below for the controller.
                                                                                          TransitNotificationManager notificationManager = (TransitNotificationManager)this.newTransitNotificationManager();
                                                                                          service.notificationManager = notificationManager;
                                                                                          // A second CityResolver, separate from the one
                                                                                          // inside service.cityLookup.
                                                                                          CityResolver cityResolver = this.newCityResolver();
                                                                                          service.cityResolver = cityResolver;
                                                                                          // The controller is built from a second
                                                                                          // TransitComponents bundle, new reads of the
                                                                                          // preferences, application and clock, a second
                                                                                          // notification manager and a second StationCache.
                                                                                          // None of the objects the helpers build are shared
                                                                                          // with the service's own fields.
                                                                                          TransitComponents controllerComponents = this.newTransitComponents();
                                                                                          PreferenceStore controllerPreferences = this.component.parentComponent.preferenceStore();
                                                                                          if(controllerPreferences == null) {
                                                                                             throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                                                                          } else {
                                                                                             Application controllerApplication = this.component.parentComponent.application();
                                                                                             if(controllerApplication == null) {
                                                                                                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                                                                             } else {
                                                                                                ClockProvider controllerClock = this.component.parentComponent.clock();
                                                                                                if(controllerClock == null) {
                                                                                                   throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                                                                                } else {
                                                                                                   TransitNotificationManager controllerNotificationManager = (TransitNotificationManager)this.newTransitNotificationManager();
                                                                                                   StationCache controllerStationCache = this.newStationCache();
                                                                                                   // Constructor order is components, preferences,
                                                                                                   // application, clock, notification manager, station
                                                                                                   // cache.
                                                                                                   TransitStationController stationController = new TransitStationController(controllerComponents, controllerPreferences, controllerApplication, controllerClock, controllerNotificationManager, controllerStationCache);
                                                                                                   service.stationController = stationController;
                                                                                                   // getNotificationHelper() is assigned without a
                                                                                                   // check.
                                                                                                   service.notificationHelper = this.component.getNotificationHelper();
                                                                                                   AppComponentImpl lazyLoginComponent = this.component;
                                                                                                   // The login provider field is read again. It was
                                                                                                   // filled before the Places block whether or not a
                                                                                                   // client was made, so service.login wraps the same
                                                                                                   // provider that registration could receive.
                                                                                                   f.b.b_2 serviceLoginProvider = lazyLoginComponent.loginProvider;
                                                                                                   if(serviceLoginProvider == null) {
                                                                                                      ScopedProvider newServiceLoginProvider = new ScopedProvider(lazyLoginComponent, 9);
                                                                                                      lazyLoginComponent.loginProvider = newServiceLoginProvider;
                                                                                                      serviceLoginProvider = newServiceLoginProvider;
                                                                                                   }

                                                                                                   dagger.b_2 serviceLazyLogin = dagger.internal.a_2.a(serviceLoginProvider);
                                                                                                   service.login = serviceLazyLogin;
                                                                                                   // geocoderHelper() is the last assignment; reaching
                                                                                                   // it means every earlier step in the method
                                                                                                   // succeeded.
                                                                                                   service.geocoderHelper = this.component.geocoderHelper();
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Keeps only the component; each a(Object) call reads its dependencies from it anew.
    */
   TransitStationServiceMembersInjector(AppComponentImpl component) {
      this.component = component;
   }
}

package com.google.android.apps.gmm.base.app;

import android.content.res.Resources;
import java.util.concurrent.Executor;

/**
 * Each instance is bound to one providerId when it is constructed and builds only the binding for
 * that id. Several cases below create more instances of this class with other ids and pass them in
 * as dependencies, so a dependency is resolved only when it is first asked for.
 */
final class SwitchingProvider27<T> implements f.b.b_2<T> {
  private final ActivityComponentImpl component;

  private final int providerId;

  // Creates the instance for provider ids 200 to 299.
  private final T provideThirdBlock() {
    // The id is read once into a local, and all the branches switch on that copy.
    int id = providerId;
    Object provided;
    switch (id) {
      case 200:
        provided = component.getPostTripController();
        break;
      case 201:
        provided = component.createPostTripTarget();
        break;
      case 202:
        provided = component.getTaskManager();
        break;
      case 203:
        provided = component.getPhotoPicker();
        break;
      case 204:
        {
          ActivityComponentImpl activityComponent = component;
          provided = activityComponent.netCmFactory;
          // Case 204 is the only case in this method that caches its own result. The first call
          // builds a DismissTodoPhotoCaller and stores it in activityComponent.netCmFactory. Every
          // later call for id 204 on the same component returns that stored object and skips the
          // whole build. If the field is reset to null, the next call builds a new caller and a
          // new factory.
          if (provided == null) {
            AppComponentImpl appComponent = activityComponent.appComponent;
            f.b.b_2 netRequest = appComponent.netRequestProvider;
            // The app-level provider is created on first use and written back to appComponent.
            // After that, this case, cases 211, 216 and 247, and every activity component on the
            // same appComponent reuse that one provider object instead of making their own.
            if (netRequest == null) {
              netRequest = new ScopedProvider<>(appComponent, 6);
              appComponent.netRequestProvider = netRequest;
            }
            // DoubleCheck.lazy defers the request's get until the factory first needs it, then
            // keeps the result. The request is built at most once per Lazy, and calls from several
            // threads see the same value.
            dagger.Lazy netRequestLazy = dagger.internal.DoubleCheck.lazy(netRequest);
            com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider =
                activityComponent.appComponent.baseComponent.executorProvider();
            // The component method is declared non-null. A null result throws here at once, before
            // any object is constructed, rather than passing null into the factory. Every null
            // check in this method follows the same rule.
            if (executorProvider == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            com.google.android.apps.gmm.shared.net.v2.rpc.DismissTodoPhotoRequestFactory requestFactory =
                new com.google.android.apps.gmm.shared.net.v2.rpc.DismissTodoPhotoRequestFactory(netRequestLazy,
                    executorProvider);
            com.google.android.apps.gmm.shared.net.v2.rpc.FcRpc caller =
                new com.google.android.apps.gmm.shared.net.v2.rpc.DismissTodoPhotoCaller(requestFactory);
            provided = caller;
            activityComponent.netCmFactory = caller;
          }
          break;
        }
      case 205:
        provided = component.getLabsManager();
        break;
      case 206:
        provided = component.getExperimentsManager();
        break;
      case 207:
        provided = component.getAppPreferences();
        break;
      case 208:
        provided = component.getMyMapsManager();
        break;
      case 209:
        provided = component.widgetsController();
        break;
      case 210:
        provided = component.timingReporter();
        break;
      case 211:
        {
          ActivityComponentImpl activityComponent = component;
          // The preference store is fetched and checked before the login provider is created. If
          // the store is null, the method throws and appComponent.loginProvider is left as it was.
          com.google.android.apps.gmm.shared.preferences.PreferenceStore preferenceStore =
              activityComponent.appComponent.baseComponent.preferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 login = appComponent.loginProvider;
          if (login == null) {
            login = new ScopedProvider<>(appComponent, 9);
            appComponent.loginProvider = login;
          }
          dagger.Lazy loginLazy = dagger.internal.DoubleCheck.lazy(login);
          provided = new com.google.android.apps.gmm.login.LoginTutorial(preferenceStore, loginLazy);
          break;
        }
      case 212:
        provided = component.getOfflineOnboarding();
        break;
      case 213:
        {
          ActivityComponentImpl activityComponent = component;
          com.google.android.apps.gmm.shared.preferences.PreferenceStore preferenceStore =
              activityComponent.appComponent.baseComponent.preferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters =
              activityComponent.appComponent.baseComponent.serverParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.navigation.service.base.NavigationServiceController navigationServiceController =
              activityComponent.appComponent.navigationServiceController();
          android.support.v7.app.p activity = activityComponent.activity;
          // activeState, navigationServiceController and tutorialController come from appComponent
          // methods without a null check here. Only the values from baseComponent are checked in
          // this case.
          com.google.android.apps.gmm.navigation.ui.auto.state.ActiveStateImpl activeState =
              activityComponent.appComponent.activeState();
          com.google.android.apps.gmm.tutorial.TutorialController tutorialController =
              activityComponent.appComponent.tutorialController();
          provided = new com.google.android.apps.gmm.offline.onboarding.OfflineOnboardingPromo(preferenceStore,
              serverParameters, navigationServiceController, activity, activeState, tutorialController);
          break;
        }
      case 214:
        {
          com.google.android.apps.gmm.shared.preferences.PreferenceStore preferenceStore =
              component.appComponent.baseComponent.preferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          provided = new com.google.android.apps.gmm.legal.TermsTutorialProvider(preferenceStore);
          break;
        }
      case 215:
        provided = component.trafficNotificationManager();
        break;
      case 216:
        {
          ActivityComponentImpl activityComponent = component;
          // uiHelper and reportingStatusChecker come from the activity component and are passed
          // without a null check. The checks below cover only the baseComponent values.
          com.google.android.apps.gmm.util.UiHelper uiHelper = activityComponent.uiHelper();
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters =
              activityComponent.appComponent.baseComponent.serverParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 login = appComponent.loginProvider;
          if (login == null) {
            login = new ScopedProvider<>(appComponent, 9);
            appComponent.loginProvider = login;
          }
          dagger.Lazy loginLazy = dagger.internal.DoubleCheck.lazy(login);
          com.google.android.apps.gmm.reporting.ReportingStatusChecker statusChecker =
              activityComponent.reportingStatusChecker();
          // The preference store and server parameters are fetched again for
          // LocationReportingEligibility. They pass through the same non-null checks as the first
          // fetch, in the constructor's order of preferences, then parameters.
          com.google.android.apps.gmm.shared.preferences.PreferenceStore eligibilityPreferences =
              activityComponent.appComponent.baseComponent.preferenceStore();
          if (eligibilityPreferences == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters eligibilityParameters =
              activityComponent.appComponent.baseComponent.serverParameters();
          if (eligibilityParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          if (activityComponent.appComponent.baseComponent.baseLibrary() == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // LocationReportingEligibility is built directly here, not through a provider. Each
          // LocationReportingTutorial therefore gets its own eligibility object.
          com.google.android.apps.gmm.locationreporting.LocationReportingEligibility eligibility =
              new com.google.android.apps.gmm.locationreporting.LocationReportingEligibility(eligibilityPreferences,
                  eligibilityParameters);
          com.google.android.apps.gmm.util.metrics.api.MetricsRecorder metricsRecorder =
              activityComponent.appComponent.baseComponent.metricsRecorder();
          if (metricsRecorder == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          provided = new com.google.android.apps.gmm.locationreporting.LocationReportingTutorial(uiHelper,
              serverParameters, loginLazy, statusChecker, eligibility, metricsRecorder);
          break;
        }
      case 217:
        provided = component.trafficAlertNotifier();
        break;
      case 218:
        provided = component.lastLocationController();
        break;
      case 219:
        {
          ActivityComponentImpl activityComponent = component;
          android.support.v7.app.p activity = activityComponent.activity;
          com.google.android.apps.gmm.shared.util.DeviceInfo deviceInfo =
              activityComponent.appComponent.baseComponent.deviceInfo();
          if (deviceInfo == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.map.MapContainer mapContainer =
              activityComponent.mapComponent().mapContainer();
          if (mapContainer == null) {
            // This message names a @Provides method rather than a component method, so the text
            // shows which kind of source returned null.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.shared.events.EventDispatcher eventDispatcher =
              activityComponent.appComponent.baseComponent.eventDispatcher();
          if (eventDispatcher == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.mylocation.api.MyLocationController myLocationController =
              activityComponent.myLocationController();
          com.google.android.apps.gmm.orientation.api.OrientationSource orientationSource =
              activityComponent.appComponent.baseComponent.orientationSource();
          if (orientationSource == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Executor executor = activityComponent.appComponent.baseComponent.executor();
          if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          provided = new com.google.android.apps.gmm.streetview.StreetViewOrientationStoreImpl(activity, deviceInfo,
              mapContainer, eventDispatcher, myLocationController, orientationSource, executor);
          break;
        }
      case 220:
        provided = component.routeDirectionsController();
        break;
      case 221:
        provided = component.clientNotificationManager();
        break;
      case 222:
        provided = component.offlineHeaderController();
        break;
      case 223:
        provided = component.getTaskController();
        break;
      case 224:
        provided = component.transitGoViewModel();
        break;
      case 225:
        provided = component.provideActivityHelper();
        break;
      case 226:
        provided = component.provideCommuteSetupPresenter();
        break;
      case 227:
        provided = component.provideLocationHelper();
        break;
      case 228:
        provided = component.provideHappinessHelper();
        break;
      case 229:
        provided = component.provideIamHereHelper();
        break;
      case 230:
        {
          ActivityComponentImpl activityComponent = component;
          // The cast runs before the null check. A null activity passes the cast and then hits the
          // NullPointerException below. A non-null activity of another type throws
          // ClassCastException here instead.
          com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity =
              (com.google.android.apps.gmm.base.fragments.api.GmmActivity) activityComponent.activity;
          if (gmmActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // The dependency for id 231 is another instance of this class, and case 231 below builds
          // the IamHereBalloonPresenter. The provider object is stored in
          // iamHereBalloonPresenterProvider so later cases reuse it. Case 231 does not cache, so
          // each new Lazy still gets its own presenter on first use.
          f.b.b_2 balloonPresenter = activityComponent.iamHereBalloonPresenterProvider;
          if (balloonPresenter == null) {
            balloonPresenter = new SwitchingProvider27<>(activityComponent, 231);
            activityComponent.iamHereBalloonPresenterProvider = balloonPresenter;
          }
          // Each case that wraps a provider in DoubleCheck.lazy creates a new Lazy. Two
          // controllers that share a stored provider do not share a resolved value unless the
          // provider itself caches.
          dagger.Lazy balloonPresenterLazy = dagger.internal.DoubleCheck.lazy(balloonPresenter);
          f.b.b_2 locationReporting = activityComponent.locationReportingProvider;
          if (locationReporting == null) {
            locationReporting = new SwitchingProvider27<>(activityComponent, 78);
            activityComponent.locationReportingProvider = locationReporting;
          }
          dagger.Lazy locationReportingLazy = dagger.internal.DoubleCheck.lazy(locationReporting);
          f.b.b_2 reportingPermission = activityComponent.reportingPermissionProvider;
          if (reportingPermission == null) {
            reportingPermission = new SwitchingProvider27<>(activityComponent, 65);
            activityComponent.reportingPermissionProvider = reportingPermission;
          }
          dagger.Lazy reportingPermissionLazy = dagger.internal.DoubleCheck.lazy(reportingPermission);
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 notificationSettings = appComponent.notificationSettingsProvider;
          if (notificationSettings == null) {
            notificationSettings = new ScopedProvider<>(appComponent, 3);
            appComponent.notificationSettingsProvider = notificationSettings;
          }
          dagger.Lazy notificationSettingsLazy = dagger.internal.DoubleCheck.lazy(notificationSettings);
          f.b.b_2 header = appComponent.headerProvider;
          if (header == null) {
            header = new ScopedProvider<>(appComponent, 2);
            appComponent.headerProvider = header;
          }
          dagger.Lazy headerLazy = dagger.internal.DoubleCheck.lazy(header);
          f.b.b_2 executors = appComponent.executorsProvider;
          if (executors == null) {
            executors = new ScopedProvider<>(appComponent, 5);
            appComponent.executorsProvider = executors;
          }
          dagger.Lazy executorsLazy = dagger.internal.DoubleCheck.lazy(executors);
          com.google.android.apps.gmm.logging.api.UserEventReporter userEventReporter =
              activityComponent.appComponent.baseComponent.userEventReporter();
          if (userEventReporter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters =
              activityComponent.appComponent.baseComponent.serverParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.settings.store.api.SettingsStore settingsStore =
              activityComponent.appComponent.settingsStore();
          // The balloon presenter, location reporting, reporting permission, notification
          // settings, header and executors all arrive as Lazy. Constructing the controller
          // resolves none of them, and each is built on first use and then reused.
          provided = new com.google.android.apps.gmm.iamhere.controller.IamHereLocationReportController(gmmActivity,
              balloonPresenterLazy, locationReportingLazy, reportingPermissionLazy, notificationSettingsLazy,
              headerLazy, executorsLazy, userEventReporter, serverParameters, settingsStore);
          break;
        }
      case 231:
        {
          ActivityComponentImpl activityComponent = component;
          f.b.b_2 balloonView = activityComponent.balloonViewProvider;
          if (balloonView == null) {
            // Ids 3 and 4 resolve to further instances of this class. Both are stored on the
            // activity component so later cases reuse the same provider objects.
            balloonView = new SwitchingProvider27<>(activityComponent, 3);
            activityComponent.balloonViewProvider = balloonView;
          }
          dagger.Lazy balloonViewLazy = dagger.internal.DoubleCheck.lazy(balloonView);
          Resources resources = activityComponent.appComponent.baseComponent.resources();
          if (resources == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          f.b.b_2 balloonLayout = activityComponent.balloonLayoutProvider;
          if (balloonLayout == null) {
            balloonLayout = new SwitchingProvider27<>(activityComponent, 4);
            activityComponent.balloonLayoutProvider = balloonLayout;
          }
          dagger.Lazy balloonLayoutLazy = dagger.internal.DoubleCheck.lazy(balloonLayout);
          provided = new com.google.android.apps.gmm.iamhere.controller.IamHereBalloonPresenter(balloonViewLazy,
              resources, balloonLayoutLazy);
          break;
        }
      case 232:
        provided = component.termsController();
        break;
      case 233:
        {
          ActivityComponentImpl activityComponent = component;
          com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity =
              (com.google.android.apps.gmm.base.fragments.api.GmmActivity) activityComponent.activity;
          if (gmmActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          Resources resources = activityComponent.appComponent.baseComponent.resources();
          if (resources == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // A new Lazy wraps the settings page provider on each call. The page is resolved only
          // when the TermsOfServiceController first asks for it.
          dagger.Lazy settingsPageLazy = dagger.internal.DoubleCheck.lazy(activityComponent.settingsPageProvider());
          com.google.android.apps.gmm.logging.api.UserEventReporter userEventReporter =
              activityComponent.appComponent.baseComponent.userEventReporter();
          if (userEventReporter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          provided = new com.google.android.apps.gmm.launch.handlers.TermsOfServiceController(gmmActivity, resources,
              settingsPageLazy, userEventReporter);
          break;
        }
      case 234:
        provided = component.settingsLoadController();
        break;
      case 235:
        {
          ActivityComponentImpl activityComponent = component;
          f.b.b_2 offlineMaps = activityComponent.offlineMapsProvider;
          if (offlineMaps == null) {
            offlineMaps = new SwitchingProvider27<>(activityComponent, 43);
            activityComponent.offlineMapsProvider = offlineMaps;
          }
          dagger.Lazy offlineMapsLazy = dagger.internal.DoubleCheck.lazy(offlineMaps);
          provided = new com.google.android.apps.gmm.launch.handlers.SettingsOfflineMapsController(offlineMapsLazy);
          break;
        }
      case 236:
        {
          ActivityComponentImpl activityComponent = component;
          f.b.b_2 fragmentStarter = activityComponent.fragmentStarterProvider;
          if (fragmentStarter == null) {
            fragmentStarter = new SwitchingProvider27<>(activityComponent, 46);
            activityComponent.fragmentStarterProvider = fragmentStarter;
          }
          dagger.Lazy fragmentStarterLazy = dagger.internal.DoubleCheck.lazy(fragmentStarter);
          provided = new com.google.android.apps.gmm.launch.handlers.ExportHistoryController(fragmentStarterLazy);
          break;
        }
      case 237:
        {
          ActivityComponentImpl activityComponent = component;
          // The maps activity data provider comes from appComponent each call and is wrapped in a
          // new Lazy, so it is resolved only on the controller's first get.
          dagger.Lazy mapsActivityDataLazy =
              dagger.internal.DoubleCheck.lazy(activityComponent.appComponent.mapsActivityDataProvider());
          f.b.b_2 mapsActivity = activityComponent.mapsActivityProvider;
          if (mapsActivity == null) {
            mapsActivity = new SwitchingProvider27<>(activityComponent, 17);
            activityComponent.mapsActivityProvider = mapsActivity;
          }
          dagger.Lazy mapsActivityLazy = dagger.internal.DoubleCheck.lazy(mapsActivity);
          provided = new com.google.android.apps.gmm.launch.handlers.MapsActivityController(mapsActivityDataLazy,
              mapsActivityLazy);
          break;
        }
      case 238:
        {
          ActivityComponentImpl activityComponent = component;
          com.google.android.apps.gmm.map.MapContainer mapContainer =
              activityComponent.mapComponent().mapContainer();
          if (mapContainer == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          f.b.b_2 layers = activityComponent.layersProvider;
          if (layers == null) {
            layers = new SwitchingProvider27<>(activityComponent, 13);
            activityComponent.layersProvider = layers;
          }
          dagger.Lazy layersLazy = dagger.internal.DoubleCheck.lazy(layers);
          provided = new com.google.android.apps.gmm.launch.handlers.PrivacyController(mapContainer, layersLazy);
          break;
        }
      case 239:
        {
          dagger.Lazy sharedDataLazy = dagger.internal.DoubleCheck.lazy(component.sharedDataProvider());
          provided = new com.google.android.apps.gmm.launch.handlers.BatteryDataAndPrivacyNoticeController(
              sharedDataLazy);
          break;
        }
      case 240:
        provided = component.visitedCountriesController();
        break;
      case 241:
        {
          dagger.Lazy settingsPageLazy = dagger.internal.DoubleCheck.lazy(component.settingsPageProvider());
          provided = new com.google.android.apps.gmm.launch.handlers.BatterySavingController(settingsPageLazy);
          break;
        }
      case 242:
        {
          ActivityComponentImpl activityComponent = component;
          f.b.b_2 recording = activityComponent.recordingProvider;
          if (recording == null) {
            recording = new SwitchingProvider27<>(activityComponent, 54);
            activityComponent.recordingProvider = recording;
          }
          dagger.Lazy recordingLazy = dagger.internal.DoubleCheck.lazy(recording);
          provided = new com.google.android.apps.gmm.launch.handlers.RecordActivityController(recordingLazy);
          break;
        }
      case 243:
        {
          ActivityComponentImpl activityComponent = component;
          dagger.Lazy mapsActivityDataLazy =
              dagger.internal.DoubleCheck.lazy(activityComponent.appComponent.mapsActivityDataProvider());
          com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity =
              (com.google.android.apps.gmm.base.fragments.api.GmmActivity) activityComponent.activity;
          if (gmmActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.notification.api.GmmNotificationManager notificationManager =
              activityComponent.appComponent.notificationManager();
          com.google.android.apps.gmm.shared.preferences.PreferenceStore preferenceStore =
              activityComponent.appComponent.baseComponent.preferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // Id 79 is stored in loggingProvider. It is created only the first time any case needs
          // it and reused by every later case on this component.
          f.b.b_2 logging = activityComponent.loggingProvider;
          if (logging == null) {
            logging = new SwitchingProvider27<>(activityComponent, 79);
            activityComponent.loggingProvider = logging;
          }
          dagger.Lazy loggingLazy = dagger.internal.DoubleCheck.lazy(logging);
          com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider =
              activityComponent.appComponent.baseComponent.executorProvider();
          if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          provided = new com.google.android.apps.gmm.launch.handlers.LoggingController(mapsActivityDataLazy,
              gmmActivity, notificationManager, preferenceStore, loggingLazy, executorProvider);
          break;
        }
      case 244:
        {
          ActivityComponentImpl activityComponent = component;
          // Cases 244 and 245 share loggingConstantsProvider. Whichever runs first creates the id
          // 89 provider, and the other reuses it.
          f.b.b_2 loggingConstants = activityComponent.loggingConstantsProvider;
          if (loggingConstants == null) {
            loggingConstants = new SwitchingProvider27<>(activityComponent, 89);
            activityComponent.loggingConstantsProvider = loggingConstants;
          }
          dagger.Lazy loggingConstantsLazy = dagger.internal.DoubleCheck.lazy(loggingConstants);
          provided = new com.google.android.apps.gmm.launch.handlers.LoggingConstantsLauncherController(
              loggingConstantsLazy);
          break;
        }
      case 245:
        {
          ActivityComponentImpl activityComponent = component;
          f.b.b_2 loggingConstants = activityComponent.loggingConstantsProvider;
          if (loggingConstants == null) {
            loggingConstants = new SwitchingProvider27<>(activityComponent, 89);
            activityComponent.loggingConstantsProvider = loggingConstants;
          }
          dagger.Lazy loggingConstantsLazy = dagger.internal.DoubleCheck.lazy(loggingConstants);
          provided = new com.google.android.apps.gmm.launch.handlers.EmeraldTestLookerUpper(loggingConstantsLazy);
          break;
        }
      case 246:
        {
          ActivityComponentImpl activityComponent = component;
          android.support.v7.app.p activity = activityComponent.activity;
          // fragmentStarterProvider is shared by cases 236, 246, 249, 250, 251 and 276. The id 46
          // provider is created once per activity component.
          f.b.b_2 fragmentStarter = activityComponent.fragmentStarterProvider;
          if (fragmentStarter == null) {
            fragmentStarter = new SwitchingProvider27<>(activityComponent, 46);
            activityComponent.fragmentStarterProvider = fragmentStarter;
          }
          dagger.Lazy fragmentStarterLazy = dagger.internal.DoubleCheck.lazy(fragmentStarter);
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 ticketOutletManager = appComponent.ticketOutletManagerProvider;
          if (ticketOutletManager == null) {
            ticketOutletManager = new ScopedProvider<>(appComponent, 181);
            appComponent.ticketOutletManagerProvider = ticketOutletManager;
          }
          dagger.Lazy ticketOutletManagerLazy = dagger.internal.DoubleCheck.lazy(ticketOutletManager);
          provided = new com.google.android.apps.gmm.launch.handlers.AuthenticationController(activity,
              fragmentStarterLazy, ticketOutletManagerLazy);
          break;
        }
      case 247:
        {
          ActivityComponentImpl activityComponent = component;
          com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity =
              (com.google.android.apps.gmm.base.fragments.api.GmmActivity) activityComponent.activity;
          if (gmmActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.notification.api.GmmNotificationManager notificationManager =
              activityComponent.appComponent.notificationManager();
          com.google.android.apps.gmm.shared.preferences.PreferenceStore preferenceStore =
              activityComponent.appComponent.baseComponent.preferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 login = appComponent.loginProvider;
          if (login == null) {
            login = new ScopedProvider<>(appComponent, 9);
            appComponent.loginProvider = login;
          }
          dagger.Lazy loginLazy = dagger.internal.DoubleCheck.lazy(login);
          dagger.Lazy accountSettingsLazy =
              dagger.internal.DoubleCheck.lazy(activityComponent.accountSettingsProvider());
          // Cases 247 and 252 share accountManagementProvider. The id 36 provider is created by
          // whichever case runs first.
          f.b.b_2 accountManagement = activityComponent.accountManagementProvider;
          if (accountManagement == null) {
            accountManagement = new SwitchingProvider27<>(activityComponent, 36);
            activityComponent.accountManagementProvider = accountManagement;
          }
          dagger.Lazy accountManagementLazy = dagger.internal.DoubleCheck.lazy(accountManagement);
          f.b.b_2 authentication = activityComponent.authenticationProvider;
          if (authentication == null) {
            authentication = new SwitchingProvider27<>(activityComponent, 5);
            activityComponent.authenticationProvider = authentication;
          }
          dagger.Lazy authenticationLazy = dagger.internal.DoubleCheck.lazy(authentication);
          f.b.b_2 accountSwitcher = activityComponent.accountSwitcherProvider;
          if (accountSwitcher == null) {
            accountSwitcher = new SwitchingProvider27<>(activityComponent, 47);
            activityComponent.accountSwitcherProvider = accountSwitcher;
          }
          dagger.Lazy accountSwitcherLazy = dagger.internal.DoubleCheck.lazy(accountSwitcher);
          com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider =
              activityComponent.appComponent.baseComponent.executorProvider();
          if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          provided = new com.google.android.apps.gmm.launch.handlers.AccountManagementController(gmmActivity,
              notificationManager, preferenceStore, loginLazy, accountSettingsLazy, accountManagementLazy,
              authenticationLazy, accountSwitcherLazy, executorProvider);
          break;
        }
      case 248:
        provided = component.legacyMapsFacaLauncherController();
        break;
      case 249:
        {
          ActivityComponentImpl activityComponent = component;
          f.b.b_2 fragmentStarter = activityComponent.fragmentStarterProvider;
          if (fragmentStarter == null) {
            fragmentStarter = new SwitchingProvider27<>(activityComponent, 46);
            activityComponent.fragmentStarterProvider = fragmentStarter;
          }
          dagger.Lazy fragmentStarterLazy = dagger.internal.DoubleCheck.lazy(fragmentStarter);
          provided = new com.google.android.apps.gmm.launch.handlers.CollaborativeListCreationController(
              fragmentStarterLazy);
          break;
        }
      case 250:
        {
          ActivityComponentImpl activityComponent = component;
          f.b.b_2 fragmentStarter = activityComponent.fragmentStarterProvider;
          if (fragmentStarter == null) {
            fragmentStarter = new SwitchingProvider27<>(activityComponent, 46);
            activityComponent.fragmentStarterProvider = fragmentStarter;
          }
          dagger.Lazy fragmentStarterLazy = dagger.internal.DoubleCheck.lazy(fragmentStarter);
          provided = new com.google.android.apps.gmm.launch.handlers.CollaborativeListJoinController(
              fragmentStarterLazy);
          break;
        }
      case 251:
        {
          ActivityComponentImpl activityComponent = component;
          f.b.b_2 fragmentStarter = activityComponent.fragmentStarterProvider;
          if (fragmentStarter == null) {
            fragmentStarter = new SwitchingProvider27<>(activityComponent, 46);
            activityComponent.fragmentStarterProvider = fragmentStarter;
          }
          dagger.Lazy fragmentStarterLazy = dagger.internal.DoubleCheck.lazy(fragmentStarter);
          provided = new com.google.android.apps.gmm.launch.handlers.CollaborativeListEditController(
              fragmentStarterLazy);
          break;
        }
      case 252:
        {
          ActivityComponentImpl activityComponent = component;
          f.b.b_2 mapsGo = activityComponent.mapsGoProvider;
          if (mapsGo == null) {
            mapsGo = new SwitchingProvider27<>(activityComponent, 100);
            activityComponent.mapsGoProvider = mapsGo;
          }
          dagger.Lazy mapsGoLazy = dagger.internal.DoubleCheck.lazy(mapsGo);
          f.b.b_2 accountManagement = activityComponent.accountManagementProvider;
          if (accountManagement == null) {
            accountManagement = new SwitchingProvider27<>(activityComponent, 36);
            activityComponent.accountManagementProvider = accountManagement;
          }
          dagger.Lazy accountManagementLazy = dagger.internal.DoubleCheck.lazy(accountManagement);
          provided = new com.google.android.apps.gmm.launch.handlers.MapsGoController(mapsGoLazy,
              accountManagementLazy);
          break;
        }
      case 253:
        {
          ActivityComponentImpl activityComponent = component;
          // Cases 253 and 254 share answersProvider and its id 48 provider. Each case still wraps
          // it in its own Lazy.
          f.b.b_2 answers = activityComponent.answersProvider;
          if (answers == null) {
            answers = new SwitchingProvider27<>(activityComponent, 48);
            activityComponent.answersProvider = answers;
          }
          dagger.Lazy answersLazy = dagger.internal.DoubleCheck.lazy(answers);
          provided = new com.google.android.apps.gmm.launch.handlers.AnswersController(answersLazy);
          break;
        }
      case 254:
        {
          ActivityComponentImpl activityComponent = component;
          f.b.b_2 answers = activityComponent.answersProvider;
          if (answers == null) {
            answers = new SwitchingProvider27<>(activityComponent, 48);
            activityComponent.answersProvider = answers;
          }
          dagger.Lazy answersLazy = dagger.internal.DoubleCheck.lazy(answers);
          provided = new com.google.android.apps.gmm.launch.handlers.EngagementSignalsController(answersLazy);
          break;
        }
      case 255:
        {
          dagger.Lazy privacyDataLazy = dagger.internal.DoubleCheck.lazy(component.privacyDataProvider());
          provided = new com.google.android.apps.gmm.launch.handlers.BatteryDataAndPrivacyManager(privacyDataLazy);
          break;
        }
      case 256:
        // The monitor comes from the feature registry, looked up by its class object. If nothing
        // is registered for that class, the lookup yields null and the NullPointerException below
        // stops the binding from producing null.
        provided = (com.google.android.apps.gmm.ugc.tasks.api.CurrentTaskMonitor) component.featureRegistry()
            .lookup(com.google.android.apps.gmm.ugc.tasks.api.CurrentTaskMonitor.class);
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        break;
      case 257:
        {
          ActivityComponentImpl activityComponent = component;
          f.b.b_2 routeOverview = activityComponent.routeOverviewProvider;
          if (routeOverview == null) {
            routeOverview = new SwitchingProvider27<>(activityComponent, 58);
            activityComponent.routeOverviewProvider = routeOverview;
          }
          dagger.Lazy routeOverviewLazy = dagger.internal.DoubleCheck.lazy(routeOverview);
          f.b.b_2 routeFaca = activityComponent.routeFacaProvider;
          if (routeFaca == null) {
            routeFaca = new SwitchingProvider27<>(activityComponent, 57);
            activityComponent.routeFacaProvider = routeFaca;
          }
          dagger.Lazy routeFacaLazy = dagger.internal.DoubleCheck.lazy(routeFaca);
          provided = new com.google.android.apps.gmm.launch.handlers.RouteOverviewFacaController(routeOverviewLazy,
              routeFacaLazy);
          break;
        }
      case 258:
        {
          ActivityComponentImpl activityComponent = component;
          com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity =
              (com.google.android.apps.gmm.base.fragments.api.GmmActivity) activityComponent.activity;
          if (gmmActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          dagger.Lazy reportProblemLazy = dagger.internal.DoubleCheck.lazy(activityComponent.reportProblemProvider());
          provided = new com.google.android.apps.gmm.launch.handlers.ReportProblemController(gmmActivity,
              reportProblemLazy);
          break;
        }
      case 259:
        provided = component.handoffController();
        break;
      case 260:
        provided = component.browserCaptureAssistController();
        break;
      case 261:
        provided = component.backgroundActivityAppInfoController();
        break;
      case 262:
        {
          dagger.Lazy reportProblemLazy = dagger.internal.DoubleCheck.lazy(component.reportProblemProvider());
          provided = new com.google.android.apps.gmm.launch.handlers.LuckyManager(reportProblemLazy);
          break;
        }
      case 263:
        {
          dagger.Lazy markerClickLazy = dagger.internal.DoubleCheck.lazy(component.markerClickProvider());
          provided = new com.google.android.apps.gmm.launch.handlers.BaseMarkerClickListener(markerClickLazy);
          break;
        }
      case 264:
        {
          ActivityComponentImpl activityComponent = component;
          Object listenerDefault = com.google.android.apps.gmm.launch.handlers.MapElsewhereCardListener.DEFAULT;
          dagger.Lazy mapElsewhereLazy = dagger.internal.DoubleCheck.lazy(activityComponent.mapElsewhereProvider());
          provided = new com.google.android.apps.gmm.launch.handlers.MapElsewhereCardListener(mapElsewhereLazy);
          break;
        }
      case 265:
        provided = component.viewStateCacheManager();
        break;
      case 266:
        {
          ActivityComponentImpl activityComponent = component;
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 serverParameters = appComponent.serverParametersProvider;
          if (serverParameters == null) {
            serverParameters = new ScopedProvider<>(appComponent, 72);
            appComponent.serverParametersProvider = serverParameters;
          }
          f.b.b_2 baseLibrary = appComponent.baseLibraryProvider;
          if (baseLibrary == null) {
            baseLibrary = new ScopedProvider<>(appComponent, 1);
            appComponent.baseLibraryProvider = baseLibrary;
          }
          // Id 267 resolves to component.tabStyle() in case 267. The provider is stored on the
          // activity component, so ContainerViewState and any later user share the same provider
          // object.
          f.b.b_2 tabStyle = activityComponent.tabStyleProvider;
          if (tabStyle == null) {
            tabStyle = new SwitchingProvider27<>(activityComponent, 267);
            activityComponent.tabStyleProvider = tabStyle;
          }
          if (tabStyle == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 tabStyleCheck = new dagger.internal.g_2<>(tabStyle);
          f.b.b_2 preferenceStore = appComponent.preferenceStoreProvider;
          if (preferenceStore == null) {
            preferenceStore = new ScopedProvider<>(appComponent, 7);
            appComponent.preferenceStoreProvider = preferenceStore;
          }
          f.b.b_2 concurrency = appComponent.concurrencyProvider;
          if (concurrency == null) {
            concurrency = new ScopedProvider<>(appComponent, 318);
            appComponent.concurrencyProvider = concurrency;
          }
          f.b.b_2<Executor> executor = appComponent.executorProvider;
          if (executor == null) {
            executor = new ScopedProvider<>(appComponent, 105);
            appComponent.executorProvider = executor;
          }
          // Only providers are passed here. No tab style, preference store or executor is resolved
          // while ContainerViewState is constructed, so creating it does not start building those
          // dependencies.
          provided = new com.google.android.apps.gmm.home.tabstrip.impl.ContainerViewState(serverParameters,
              baseLibrary, tabStyleCheck, preferenceStore, concurrency, executor);
          break;
        }
      case 267:
        provided = component.tabStyle();
        break;
      case 268:
        {
          ActivityComponentImpl activityComponent = component;
          f.b.b_2 tabStrip = activityComponent.tabStripProvider;
          if (tabStrip == null) {
            tabStrip = new SwitchingProvider27<>(activityComponent, 105);
            activityComponent.tabStripProvider = tabStrip;
          }
          if (tabStrip == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 tabStripCheck = new dagger.internal.g_2<>(tabStrip);
          provided = new com.google.android.apps.gmm.home.tabstrip.impl.TabSelector(tabStripCheck);
          break;
        }
      case 269:
        {
          ActivityComponentImpl activityComponent = component;
          // routeOptionsProvider() is checked before wrapping. A null throws here, before
          // appComponent's application and header providers are created.
          f.b.b_2 routeOptions = activityComponent.routeOptionsProvider();
          if (routeOptions == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 routeOptionsCheck = new dagger.internal.g_2<>(routeOptions);
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 application = appComponent.applicationProvider;
          if (application == null) {
            application = new ScopedProvider<>(appComponent, 0);
            appComponent.applicationProvider = application;
          }
          f.b.b_2 header = appComponent.headerProvider;
          if (header == null) {
            header = new ScopedProvider<>(appComponent, 2);
            appComponent.headerProvider = header;
          }
          if (header == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 headerCheck = new dagger.internal.g_2<>(header);
          provided = new com.google.android.apps.gmm.home.tabstrip.impl.RouteOptions(routeOptionsCheck, application,
              headerCheck);
          break;
        }
      case 270:
        // This is the same registry lookup as case 256, for DirectionsFeatures. An unregistered
        // feature fails here, when the provider is resolved, and not later in the code that uses
        // it.
        provided = (com.google.android.apps.gmm.directions.api.DirectionsFeatures) component.featureRegistry()
            .lookup(com.google.android.apps.gmm.directions.api.DirectionsFeatures.class);
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        break;
      case 271:
        {
          ActivityComponentImpl activityComponent = component;
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 tabStripData = appComponent.tabStripDataProvider;
          if (tabStripData == null) {
            tabStripData = new ScopedProvider<>(appComponent, 330);
            appComponent.tabStripDataProvider = tabStripData;
          }
          if (tabStripData == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 tabStripDataCheck = new dagger.internal.g_2<>(tabStripData);
          // The background executor provider is fetched from appComponent on every call and is not
          // stored in any field here. Whether repeated calls return the same provider depends on
          // appComponent.
          f.b.b_2<Executor> backgroundExecutor = activityComponent.appComponent.backgroundExecutorProvider();
          provided = new com.google.android.apps.gmm.home.tabstrip.impl.ChannelProvider(tabStripDataCheck,
              backgroundExecutor);
          break;
        }
      case 272:
        {
          ActivityComponentImpl activityComponent = component;
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 tabStripState = appComponent.tabStripStateProvider;
          if (tabStripState == null) {
            tabStripState = new ScopedProvider<>(appComponent, 78);
            appComponent.tabStripStateProvider = tabStripState;
          }
          f.b.b_2<Executor> backgroundExecutor = activityComponent.appComponent.backgroundExecutorProvider();
          provided = new com.google.android.apps.gmm.home.tabstrip.impl.BeanManager(tabStripState,
              backgroundExecutor);
          break;
        }
      case 273:
        {
          ActivityComponentImpl activityComponent = component;
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 baseLibrary = appComponent.baseLibraryProvider;
          if (baseLibrary == null) {
            baseLibrary = new ScopedProvider<>(appComponent, 1);
            appComponent.baseLibraryProvider = baseLibrary;
          }
          f.b.b_2 serverParameters = appComponent.serverParametersProvider;
          if (serverParameters == null) {
            serverParameters = new ScopedProvider<>(appComponent, 72);
            appComponent.serverParametersProvider = serverParameters;
          }
          f.b.b_2 preferenceStore = appComponent.preferenceStoreProvider;
          if (preferenceStore == null) {
            preferenceStore = new ScopedProvider<>(appComponent, 7);
            appComponent.preferenceStoreProvider = preferenceStore;
          }
          provided = new com.google.android.apps.gmm.home.tabstrip.impl.State(baseLibrary, serverParameters,
              preferenceStore);
          break;
        }
      case 274:
        {
          ActivityComponentImpl activityComponent = component;
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 homeService = appComponent.homeServiceProvider;
          if (homeService == null) {
            homeService = new ScopedProvider<>(appComponent, 331);
            appComponent.homeServiceProvider = homeService;
          }
          f.b.b_2 preferenceStore = appComponent.preferenceStoreProvider;
          if (preferenceStore == null) {
            preferenceStore = new ScopedProvider<>(appComponent, 7);
            appComponent.preferenceStoreProvider = preferenceStore;
          }
          provided = new com.google.android.apps.gmm.home.tabstrip.impl.ApiaryManager(homeService, preferenceStore);
          break;
        }
      case 275:
        {
          ActivityComponentImpl activityComponent = component;
          com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity =
              (com.google.android.apps.gmm.base.fragments.api.GmmActivity) activityComponent.activity;
          if (gmmActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.base.layout.api.ActivityLayout activityLayout =
              activityComponent.activityLayout();
          f.b.b_2 layers = activityComponent.layersProvider;
          if (layers == null) {
            layers = new SwitchingProvider27<>(activityComponent, 13);
            activityComponent.layersProvider = layers;
          }
          f.b.b_2 personalPlaces = activityComponent.personalPlacesProvider;
          if (personalPlaces == null) {
            personalPlaces = new SwitchingProvider27<>(activityComponent, 104);
            activityComponent.personalPlacesProvider = personalPlaces;
          }
          // The reporter is fetched only to check it is non-null and is not passed to the
          // constructor. A null still stops the build before availabilityProvider is created.
          if (activityComponent.appComponent.baseComponent.userEventReporter() == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          f.b.b_2 availability = activityComponent.availabilityProvider;
          if (availability == null) {
            availability = new SwitchingProvider27<>(activityComponent, 101);
            activityComponent.availabilityProvider = availability;
          }
          dagger.Lazy availabilityLazy = dagger.internal.DoubleCheck.lazy(availability);
          com.google.android.apps.gmm.shared.events.EventDispatcher eventDispatcher =
              activityComponent.appComponent.baseComponent.eventDispatcher();
          if (eventDispatcher == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 availabilityData = appComponent.availabilityDataProvider;
          if (availabilityData == null) {
            availabilityData = new ScopedProvider<>(appComponent, 95);
            appComponent.availabilityDataProvider = availabilityData;
          }
          dagger.Lazy availabilityDataLazy = dagger.internal.DoubleCheck.lazy(availabilityData);
          provided = new com.google.android.apps.gmm.base.views.AvailabilityController(gmmActivity, activityLayout,
              layers, personalPlaces, availabilityLazy, eventDispatcher, availabilityDataLazy);
          break;
        }
      case 276:
        {
          ActivityComponentImpl activityComponent = component;
          android.support.v7.app.p activity = activityComponent.activity;
          com.google.android.apps.gmm.map.MapContainer mapContainer =
              activityComponent.mapComponent().mapContainer();
          if (mapContainer == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters =
              activityComponent.appComponent.baseComponent.serverParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.util.intents.IntentHelper intentHelper =
              activityComponent.appComponent.intentHelper();
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 notificationSettings = appComponent.notificationSettingsProvider;
          if (notificationSettings == null) {
            notificationSettings = new ScopedProvider<>(appComponent, 3);
            appComponent.notificationSettingsProvider = notificationSettings;
          }
          dagger.Lazy notificationSettingsLazy = dagger.internal.DoubleCheck.lazy(notificationSettings);
          com.google.android.apps.gmm.hotels.api.HotelsManager hotelsManager =
              activityComponent.appComponent.hotelsManager();
          com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager mapsActivityManager =
              activityComponent.appComponent.mapsActivityManager();
          com.google.android.apps.gmm.shared.preferences.PreferenceStore preferenceStore =
              activityComponent.appComponent.baseComponent.preferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          f.b.b_2 ticketOutletManager = appComponent.ticketOutletManagerProvider;
          if (ticketOutletManager == null) {
            ticketOutletManager = new ScopedProvider<>(appComponent, 181);
            appComponent.ticketOutletManagerProvider = ticketOutletManager;
          }
          dagger.Lazy ticketOutletManagerLazy = dagger.internal.DoubleCheck.lazy(ticketOutletManager);
          f.b.b_2 quickActions = activityComponent.quickActionsProvider;
          if (quickActions == null) {
            quickActions = new SwitchingProvider27<>(activityComponent, 41);
            activityComponent.quickActionsProvider = quickActions;
          }
          dagger.Lazy quickActionsLazy = dagger.internal.DoubleCheck.lazy(quickActions);
          f.b.b_2 fragmentStarter = activityComponent.fragmentStarterProvider;
          if (fragmentStarter == null) {
            fragmentStarter = new SwitchingProvider27<>(activityComponent, 46);
            activityComponent.fragmentStarterProvider = fragmentStarter;
          }
          dagger.Lazy fragmentStarterLazy = dagger.internal.DoubleCheck.lazy(fragmentStarter);
          f.b.b_2 offlineMaps = activityComponent.offlineMapsProvider;
          if (offlineMaps == null) {
            offlineMaps = new SwitchingProvider27<>(activityComponent, 43);
            activityComponent.offlineMapsProvider = offlineMaps;
          }
          dagger.Lazy offlineMapsLazy = dagger.internal.DoubleCheck.lazy(offlineMaps);
          dagger.Lazy quickActionsStateLazy =
              dagger.internal.DoubleCheck.lazy(activityComponent.quickActionsStateProvider());
          dagger.Lazy privacyDataLazy = dagger.internal.DoubleCheck.lazy(activityComponent.privacyDataProvider());
          dagger.Lazy appSettingsLazy =
              dagger.internal.DoubleCheck.lazy(activityComponent.appComponent.appSettingsProvider());
          com.google.android.apps.gmm.logging.api.UserEventReporter userEventReporter =
              activityComponent.appComponent.baseComponent.userEventReporter();
          if (userEventReporter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // The arguments must stay in constructor order. None of the nine Lazy arguments are
          // resolved while the controller is constructed. Each is built on its first get and
          // reused afterwards.
          provided = new com.google.android.apps.gmm.launch.CenterVectorPickerController(activity, mapContainer,
              serverParameters, intentHelper, notificationSettingsLazy, hotelsManager, mapsActivityManager,
              preferenceStore, ticketOutletManagerLazy, quickActionsLazy, fragmentStarterLazy, offlineMapsLazy,
              quickActionsStateLazy, privacyDataLazy, appSettingsLazy, userEventReporter);
          break;
        }
      case 277:
        provided = component.navigationPickContactStateManager();
        break;
      case 278:
        provided = component.navigationEditTask();
        break;
      case 279:
        provided = component.navigationDisplay();
        break;
      case 280:
        {
          ActivityComponentImpl activityComponent = component;
          com.google.android.apps.gmm.shared.events.EventDispatcher eventDispatcher =
              activityComponent.appComponent.baseComponent.eventDispatcher();
          if (eventDispatcher == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          dagger.Lazy errorMessageLazy = dagger.internal.DoubleCheck.lazy(activityComponent.errorMessageProvider());
          provided = new com.google.android.apps.gmm.home.cards.yourdirections.ErrorMessage(eventDispatcher,
              errorMessageLazy);
          break;
        }
      case 281:
        provided = component.expectedTrip();
        break;
      case 282:
        {
          ActivityComponentImpl activityComponent = component;
          com.google.android.apps.gmm.shared.preferences.PreferenceStore preferenceStore =
              activityComponent.appComponent.baseComponent.preferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 trip = appComponent.tripProvider;
          if (trip == null) {
            trip = new ScopedProvider<>(appComponent, 14);
            appComponent.tripProvider = trip;
          }
          dagger.Lazy tripLazy = dagger.internal.DoubleCheck.lazy(trip);
          provided = new com.google.android.apps.gmm.home.cards.yourdirections.TrideviceTripManager(preferenceStore,
              tripLazy);
          break;
        }
      case 283:
        provided = component.directionsNotifications();
        break;
      case 284:
        provided = component.pastYourTripsNotifications();
        break;
      case 285:
        {
          f.b.b_2 adPresenter = component.adPresenterProvider();
          provided = new com.google.android.apps.gmm.directions.viewmodels.YourTripsNotifications(adPresenter);
          break;
        }
      case 286:
        {
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters =
              component.appComponent.baseComponent.serverParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          provided = new com.google.android.apps.gmm.ads.presenter.AdPresenter(serverParameters);
          break;
        }
      case 287:
        {
          ActivityComponentImpl activityComponent = component;
          f.b.b_2 routePlanningState = activityComponent.routePlanningStateProvider();
          // Id 289 is handled by case 289, which builds a new PlanningPage on each get. Two get
          // calls on planningPage therefore return two pages unless the view model keeps the
          // first.
          f.b.b_2 planningPage = activityComponent.planningPageProvider;
          if (planningPage == null) {
            planningPage = new SwitchingProvider27<>(activityComponent, 289);
            activityComponent.planningPageProvider = planningPage;
          }
          f.b.b_2 plan = activityComponent.planProvider();
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 networkStatus = appComponent.networkStatusProvider;
          if (networkStatus == null) {
            networkStatus = new ScopedProvider<>(appComponent, 100);
            appComponent.networkStatusProvider = networkStatus;
          }
          f.b.b_2 serverParameters = appComponent.serverParametersProvider;
          if (serverParameters == null) {
            serverParameters = new ScopedProvider<>(appComponent, 72);
            appComponent.serverParametersProvider = serverParameters;
          }
          f.b.b_2 goTripState = activityComponent.goTripStateProvider();
          provided = new com.google.android.apps.gmm.directions.viewmodels.RoutePlannerViewModel(routePlanningState,
              planningPage, plan, networkStatus, serverParameters, goTripState);
          break;
        }
      case 288:
        {
          com.google.android.apps.gmm.shared.util.DeviceInfo deviceInfo =
              component.appComponent.baseComponent.deviceInfo();
          if (deviceInfo == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          provided = new com.google.android.apps.gmm.directions.views.RoutePlanningState(deviceInfo);
          break;
        }
      case 289:
        {
          com.google.android.libraries.d.a_2 baseLibrary = component.appComponent.baseComponent.baseLibrary();
          if (baseLibrary == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          provided = new com.google.android.apps.gmm.directions.planning.model.PlanningPage(baseLibrary);
          break;
        }
      case 290:
        {
          ActivityComponentImpl activityComponent = component;
          com.google.android.libraries.d.a_2 baseLibrary = activityComponent.appComponent.baseComponent.baseLibrary();
          if (baseLibrary == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.network.NetworkStatus networkStatus =
              activityComponent.appComponent.baseComponent.networkStatus();
          if (networkStatus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.directions.planning.model.PlanningOptions planningOptions =
              activityComponent.planningOptions();
          provided = new com.google.android.apps.gmm.directions.planning.model.Plan(baseLibrary, networkStatus,
              planningOptions);
          break;
        }
      case 291:
        provided = component.multiModalEntityManager();
        break;
      case 292:
        {
          ActivityComponentImpl activityComponent = component;
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 serverParameters = appComponent.serverParametersProvider;
          if (serverParameters == null) {
            serverParameters = new ScopedProvider<>(appComponent, 72);
            appComponent.serverParametersProvider = serverParameters;
          }
          // directionsDataProvider comes straight from appComponent on each call. Cases 292, 293
          // and 294 build the same three dependencies in the same order and differ only in the
          // class constructed.
          f.b.b_2 directionsData = activityComponent.appComponent.directionsDataProvider();
          f.b.b_2 baseLibrary = appComponent.baseLibraryProvider;
          if (baseLibrary == null) {
            baseLibrary = new ScopedProvider<>(appComponent, 1);
            appComponent.baseLibraryProvider = baseLibrary;
          }
          provided = new com.google.android.apps.gmm.directions.viewmodels.IntentStarter(serverParameters,
              directionsData, baseLibrary);
          break;
        }
      case 293:
        {
          ActivityComponentImpl activityComponent = component;
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 serverParameters = appComponent.serverParametersProvider;
          if (serverParameters == null) {
            serverParameters = new ScopedProvider<>(appComponent, 72);
            appComponent.serverParametersProvider = serverParameters;
          }
          f.b.b_2 directionsData = activityComponent.appComponent.directionsDataProvider();
          f.b.b_2 baseLibrary = appComponent.baseLibraryProvider;
          if (baseLibrary == null) {
            baseLibrary = new ScopedProvider<>(appComponent, 1);
            appComponent.baseLibraryProvider = baseLibrary;
          }
          provided = new com.google.android.apps.gmm.directions.viewmodels.ExternalNavigationService(serverParameters,
              directionsData, baseLibrary);
          break;
        }
      case 294:
        {
          ActivityComponentImpl activityComponent = component;
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 serverParameters = appComponent.serverParametersProvider;
          if (serverParameters == null) {
            serverParameters = new ScopedProvider<>(appComponent, 72);
            appComponent.serverParametersProvider = serverParameters;
          }
          f.b.b_2 directionsData = activityComponent.appComponent.directionsDataProvider();
          f.b.b_2 baseLibrary = appComponent.baseLibraryProvider;
          if (baseLibrary == null) {
            baseLibrary = new ScopedProvider<>(appComponent, 1);
            appComponent.baseLibraryProvider = baseLibrary;
          }
          provided = new com.google.android.apps.gmm.directions.viewmodels.DirectionsNotificationManager(
              serverParameters, directionsData, baseLibrary);
          break;
        }
      case 295:
        provided = component.departureIntentHandler();
        break;
      case 296:
        {
          ActivityComponentImpl activityComponent = component;
          // placemarkProvider is read as it stands, with no create-on-first-use step like the
          // other fields in this case. Whatever the field holds at this moment is passed through.
          f.b.b_2 placemark = activityComponent.placemarkProvider;
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 userEventReporter = appComponent.userEventReporterProvider;
          if (userEventReporter == null) {
            userEventReporter = new ScopedProvider<>(appComponent, 56);
            appComponent.userEventReporterProvider = userEventReporter;
          }
          f.b.b_2 serverParameters = appComponent.serverParametersProvider;
          if (serverParameters == null) {
            serverParameters = new ScopedProvider<>(appComponent, 72);
            appComponent.serverParametersProvider = serverParameters;
          }
          f.b.b_2 photo = activityComponent.photoProvider;
          if (photo == null) {
            photo = new SwitchingProvider27<>(activityComponent, 55);
            activityComponent.photoProvider = photo;
          }
          f.b.b_2 sharedData = activityComponent.sharedDataProvider();
          f.b.b_2 executors = appComponent.executorsProvider;
          if (executors == null) {
            executors = new ScopedProvider<>(appComponent, 5);
            appComponent.executorsProvider = executors;
          }
          f.b.b_2 curvular = activityComponent.curvularProvider;
          if (curvular == null) {
            curvular = new SwitchingProvider27<>(activityComponent, 22);
            activityComponent.curvularProvider = curvular;
          }
          // The heroImageState provider must be non-null before it is wrapped. A null throws a
          // bare NullPointerException with no message, unlike the component-method checks.
          f.b.b_2 heroImageState = activityComponent.heroImageStateProvider();
          if (heroImageState == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 heroImageStateCheck = new dagger.internal.g_2<>(heroImageState);
          f.b.b_2 preferenceStore = appComponent.preferenceStoreProvider;
          if (preferenceStore == null) {
            preferenceStore = new ScopedProvider<>(appComponent, 7);
            appComponent.preferenceStoreProvider = preferenceStore;
          }
          f.b.b_2 impressionTracker = appComponent.impressionTrackerProvider;
          if (impressionTracker == null) {
            impressionTracker = new ScopedProvider<>(appComponent, 271);
            appComponent.impressionTrackerProvider = impressionTracker;
          }
          f.b.b_2 timeFormatter = activityComponent.timeFormatterProvider();
          f.b.b_2 theme = activityComponent.themeProvider();
          f.b.b_2 mediaLoader = activityComponent.mediaLoaderProvider();
          f.b.b_2 mediaCache = activityComponent.mediaCacheProvider();
          // heroImageStateProvider is called a second time and wrapped on its own. The view model
          // gets two separate wrapper objects, as its 8th and 15th arguments.
          f.b.b_2 secondHeroImageState = activityComponent.heroImageStateProvider();
          if (secondHeroImageState == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 secondHeroImageStateCheck = new dagger.internal.g_2<>(secondHeroImageState);
          provided = new com.google.android.apps.gmm.place.heroimage.viewmodel.HeroPhotoViewModel(placemark,
              userEventReporter, serverParameters, photo, sharedData, executors, curvular, heroImageStateCheck,
              preferenceStore, impressionTracker, timeFormatter, theme, mediaLoader, mediaCache,
              secondHeroImageStateCheck);
          break;
        }
      case 297:
        provided = component.heroPhotoConstants();
        break;
      case 298:
        provided = component.edResponseListener();
        break;
      case 299:
        provided = component.edResponseUiUpdater();
        break;
      default:
        // An id outside 200 to 299 that reaches this method throws AssertionError carrying the
        // boxed id. For example, id 300 gives the message "300".
        throw new AssertionError(id);
    }
    // The cast is unchecked. Nothing here ties providerId to T, so an instance built with the
    // wrong id is not caught in this method. It fails with ClassCastException later, where the
    // caller first uses the value as T.
    return (T) provided;
  }
}

package com.google.android.apps.gmm.base.app;

import android.app.Application;

import java.util.Calendar;
import java.util.Random;
import java.util.concurrent.Executor;

/**
 * Resolves one binding of ActivityComponentImpl, selected by a numeric id. This class caches no
 * results: every call to a() runs its branch again. Branches that use new therefore return a fresh
 * object each time, while branches that delegate return whatever the component method returns. The
 * casts to T are unchecked, so an id that does not match the requested type fails with
 * ClassCastException where the caller uses the result, not inside this class.
 */
final class ModuleProvider<T> implements f.b.b_2<T> {
  private final int providerId;
  private final ActivityComponentImpl component;

  /**
   * providerId is not checked here. An id that no switch handles fails only when a() is first
   * called.
   */
  ModuleProvider(ActivityComponentImpl component, int providerId) {
    this.component = component;
    this.providerId = providerId;
  };

  /**
   * Resolves in two steps: first by providerId / 100 to a group method, then by the exact id
   * inside that group.
   */
  @Override
  public final T a() {
    // Provider ids are grouped by hundreds; each group is resolved by its own method.
    switch (providerId / 100) {
      // Case labels are constant expressions, so 400 / 100 is 4 and ids 400 to 499 reach
      // provideGroup400. Each quotient from 0 to 8 appears once, so the order of the cases does
      // not matter. Integer division truncates toward zero, so ids -99 to -1 also give 0 and go to
      // provideGroup0.
      case 400 / 100:
        return (T) provideGroup400();
      case 800 / 100:
        return (T) provideGroup800();
      case 0 / 100:
        return (T) provideGroup0();
      case 500 / 100:
        return (T) provideGroup500();
      case 100 / 100:
        return (T) provideGroup100();
      case 600 / 100:
        return (T) provideGroup600();
      case 200 / 100:
        return (T) provideGroup200();
      case 700 / 100:
        return (T) provideGroup700();
      case 300 / 100:
        return (T) provideGroup300();
      // Ids of 900 or more, and of -100 or less, match no group and fail here with the id as the
      // AssertionError message.
      default:
        throw new AssertionError(providerId);
    }
  }

  /**
   * Each id from 400 to 499 maps to one builder class, and every builder gets the same component.
   * Every id in that range has a case, so the default fires only for an id from another group.
   */
  private final T provideGroup400() {
    switch (providerId) {
      case 400:
        return (T) new PersonalPlacesHelper(component);

      case 401:
        return (T) new NavigationUiBuilder(component);

      case 402:
        return (T) new NavigationSearchBuilder(component);

      case 403:
        return (T) new SearchInjectorBuilder(component);

      case 404:
        return (T) new FreeNavBuilder(component);

      case 405:
        return (T) new FreeNavModuleBuilder(component);

      case 406:
        return (T) new FreeNavOnboardingBuilder(component);

      case 407:
        return (T) new FreeNavShortcutBuilder(component);

      case 408:
        return (T) new FreeNavSubcomponentBuilder(component);

      case 409:
        return (T) new ModuleBuilder2(component);

      case 410:
        return (T) new GuidedNavBuilder(component);

      case 411:
        return (T) new GuidedNavShortcutComponentBuilder(component);

      case 412:
        return (T) new GuidedNavBuilder2(component);

      case 413:
        return (T) new LoginUiBuilder(component);

      case 414:
        return (T) new OfflineManagerBuilder(component);

      case 415:
        return (T) new SelectBuilder(component);

      case 416:
        return (T) new OfflineManagementBuilder(component);

      case 417:
        return (T) new OnboardingBuilder(component);

      case 418:
        return (T) new OnboardingFlowBuilder(component);

      case 419:
        return (T) new OfflineSettingsUiComponentBuilder(component);

      case 420:
        return (T) new PersonalPlacesSubcomponentBuilder(component);

      case 421:
        return (T) new YourPlacesOverviewModuleBuilder(component);

      case 422:
        return (T) new PlaceListDetailsInjectorBuilder(component);

      case 423:
        return (T) new PlaceListDetailsBuilder(component);

      case 424:
        return (T) new ConstellationEditSubcomponentBuilder(component);

      case 425:
        return (T) new SharingBuilder(component);

      case 426:
        return (T) new AliasSettingSubcomponentBuilder(component);

      case 427:
        return (T) new AliasSettingSubcomponentBuilder2(component);

      case 428:
        return (T) new AliasSettingSubcomponentBuilder3(component);

      case 429:
        return (T) new PersonalPlacesSaveBuilder(component);

      case 430:
        return (T) new PersonalPlacesInjectorBuilder(component);

      case 431:
        return (T) new PersonalPlacesBuilder(component);

      case 432:
        return (T) new PersonalPlacesAuxBuilder(component);

      case 433:
        return (T) new PersonalPlacesSyncComponentBuilder(component);

      case 434:
        return (T) new ModuleBuilder3(component);

      case 435:
        return (T) new PersonalPlacesBuilder2(component);

      case 436:
        return (T) new PhotoUploadBuilder(component);

      case 437:
        return (T) new PhotoUploadInjectorBuilder(component);

      case 438:
        return (T) new PhotoUploadFragmentBuilder(component);

      case 439:
        return (T) new GalleryFragmentSubcomponentBuilder(component);

      case 440:
        return (T) new GalleryPageSubcomponentBuilder(component);

      case 441:
        return (T) new ModuleBuilder4(component);

      case 442:
        return (T) new PlaceSubcomponentBuilder(component);

      case 443:
        return (T) new PlacePhotoPickerBuilder(component);

      case 444:
        return (T) new FragmentSubcomponentBuilder(component);

      case 445:
        return (T) new ReportMapIssueBuilder3(component);

      case 446:
        return (T) new ReportMapIssueDetailsBuilder(component);

      case 447:
        return (T) new ReportMapIssueModuleBuilder(component);

      case 448:
        return (T) new ReportMapIssueBuilder4(component);

      case 449:
        return (T) new ReportMapIssueModuleBuilder2(component);

      case 450:
        return (T) new ReportMapIssueSubcomponentBuilder(component);

      case 451:
        return (T) new ModuleBuilder(component);

      case 452:
        return (T) new ReportMapIssueBuilder6(component);

      case 453:
        return (T) new ReportMapIssueBuilder5(component);

      case 454:
        return (T) new PageComponentBuilder(component);

      case 455:
        return (T) new ReportMapIssueModuleBuilder3(component);

      case 456:
        return (T) new ReportMapIssueComponentBuilder(component);

      case 457:
        return (T) new ReportMapIssueBuilder2(component);

      case 458:
        return (T) new ReportMapIssueBuilder(component);

      case 459:
        return (T) new ReportMissingRoadBuilder(component);

      case 460:
        return (T) new ReportMissingRoadModuleBuilder(component);

      case 461:
        return (T) new SearchSessionBuilder(component);

      case 462:
        return (T) new RefinementFiltersBuilder(component);

      case 463:
        return (T) new FiltersComponentBuilder(component);

      case 464:
        return (T) new EvProfileSubcomponentBuilder(component);

      case 465:
        return (T) new EvInfoHostSubcomponentBuilder(component);

      case 466:
        return (T) new SearchModuleBuilder(component);

      case 467:
        return (T) new SearchBuilder(component);

      case 468:
        return (T) new SearchResultsBuilder(component);

      case 469:
        return (T) new SearchHandlerBuilder(component);

      case 470:
        return (T) new ModuleBuilder5(component);

      case 471:
        return (T) new SimplePlaceListSubcomponentBuilder(component);

      case 472:
        return (T) new SettingsInjectorBuilder2(component);

      case 473:
        return (T) new SettingsModuleBuilder(component);

      case 474:
        return (T) new SettingsComponentBuilder(component);

      case 475:
        return (T) new SettingsInjectorBuilder(component);

      case 476:
        return (T) new SettingsBuilder(component);

      case 477:
        return (T) new SettingsDataBuilder(component);

      case 478:
        return (T) new SettingsModuleBuilder3(component);

      case 479:
        return (T) new ChildSettingsModuleBuilder(component);

      case 480:
        return (T) new ModuleBuilder6(component);

      case 481:
        return (T) new SettingsModuleBuilder4(component);

      case 482:
        return (T) new SettingsSubcomponentBuilder(component);

      case 483:
        return (T) new NavigationSettingsModuleBuilder(component);

      case 484:
        return (T) new SettingsModuleBuilder2(component);

      case 485:
        return (T) new NavigationSettingsBuilder(component);

      case 486:
        return (T) new SuggestFragmentModule(component);

      case 487:
        return (T) new SuggestModuleBuilder(component);

      case 488:
        return (T) new SuggestControllerBuilder(component);

      case 489:
        return (T) new AppBuilder(component);

      case 490:
        return (T) new ComponentBuilder(component);

      case 491:
        return (T) new IncidentInjectorBuilder(component);

      case 492:
        return (T) new TrafficHubModuleBuilder(component);

      case 493:
        return (T) new TrafficHubModuleBuilder2(component);

      case 494:
        return (T) new TrafficNotificationComponentBuilder(component);

      case 495:
        return (T) new NotificationInjectorBuilder(component);

      case 496:
        return (T) new TrafficNotificationServiceSubcomponentBuilder(component);

      case 497:
        return (T) new TrafficNotificationSubcomponentBuilder(component);

      case 498:
        return (T) new TransitRecordComponentBuilder(component);

      case 499:
        return (T) new LocalGuideBuilder(component);

      default:
        throw new AssertionError(providerId);
    }
  }

  /**
   * Ids 800 to 872 resolve activity-level objects. A case either delegates to a component method
   * or assembles the object from component and application dependencies. Ids 873 to 899 pass the
   * group check in a() but reach the default at the end.
   */
  private final T provideGroup800() {
    switch (providerId) {
      case 800: {
        f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.notification.EditDatabase> editDatabaseProvider =
            component.editDatabaseProvider();
        ApplicationComponentImpl appComponent = component.appComponent;
        f.b.b_2<com.google.android.apps.gmm.shared.util.executor.AppExecutor> appExecutorProvider =
            appComponent.appExecutorProvider;
        // The provider is created on first use and stored on appComponent, so every later lookup
        // reuses the same instance. Case 816 reads and fills the same field; whichever case runs
        // first creates it.
        if (appExecutorProvider == null) {
          appExecutorProvider = new ApplicationModuleProvider<>(appComponent, 5);
          appComponent.appExecutorProvider = appExecutorProvider;
        }
        return (T) new com.google.android.apps.gmm.reportaproblem.common.notification.EditLoadParamsFactory(
            editDatabaseProvider, appExecutorProvider);
      }

      case 801: {
        Application application = component.appComponent.baseComponent.application();
        // Each null check turns a missing base dependency into an immediate NullPointerException
        // with a fixed message, before any constructor receives null.
        if (application == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.libraries.time.Clock clock = component.appComponent.baseComponent.clock();
        if (clock == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return (T) new com.google.android.apps.gmm.reportaproblem.common.notification.EditDatabase(application, clock);
      }

      case 802: {
        com.google.android.apps.gmm.ugc.posttrip.api.PostTripEntryPoint entryPoint = component.featureRegistry()
            .get(com.google.android.apps.gmm.ugc.posttrip.api.PostTripEntryPoint.class);
        // A feature missing from featureRegistry fails here with NullPointerException rather than
        // returning null. Cases 813, 814, 827 and 859 follow the same rule.
        if (entryPoint == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (T) entryPoint;
      }

      case 803: {
        ApplicationComponentImpl appComponent = component.appComponent;
        android.support.v7.app.p activity = component.activity;
        com.google.android.apps.gmm.voice.core.api.VoiceRecognizer voiceRecognizer = appComponent.voiceRecognizer();
        dagger.b_2 speechSynthesizer = dagger.internal.a_2.a(appComponent.speechSynthesizerProvider());
        com.google.android.apps.gmm.navigation.service.alert.AlertController alertController =
            appComponent.alertController();
        com.google.android.apps.gmm.location.api.LocationService locationService = appComponent.locationService();
        com.google.android.apps.gmm.navigation.service.base.NavigationSession navigationSession =
            appComponent.navigationSession();
        com.google.android.apps.gmm.base.layout.api.LayoutController layoutController = component.layoutController();
        // Ids 56, 13, 78 and 84 route back into this class; for example, 56 / 100 is 0, so they
        // resolve through provideGroup0.
        f.b.b_2 placeSearchProvider = component.placeSearchProvider;
        if (placeSearchProvider == null) {
          // The provider is stored on component, so the first branch to need it creates it and
          // later branches reuse it.
          placeSearchProvider = new ModuleProvider<>(component, 56);
          component.placeSearchProvider = placeSearchProvider;
        }
        dagger.b_2 placeSearch = dagger.internal.a_2.a(placeSearchProvider);
        f.b.b_2 layerManagerProvider = component.layerManagerProvider;
        if (layerManagerProvider == null) {
          layerManagerProvider = new ModuleProvider<>(component, 13);
          component.layerManagerProvider = layerManagerProvider;
        }
        dagger.b_2 layerManager = dagger.internal.a_2.a(layerManagerProvider);
        f.b.b_2 directionsStarterProvider = component.directionsStarterProvider;
        if (directionsStarterProvider == null) {
          directionsStarterProvider = new ModuleProvider<>(component, 78);
          component.directionsStarterProvider = directionsStarterProvider;
        }
        dagger.b_2 directionsStarter = dagger.internal.a_2.a(directionsStarterProvider);
        f.b.b_2 navigationStarterProvider = component.navigationStarterProvider;
        if (navigationStarterProvider == null) {
          navigationStarterProvider = new ModuleProvider<>(component, 84);
          component.navigationStarterProvider = navigationStarterProvider;
        }
        dagger.b_2 navigationStarter = dagger.internal.a_2.a(navigationStarterProvider);
        f.b.b_2 soundPlayerProvider = appComponent.soundPlayerProvider;
        if (soundPlayerProvider == null) {
          // 421 and 422 are ids for ApplicationModuleProvider, not for this class, so they do not
          // select cases 421 or 422 of provideGroup400.
          soundPlayerProvider = new ApplicationModuleProvider<>(appComponent, 421);
          appComponent.soundPlayerProvider = soundPlayerProvider;
        }
        dagger.b_2 soundPlayer = dagger.internal.a_2.a(soundPlayerProvider);
        f.b.b_2 ttsSettingsProvider = appComponent.ttsSettingsProvider;
        if (ttsSettingsProvider == null) {
          ttsSettingsProvider = new ApplicationModuleProvider<>(appComponent, 422);
          appComponent.ttsSettingsProvider = ttsSettingsProvider;
        }
        dagger.b_2 ttsSettings = dagger.internal.a_2.a(ttsSettingsProvider);
        com.google.android.apps.gmm.shared.net.config.ClientParameters clientParameters =
            appComponent.baseComponent.clientParameters();
        if (clientParameters == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // VoiceController receives the activity field exactly as read above; this branch applies
        // no null check to it.
        return (T) new com.google.android.apps.gmm.voice.core.VoiceController(activity, voiceRecognizer,
            speechSynthesizer, alertController, locationService, navigationSession, layoutController, placeSearch,
            layerManager, directionsStarter, navigationStarter, soundPlayer, ttsSettings, clientParameters);
      }

      case 804:
        return (T) component.placeCardLauncher();

      case 805:
        return (T) component.loyaltyEarningsDataController();

      case 806:
        return (T) component.loyaltySettingsDataController();

      case 807:
        return (T) component.meteredPhotoViewFactory();

      case 808:
        return (T) component.myPlaceCardLauncher();

      case 809:
        return (T) component.attributeFactoryManager();

      case 810: {
        ApplicationComponentImpl appComponent = component.appComponent;
        // In Java, casting null succeeds, so the check below is what catches a missing activity.
        // An activity of some other type fails the cast first, with ClassCastException.
        com.google.android.apps.gmm.base.fragments.api.GmmActivity activity =
            (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
        if (activity == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        Executor executor = appComponent.baseComponent.backgroundExecutor();
        if (executor == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        Object commuteSchedule = appComponent.commuteSchedule();
        com.google.android.libraries.time.Clock clock = appComponent.baseComponent.clock();
        if (clock == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        f.b.b_2 networkStatusProvider = appComponent.networkStatusProvider;
        if (networkStatusProvider == null) {
          // This field is shared with case 840, so both cases use one provider for id 9.
          networkStatusProvider = new ApplicationModuleProvider<>(appComponent, 9);
          appComponent.networkStatusProvider = networkStatusProvider;
        }
        dagger.b_2 networkStatus = dagger.internal.a_2.a(networkStatusProvider);
        com.google.android.apps.gmm.shared.prefs.Preferences preferences = appComponent.baseComponent.preferences();
        if (preferences == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.directions.api.DirectionsLauncher directionsLauncher = component.featureRegistry()
            .get(com.google.android.apps.gmm.directions.api.DirectionsLauncher.class);
        if (directionsLauncher == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // CommuteHubCardFactory and CommuteHubFormatter are built anew on every call. Only the
        // providers stored on appComponent are shared between calls.
        com.google.android.apps.gmm.directions.commute.hub.CommuteHubCardFactory cardFactory =
            new com.google.android.apps.gmm.directions.commute.hub.CommuteHubCardFactory();
        com.google.android.apps.gmm.directions.commute.api.CommuteSetupManager commuteSetupManager =
            appComponent.commuteSetupManager();
        Object semanticLocations = component.semanticLocations();
        f.b.b_2 commuteDataProvider = appComponent.commuteDataProvider;
        if (commuteDataProvider == null) {
          commuteDataProvider = new ApplicationModuleProvider<>(appComponent, 3);
          appComponent.commuteDataProvider = commuteDataProvider;
        }
        dagger.b_2 commuteData = dagger.internal.a_2.a(commuteDataProvider);
        com.google.android.apps.gmm.shared.net.config.ClientParameters clientParameters =
            appComponent.baseComponent.clientParameters();
        if (clientParameters == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        f.b.b_2 commuteSettingsProvider = appComponent.commuteSettingsProvider;
        if (commuteSettingsProvider == null) {
          commuteSettingsProvider = new ApplicationModuleProvider<>(appComponent, 425);
          appComponent.commuteSettingsProvider = commuteSettingsProvider;
        }
        dagger.b_2 commuteSettings = dagger.internal.a_2.a(commuteSettingsProvider);
        // The data loader is built from the commute data and settings resolved above, so those
        // providers must exist before this line.
        com.google.android.apps.gmm.directions.commute.hub.CommuteHubDataLoader dataLoader =
            new com.google.android.apps.gmm.directions.commute.hub.CommuteHubDataLoader(commuteData,
                clientParameters, commuteSettings);
        f.b.b_2 commuteDataProviderAgain = appComponent.commuteDataProvider;
        if (commuteDataProviderAgain == null) {
          commuteDataProviderAgain = new ApplicationModuleProvider<>(appComponent, 3);
          appComponent.commuteDataProvider = commuteDataProviderAgain;
        }
        dagger.internal.a_2.a(commuteDataProviderAgain);
        com.google.android.apps.gmm.directions.commute.hub.CommuteHubFormatter formatter =
            new com.google.android.apps.gmm.directions.commute.hub.CommuteHubFormatter();
        com.google.android.apps.gmm.shared.net.config.ClientParameters formatterClientParameters =
            appComponent.baseComponent.clientParameters();
        if (formatterClientParameters == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        f.b.b_2 notificationManagerProvider = appComponent.notificationManagerProvider;
        if (notificationManagerProvider == null) {
          // Here id 56 goes to ApplicationModuleProvider. It is not the placeSearch binding that
          // case 803 gets from ModuleProvider id 56.
          notificationManagerProvider = new ApplicationModuleProvider<>(appComponent, 56);
          appComponent.notificationManagerProvider = notificationManagerProvider;
        }
        return (T) com.google.android.apps.gmm.directions.commute.hub.CommuteHubFactory.create(activity, executor,
            commuteSchedule, clock, networkStatus, preferences, directionsLauncher, cardFactory, commuteSetupManager,
            semanticLocations, dataLoader, formatter, formatterClientParameters,
            dagger.internal.a_2.a(notificationManagerProvider));
      }

      case 811:
        return (T) component.semanticLocations();

      case 812: {
        Object myLocationController = component.mapComponent().myLocationController();
        if (myLocationController == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (T) myLocationController;
      }

      case 813: {
        com.google.android.apps.gmm.removedplaces.api.RemovedPlacesViewController viewController =
            component.featureRegistry()
                .get(com.google.android.apps.gmm.removedplaces.api.RemovedPlacesViewController.class);
        if (viewController == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (T) viewController;
      }

      case 814: {
        com.google.android.apps.gmm.transit.go.api.intro.IntroViewController viewController =
            component.featureRegistry()
                .get(com.google.android.apps.gmm.transit.go.api.intro.IntroViewController.class);
        if (viewController == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (T) viewController;
      }

      case 815:
        return (T) component.interactionLogger();

      case 816: {
        ApplicationComponentImpl appComponent = component.appComponent;
        com.google.android.apps.gmm.shared.util.executor.AppExecutor appExecutor =
            appComponent.baseComponent.appExecutor();
        if (appExecutor == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        f.b.b_2 adIdFetcherProvider = component.adIdFetcherProvider;
        if (adIdFetcherProvider == null) {
          // 817 and 818 route back into this same method, since 817 / 100 is 8, and resolve
          // through the AdIdFetcher and AdDataStore cases below. This branch passes them to
          // AdCacheFactory as providers and does not call them itself.
          adIdFetcherProvider = new ModuleProvider<>(component, 817);
          component.adIdFetcherProvider = adIdFetcherProvider;
        }
        f.b.b_2<com.google.android.apps.gmm.ad.cache.AdDataStore> adDataStoreProvider = component.adDataStoreProvider;
        if (adDataStoreProvider == null) {
          adDataStoreProvider = new ModuleProvider<>(component, 818);
          component.adDataStoreProvider = adDataStoreProvider;
        }
        f.b.b_2 adSettingsProvider = appComponent.adSettingsProvider;
        if (adSettingsProvider == null) {
          adSettingsProvider = new ApplicationModuleProvider<>(appComponent, 432);
          appComponent.adSettingsProvider = adSettingsProvider;
        }
        // Random comes from an app-level provider stored on appComponent, so all ad caches built
        // here share the same provider.
        f.b.b_2<Random> randomProvider = appComponent.randomProvider;
        if (randomProvider == null) {
          randomProvider = new ApplicationModuleProvider<>(appComponent, 433);
          appComponent.randomProvider = randomProvider;
        }
        // This is the same appExecutorProvider field that case 800 fills.
        f.b.b_2<com.google.android.apps.gmm.shared.util.executor.AppExecutor> appExecutorProvider =
            appComponent.appExecutorProvider;
        if (appExecutorProvider == null) {
          appExecutorProvider = new ApplicationModuleProvider<>(appComponent, 5);
          appComponent.appExecutorProvider = appExecutorProvider;
        }
        com.google.android.apps.gmm.ad.cache.AdCacheFactory cacheFactory =
            new com.google.android.apps.gmm.ad.cache.AdCacheFactory(adIdFetcherProvider, adDataStoreProvider,
                adSettingsProvider, randomProvider, appExecutorProvider);
        // The controller receives the base appExecutor instance directly, while the factory
        // receives the provider for id 5.
        return (T) new com.google.android.apps.gmm.ad.cache.AdCacheController(appExecutor, cacheFactory);
      }

      case 817: {
        com.google.android.apps.gmm.adid.AdIdSource adIdSource = component.appComponent.adIdSource();
        return (T) new com.google.android.apps.gmm.ad.cache.AdIdFetcher(adIdSource);
      }

      case 818: {
        com.google.android.apps.gmm.shared.cache.CacheManager cacheManager =
            component.appComponent.baseComponent.cacheManager();
        if (cacheManager == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return (T) new com.google.android.apps.gmm.ad.cache.AdDataStore(cacheManager);
      }

      case 819:
        return (T) component.ugcMultiPointRegistry();

      case 820:
        return (T) new com.google.android.apps.gmm.directions.frequency.CommuteFrequencyHelper(
            component.appComponent.commuteHistory());

      case 821:
        return (T) component.swgFragmentProvider();

      case 822: {
        com.google.android.apps.gmm.shared.net.v2.rpc.DirectionsRpc directionsRpc =
            component.appComponent.directionsRpc();
        return (T) (com.google.android.apps.gmm.directions.api.DirectionsRequester)
            new com.google.android.apps.gmm.directions.request.DirectionsRequesterImpl(directionsRpc);
      }

      case 823: {
        ApplicationComponentImpl appComponent = component.appComponent;
        com.google.android.apps.gmm.offline.api.OfflineManager offlineManager = appComponent.offlineManager();
        com.google.android.apps.gmm.map.GmmMap map = component.mapComponent().map();
        if (map == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        com.google.android.apps.gmm.location.api.LocationService locationService = appComponent.locationService();
        com.google.android.apps.gmm.offline.state.OfflineStateTracker offlineStateTracker =
            component.offlineStateTracker();
        android.support.v7.app.p activity = component.activity;
        com.google.android.apps.gmm.shared.util.executor.AppExecutor appExecutor =
            appComponent.baseComponent.appExecutor();
        if (appExecutor == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.libraries.view.toast.ToastController toastController =
            appComponent.baseComponent.toastController();
        if (toastController == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The promo controller must exist before the steps below, because they read its map,
        // locationService and regionChecker fields.
        com.google.android.apps.gmm.suggest.offline.OfflineSuggestPromoController promoController =
            new com.google.android.apps.gmm.suggest.offline.OfflineSuggestPromoController(offlineManager, map,
                locationService, offlineStateTracker, activity, appExecutor, toastController);
        // Converts the camera target from projected (Mercator) coordinates to latitude/longitude.
        com.google.android.apps.gmm.map.api.model.ProjectedPoint target = promoController.map.camera().target;
        // Worked range: atan(exp(v)) lies strictly between 0 and 1.5707963..., so adding
        // -0.7853981633974483 leaves a value strictly between -0.785... and 0.785.... Doubling
        // that and multiplying by 57.29577951308232 gives a latitude strictly between -90 and 90.
        // A y of 0 gives atan(1) - 0.785... = 0, which is latitude 0. Latitude rises as y rises.
        double halfLatitudeRadians = Math.atan(Math.exp(target.y * 5.8516723170686385e-09)) + -0.7853981633974483;
        double longitude = com.google.android.apps.gmm.map.api.model.ProjectedPoint.xToLongitude(target.x);
        com.google.android.apps.gmm.map.api.model.LatLng latLng = new com.google.android.apps.gmm.map.api.model.LatLng(
            (halfLatitudeRadians + halfLatitudeRadians) * 57.29577951308232, longitude);
        com.google.android.apps.gmm.map.location.model.GmmLocationBuilder locationBuilder =
            new com.google.android.apps.gmm.map.location.model.GmmLocationBuilder()
                .setLatLng(latLng.latitude, latLng.longitude);
        if (locationBuilder.latLng == null) {
          throw new IllegalStateException("latitude and longitude must be set");
        }
        com.google.android.apps.gmm.map.location.model.GmmLocation cameraLocation =
            new com.google.android.apps.gmm.map.location.model.GmmLocation(locationBuilder);
        // If there is no last known location, no region check runs and no listener is added, but
        // the controller is still returned.
        com.google.android.apps.gmm.map.location.model.GmmLocation lastLocation =
            promoController.locationService.lastLocation();
        if (lastLocation != null) {
          // One call checks both locations, with the camera location first and the last known
          // location second.
          com.google.common.c.en locations = com.google.common.c.en.a(cameraLocation, lastLocation);
          promoController.regionChecker.checkRegions(locations,
              new com.google.android.apps.gmm.suggest.offline.RegionCheckCallback(promoController));
          // The listener is added only after checkRegions has been started, and only in this
          // branch.
          promoController.regionChecker.addListener(
              new com.google.android.apps.gmm.suggest.offline.RegionCheckListener(promoController));
        }
        return (T) promoController;
      }

      case 824:
        return (T) component.normalMapController();

      case 825:
        return (T) component.candidateDestinationPredictor();

      case 826: {
        com.google.android.apps.gmm.majorevents.cards.model.MajorEventCard card = component.majorEventCardFactory()
            .create(new com.google.android.apps.gmm.majorevents.cards.specs.MetadataCardSpec(), true, null);
        if (card == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (T) (com.google.android.apps.gmm.majorevents.cards.api.MajorEventCardController) card;
      }

      case 827: {
        com.google.android.apps.gmm.majorevents.api.MajorEventStateMonitor stateMonitor = component.featureRegistry()
            .get(com.google.android.apps.gmm.majorevents.api.MajorEventStateMonitor.class);
        if (stateMonitor == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (T) stateMonitor;
      }

      case 828:
        return (T) component.personalizationDataManager();

      case 829: {
        com.google.android.apps.gmm.majorevents.cards.model.MajorEventCard card = component.majorEventCardFactory()
            .create(new com.google.android.apps.gmm.majorevents.cards.specs.StatusCardSpec(), true, null);
        if (card == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (T) (com.google.android.apps.gmm.majorevents.cards.api.MajorEventCardController) card;
      }

      case 830:
        return (T) component.actionBarViewManager();

      case 831:
        return (T) component.clickListener();

      case 832: {
        f.b.b_2 localPostsSourceProvider = component.localPostsSourceProvider;
        f.b.b_2 localPostsServiceProvider = component.localPostsServiceProvider();
        f.b.b_2<com.google.android.apps.gmm.shared.accounts.AccountState> accountStateProvider =
            component.accountStateProvider();
        return (T) new com.google.android.apps.gmm.gsashared.module.localposts.presenter.LocalPostsPresenter(
            localPostsSourceProvider, localPostsServiceProvider, accountStateProvider);
      }

      case 833:
        return (T) component.placeCardExpander();

      case 834:
        return (T) component.pageManager();

      case 835:
        return (T) component.reviewDataController();

      case 836:
        return (T) component.reviewRequestHandler();

      case 837:
        return (T) new com.google.android.apps.gmm.photo.gallery.core.MediaGalleryLauncher();

      case 838:
        return (T) component.rootViewAdapter();

      case 839: {
        ApplicationComponentImpl appComponent = component.appComponent;
        Application application = appComponent.baseComponent.application();
        if (application == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.shared.prefs.Preferences preferences = appComponent.baseComponent.preferences();
        if (preferences == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        Executor executor = appComponent.baseComponent.backgroundExecutor();
        if (executor == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // TimeSource is created once and stored on appComponent; cases 839 and 840 share that
        // instance.
        com.google.android.apps.gmm.shared.util.TimeSource timeSource = appComponent.timeSource;
        if (timeSource == null) {
          timeSource = new com.google.android.apps.gmm.shared.util.TimeSource();
          appComponent.timeSource = timeSource;
        }
        // This branch passes providers and does not call them, so OfflineManager and
        // OfflineSettingsController are not resolved here.
        f.b.b_2<com.google.android.apps.gmm.offline.api.OfflineManager> offlineManagerProvider =
            appComponent.offlineManagerProvider();
        f.b.b_2<com.google.android.apps.gmm.offline.settingsui.OfflineSettingsController> settingsControllerProvider =
            component.offlineSettingsControllerProvider();
        return (T) new com.google.android.apps.gmm.offline.progress.OfflineProgressDataController(application,
            preferences, executor, timeSource, offlineManagerProvider, settingsControllerProvider);
      }

      case 840: {
        ApplicationComponentImpl appComponent = component.appComponent;
        android.support.v7.app.p activity = component.activity;
        com.google.android.apps.gmm.shared.prefs.Preferences preferences = appComponent.baseComponent.preferences();
        if (preferences == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.libraries.curvular.ViewFactory viewFactory = component.viewFactory();
        com.google.android.apps.gmm.offline.storage.api.OfflineStorageInfo storageInfo =
            appComponent.offlineStorageInfo();
        f.b.b_2 networkStatusProvider = appComponent.networkStatusProvider;
        if (networkStatusProvider == null) {
          networkStatusProvider = new ApplicationModuleProvider<>(appComponent, 9);
          appComponent.networkStatusProvider = networkStatusProvider;
        }
        // networkStatusProvider uses the same appComponent field as case 810.
        dagger.b_2 networkStatus = dagger.internal.a_2.a(networkStatusProvider);
        com.google.android.apps.gmm.ai.api.UserEventReporter userEventReporter =
            appComponent.baseComponent.userEventReporter();
        if (userEventReporter == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.shared.util.TimeSource timeSource = appComponent.timeSource;
        if (timeSource == null) {
          timeSource = new com.google.android.apps.gmm.shared.util.TimeSource();
          appComponent.timeSource = timeSource;
        }
        return (T) new com.google.android.apps.gmm.offline.settingsui.OfflineSettingsController(activity, preferences,
            viewFactory, storageInfo, networkStatus, userEventReporter, timeSource);
      }

      case 841: {
        dagger.b_2 placePhotos = dagger.internal.a_2.a(component.placePhotosProvider());
        return (T) new com.google.android.apps.gmm.personalplaces.photos.PlacePhotosDataController(placePhotos);
      }

      case 842:
        return (T) component.offlineManageAreaActionLauncher();

      case 843:
        return (T) component.mainMapState();

      case 844:
        return (T) component.eventLogger();

      case 845:
        return (T) component.indoorLevelSelectionControllerLauncher();

      case 846:
        return (T) component.offersViewBridge();

      case 847:
        return (T) component.localPostTileBackgroundController();

      case 848:
        return (T) component.shareOrUploadEntryPoint();

      case 849:
        return (T) component.placeChipsContainer();

      case 850:
        return (T) component.resultSummaryView();

      case 851:
        return (T) new com.google.android.apps.gmm.reportmapissue.controllers.LocationReportingController();

      case 852:
        return (T) component.notificationBar();

      case 853:
        return (T) component.endToEndLatencyTracker();

      case 854: {
        ApplicationComponentImpl appComponent = component.appComponent;
        f.b.b_2 preferencesProvider = appComponent.preferencesProvider;
        if (preferencesProvider == null) {
          preferencesProvider =
              new ApplicationModuleProvider<com.google.android.apps.gmm.shared.prefs.Preferences>(appComponent, 7);
          appComponent.preferencesProvider = preferencesProvider;
        }
        if (preferencesProvider == null) {
          throw new NullPointerException();
        }
        // preferencesProvider is wrapped before it is handed to SearchPromoFactory. The resolved
        // preferences are read back out of the factory further down.
        dagger.internal.g_2 lazyPreferencesProvider = new dagger.internal.g_2<>(preferencesProvider);
        f.b.b_2 personalScoreApiProvider = appComponent.personalScoreApiProvider;
        if (personalScoreApiProvider == null) {
          personalScoreApiProvider = new ApplicationModuleProvider<>(appComponent, 290);
          appComponent.personalScoreApiProvider = personalScoreApiProvider;
        }
        f.b.b_2 tutorialManagerProvider = component.tutorialManagerProvider();
        f.b.b_2<com.google.android.apps.gmm.personalplaces.planning.promo.PlanningTutorialPromo>
            planningTutorialPromoProvider = component.planningTutorialPromoProvider;
        if (planningTutorialPromoProvider == null) {
          // 855, 856 and 857 route back into this method. 855 and 856 build a new promo on each
          // call, while 857 delegates to component.personalScoreVotingPromo().
          planningTutorialPromoProvider = new ModuleProvider<>(component, 855);
          component.planningTutorialPromoProvider = planningTutorialPromoProvider;
        }
        f.b.b_2<com.google.android.apps.gmm.personalscore.promo.PersonalScoreTutorialPromo>
            personalScoreTutorialPromoProvider = component.personalScoreTutorialPromoProvider;
        if (personalScoreTutorialPromoProvider == null) {
          personalScoreTutorialPromoProvider = new ModuleProvider<>(component, 856);
          component.personalScoreTutorialPromoProvider = personalScoreTutorialPromoProvider;
        }
        f.b.b_2<com.google.android.apps.gmm.personalscore.promo.PersonalScoreVotingPromo>
            personalScoreVotingPromoProvider = component.personalScoreVotingPromoProvider;
        if (personalScoreVotingPromoProvider == null) {
          personalScoreVotingPromoProvider = new ModuleProvider<>(component, 857);
          component.personalScoreVotingPromoProvider = personalScoreVotingPromoProvider;
        }
        com.google.android.apps.gmm.search.promo.impl.SearchPromoFactory promoFactory =
            new com.google.android.apps.gmm.search.promo.impl.SearchPromoFactory(lazyPreferencesProvider,
                personalScoreApiProvider, tutorialManagerProvider, planningTutorialPromoProvider,
                personalScoreTutorialPromoProvider, personalScoreVotingPromoProvider);
        // The time is read once, before any promo dependency is resolved, and this same Calendar
        // reaches SearchPromo. Calendar.getInstance uses the default time zone and locale.
        Calendar now = Calendar.getInstance();
        // Each factory provider is called exactly once here, in the order numbered 1 to 6, so the
        // objects they build are created in that order.
        dagger.b_2 lazyPreferences = com.google.android.apps.gmm.search.promo.impl.SearchPromoFactory.checkNotNull(
            promoFactory.lazyPreferencesProvider.a(), 1);
        com.google.android.apps.gmm.tutorial.contract.TutorialManager tutorialManager =
            com.google.android.apps.gmm.search.promo.impl.SearchPromoFactory.checkNotNull(
                promoFactory.tutorialManagerProvider.a(), 2);
        com.google.android.apps.gmm.personalscore.api.PersonalScoreApi personalScoreApi =
            com.google.android.apps.gmm.search.promo.impl.SearchPromoFactory.checkNotNull(
                promoFactory.personalScoreApiProvider.a(), 3);
        com.google.android.apps.gmm.personalplaces.planning.promo.PlanningTutorialPromo planningTutorialPromo =
            com.google.android.apps.gmm.search.promo.impl.SearchPromoFactory.checkNotNull(
                promoFactory.planningTutorialPromoProvider.a(), 4);
        com.google.android.apps.gmm.personalscore.promo.PersonalScoreTutorialPromo personalScoreTutorialPromo =
            com.google.android.apps.gmm.search.promo.impl.SearchPromoFactory.checkNotNull(
                promoFactory.personalScoreTutorialPromoProvider.a(), 5);
        com.google.android.apps.gmm.personalscore.promo.PersonalScoreVotingPromo personalScoreVotingPromo =
            com.google.android.apps.gmm.search.promo.impl.SearchPromoFactory.checkNotNull(
                promoFactory.personalScoreVotingPromoProvider.a(), 6);
        // The Calendar goes through the same check as the provider results, with number 7.
        Calendar calendar = com.google.android.apps.gmm.search.promo.impl.SearchPromoFactory.checkNotNull(now, 7);
        // The SearchPromo is returned as PromoController; the factory itself is not kept.
        return (T) (com.google.android.apps.gmm.search.promo.PromoController)
            new com.google.android.apps.gmm.search.promo.impl.SearchPromo(lazyPreferences, tutorialManager,
                personalScoreApi, planningTutorialPromo, personalScoreTutorialPromo, personalScoreVotingPromo,
                calendar);
      }

      // Builds a new PlanningTutorialPromo on each call, with its own view factory and
      // PromoViewSpec; nothing is shared between calls.
      case 855: {
        ApplicationComponentImpl appComponent = component.appComponent;
        com.google.android.apps.gmm.tutorial.TutorialController tutorialController = appComponent.tutorialController();
        com.google.android.apps.gmm.shared.prefs.Preferences preferences = appComponent.baseComponent.preferences();
        if (preferences == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.shared.net.config.ClientParameters clientParameters =
            appComponent.baseComponent.clientParameters();
        if (clientParameters == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.base.fragments.api.GmmActivity activity =
            (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
        if (activity == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        com.google.android.apps.gmm.personalplaces.planning.api.PlanningManager planningManager =
            component.planningManager();
        com.google.android.apps.gmm.personalplaces.planning.views.PlanningPromoViewFactory viewFactory =
            new com.google.android.apps.gmm.personalplaces.planning.views.PlanningPromoViewFactory(activity,
                planningManager);
        com.google.android.apps.gmm.search.promo.views.PromoViewSpec viewSpec =
            new com.google.android.apps.gmm.search.promo.views.PromoViewSpec();
        return (T) new com.google.android.apps.gmm.personalplaces.planning.promo.PlanningTutorialPromo(
            tutorialController, preferences, clientParameters, viewFactory, viewSpec);
      }

      // Builds a new PersonalScoreTutorialPromo on each call. Only the provider for id 290 is
      // shared, through the appComponent field that case 854 also fills.
      case 856: {
        ApplicationComponentImpl appComponent = component.appComponent;
        f.b.b_2 personalScoreApiProvider = appComponent.personalScoreApiProvider;
        if (personalScoreApiProvider == null) {
          personalScoreApiProvider = new ApplicationModuleProvider<>(appComponent, 290);
          appComponent.personalScoreApiProvider = personalScoreApiProvider;
        }
        dagger.b_2 personalScoreApi = dagger.internal.a_2.a(personalScoreApiProvider);
        com.google.android.apps.gmm.shared.prefs.Preferences preferences = appComponent.baseComponent.preferences();
        if (preferences == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.shared.net.config.ClientParameters clientParameters =
            appComponent.baseComponent.clientParameters();
        if (clientParameters == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.base.fragments.api.GmmActivity activity =
            (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
        if (activity == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        com.google.android.apps.gmm.personalscore.promo.PersonalScoreState personalScoreState =
            component.personalScoreState();
        com.google.android.apps.gmm.personalscore.views.PersonalScorePromoViewFactory viewFactory =
            new com.google.android.apps.gmm.personalscore.views.PersonalScorePromoViewFactory(activity,
                personalScoreState);
        com.google.android.apps.gmm.search.promo.views.PromoViewSpec viewSpec =
            new com.google.android.apps.gmm.search.promo.views.PromoViewSpec();
        return (T) new com.google.android.apps.gmm.personalscore.promo.PersonalScoreTutorialPromo(personalScoreApi,
            preferences, clientParameters, viewFactory, viewSpec);
      }

      case 857:
        return (T) component.personalScoreVotingPromo();

      case 858:
        return (T) component.lineListLabelingController();

      case 859: {
        com.google.android.apps.gmm.labs.api.LabsFeature labsFeature = component.featureRegistry()
            .get(com.google.android.apps.gmm.labs.api.LabsFeature.class);
        if (labsFeature == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (T) labsFeature;
      }

      case 860:
        return (T) component.devicePoliciesReporter();

      case 861:
        return (T) component.invocationHandler();

      case 862:
        return (T) component.mainMapLayoutHelper();

      case 863:
        return (T) component.cardFragmentQueue();

      case 864:
        return (T) component.invocationLifecycleTracker();

      case 865:
        return (T) component.readinessTracker();

      case 866:
        return (T) component.performanceRecorder();

      case 867:
        return (T) component.socialUserInfoController();

      case 868:
        return (T) component.sharecatImageUploader();

      case 869:
        return (T) component.offlinePlacesAlertBuilderFactory();

      case 870:
        return (T) component.replacementPlacesAlertBuilderFactory();

      case 871:
        return (T) component.reviewHeaderInfoController();

      case 872:
        return (T) component.offersModuleViewModel();

      // Ids 873 to 899 reach this line, because a() sends every id from 800 to 899 to this method.
      default:
        throw new AssertionError(providerId);
    }
  }
}

/*
 * Injects every dependency of a FreeNavFragment, reading them from an enclosing
 * ActivityComponentImpl and, through it, from AppComponentImpl and its parentComponent. The
 * injection method a casts its argument and fills the fragment's fields one after another. Objects
 * from parent-component getters are checked for null before assignment. Factory fields get new
 * factory objects built from many providers. Shared providers are created the first time they are
 * needed and written back to the component that owns them, so later lookups reuse the same
 * provider object. A StartPageController is memoized once per subcomponent behind a sentinel and a
 * lock, while FreeNavController is built anew on each request.
 */
package com.google.android.apps.gmm.base.app;

import android.content.res.Resources;

import com.google.android.apps.gmm.cache.Coordinator;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.api.ActivityHost;
import com.google.android.apps.gmm.base.fragments.api.FragmentNavigator;
import com.google.android.apps.gmm.base.layout.LayoutController;
import com.google.android.apps.gmm.base.model.api.PlacemarkFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.ui.LicensePlateController;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.ui.LicensePlateFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.ui.LicensePlateSettings;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.navigation.ui.freenav.page.FreeNavController;
import com.google.android.apps.gmm.navigation.ui.freenav.page.FreeNavFragment;
import com.google.android.apps.gmm.navigation.ui.freenav.page.FreeNavViewFactory;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationService;
import com.google.android.apps.gmm.shared.flags.FeatureFlags;
import com.google.android.apps.gmm.shared.net.config.NetConfig;
import com.google.android.apps.gmm.shared.prefs.Settings;
import com.google.android.apps.gmm.shared.util.tasks.Scheduler;
import com.google.android.apps.gmm.startpage.model.StartPage;
import com.google.android.apps.gmm.startpage.model.StartPageController;
import com.google.android.apps.gmm.startpage.model.StartPageFactory;
import com.google.android.apps.gmm.startpage.model.StartPageSettings;
import com.google.android.apps.gmm.suggest.SuggestFragment;
import com.google.android.apps.gmm.suggest.api.SuggestService;
import com.google.android.apps.gmm.startpage.cards3.OfflineSearchControllerFactory;
import com.google.android.apps.gmm.suggest.list.SuggestCardFactory;
import com.google.android.apps.gmm.suggest.list.SuggestControllerFactory;
import com.google.android.apps.gmm.suggest.list.SuggestHelper;
import com.google.android.apps.gmm.suggest.list.SuggestListFactory;
import com.google.android.apps.gmm.suggest.list.SuggestListener;
import com.google.android.apps.gmm.suggest.list.SuggestRequest;
import com.google.android.apps.gmm.suggest.list.SuggestText;
import com.google.android.apps.gmm.suggest.list.SuggestView;
import com.google.android.apps.gmm.suggest.list.SuggestViewFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionItemFactory;
import com.google.android.apps.gmm.util.metrics.api.MetricsRecorder;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MemoizedSentinel;
import dagger.internal.ProviderOfLazy;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Dagger subcomponent that injects a {@link FreeNavFragment}.
 */
final class FreeNavSubcomponentImpl implements dagger.a.b_2 {

  public volatile f.b.b_2<SuggestionItemFactory> suggestControllerProvider;
  public volatile Provider<LicensePlateController> licensePlateProvider;
  public volatile f.b.b_2<OfflineSearchControllerFactory> suggestDataProvider;
  /**
   * These provider fields start out null and are filled on first use inside a, each with a
   * SwitchingProvider7 built from this subcomponent. Repeated injections through the same
   * subcomponent therefore reuse one provider object per field instead of allocating new ones.
   */
  private volatile Provider<FreeNavController> freeNavControllerProvider;
  private volatile Provider<SuggestRequest> suggestRequestProvider;
  /**
   * Holds the StartPageController provider that a wraps with ProviderOfLazy before passing it to
   * StartPageFactory.
   */
  private volatile Provider<StartPageController> startPageCardProvider;
  /**
   * Passed to StartPageFactory as a plain provider, without a Lazy wrapper, unlike the start page
   * settings and controller providers beside it.
   */
  private volatile f.b.b_2<StartPage> startPageProvider;
  private volatile Provider<SuggestListener> suggestListenerProvider;
  /**
   * Typed for LicensePlateFactory whatever its name says; a wraps it lazily and passes it in
   * StartPageFactory's license-plate factory position.
   */
  private volatile Provider<LicensePlateFactory> startPageFactoryProvider;
  private volatile Provider<StartPageSettings> startPageSettingsProvider;
  /**
   * Typed for LicensePlateSettings; a wraps it lazily and passes it as StartPageFactory's last
   * argument.
   */
  private volatile Provider<LicensePlateSettings> freeNavSettingsProvider;
  private volatile Provider<SuggestHelper> suggestHelperProvider;
  private volatile Provider<SuggestText> suggestTextProvider;
  private volatile Provider<SuggestView> suggestViewProvider;
  /**
   * Enclosing activity-level component; dependencies come from it or from its appComponent, and
   * its provider fields are written to whenever a lookup here finds one null.
   */
  public final ActivityComponentImpl component;
  /**
   * Holds a MemoizedSentinel until provideStartPageController first builds its controller, then
   * holds the controller itself. While it still holds the sentinel, that same sentinel object is
   * the lock threads synchronize on.
   */
  private volatile Object startPageLock;
  /**
   * Constant provider that always returns the builder's freeNavModule, typed as FreeNavFragment; a
   * passes it to SuggestViewFactory as that factory's first argument.
   */
  public final Provider<FreeNavFragment> freeNavControllerFactory;

  /**
   * Only the parent reference, the sentinel and the constant module provider are set up here;
   * every other provider is created lazily during injection. InstanceFactory.create rejects a null
   * instance, so construction fails if the builder's module is null.
   */
  FreeNavSubcomponentImpl(
      ActivityComponentImpl component, FreeNavModuleBuilder freeNavModuleBuilder) {
    this.component = component;
    startPageLock = new MemoizedSentinel();
    this.freeNavControllerFactory = InstanceFactory.create(freeNavModuleBuilder.freeNavModule);
  }

  // Scoped instance, created once with double-checked locking.
  final StartPageController provideStartPageController() {
    // Read the volatile field once into a local, so that after initialization the fast path is a
    // single read with no locking.
    Object localInstance = this.startPageLock;
    Object instance;
    // Only the sentinel means the controller is not built yet; any other value is the cached
    // controller and is returned directly.
    if (localInstance instanceof MemoizedSentinel) {
      // Lock on the sentinel itself, so every thread that saw an uninitialized field contends on
      // the same object.
      synchronized (localInstance) {
        // Re-read inside the lock, because another thread may have stored the controller while
        // this one waited to enter.
        instance = this.startPageLock;
        if (instance instanceof MemoizedSentinel) {
          // The activity must be an ActivityHost: a different activity type throws
          // ClassCastException, and a null activity throws the NullPointerException below.
          ActivityHost activityHost = (ActivityHost) component.activity;
          if (activityHost == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // Each controller receives its own new az instance.
          com.google.android.libraries.curvular.az curvular = new com.google.android.libraries.curvular.az();
          // Each shared provider lookup follows the same pattern: if the owning component's field
          // is null, build a SwitchingProvider from that component and a fixed integer, then store
          // it so any later caller reuses it.
          AppComponentImpl appComponent = component.appComponent;
          Provider startPageService = appComponent.startPageServiceProvider;
          if (startPageService == null) {
            startPageService = new SwitchingProvider32<>(appComponent, 9);
            appComponent.startPageServiceProvider = startPageService;
          }
          // DoubleCheck.lazy yields a Lazy that calls get on the provider at most once, on first
          // use, and then caches the result. Building the controller therefore does not create the
          // start page service.
          Lazy lazyStartPageService = DoubleCheck.lazy(startPageService);
          // Personal places come from the activity component rather than the app component; the
          // provider created here is the same one a later passes to SuggestListFactory.
          Provider personalPlaces = component.personalPlacesProvider;
          if (personalPlaces == null) {
            personalPlaces = new SwitchingProvider27<>(component, 48);
            component.personalPlacesProvider = personalPlaces;
          }
          Lazy lazyPersonalPlaces = DoubleCheck.lazy(personalPlaces);
          // The directions launcher provider cached here is shared with the fragment's
          // directionsLauncher field and with StartPageFactory in a.
          Provider directionsLauncher = component.directionsLauncherProvider;
          if (directionsLauncher == null) {
            directionsLauncher = new SwitchingProvider27<>(component, 46);
            component.directionsLauncherProvider = directionsLauncher;
          }
          Lazy lazyDirectionsLauncher = DoubleCheck.lazy(directionsLauncher);
          instance = new StartPageController(
              activityHost, curvular, lazyStartPageService, lazyPersonalPlaces, lazyDirectionsLauncher);
          // reentrantCheck returns the new instance for storage, but throws IllegalStateException
          // if the field already holds a different non-sentinel value. That happens when building
          // the controller recursively requested the controller itself.
          this.startPageLock = DoubleCheck.reentrantCheck(this.startPageLock, instance);
        }
      }
    } else {
      // Already built: return the cached controller without taking the lock.
      instance = localInstance;
    }
    return (StartPageController) instance;
  }

  /**
   * Builds a new FreeNavController on every call, unlike the memoized StartPageController. In the
   * shown code, a calls it once per injected fragment.
   */
  final FreeNavController provideFreeNavController() {
    // The activity is passed as is, without the ActivityHost cast and null check used in
    // provideStartPageController.
    android.support.v7.app.p activity = component.activity;
    Provider navigationService = component.navigationServiceProvider;
    if (navigationService == null) {
      navigationService = new SwitchingProvider27<>(component, 84);
      component.navigationServiceProvider = navigationService;
    }
    // The navigation service sits behind a Lazy, so it is created only when FreeNavController
    // first asks for it.
    Lazy lazyNavigationService = DoubleCheck.lazy(navigationService);
    // Parent-component methods are declared non-null. A null result is turned into a
    // NullPointerException here instead of reaching the controller's constructor.
    Settings settings = component.appComponent.parentComponent.settings();
    if (settings == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // FragmentNavigator is cached on the activity component: whichever caller comes first creates
    // it around the activity, and later callers, including a, reuse that instance.
    FragmentNavigator fragmentNavigator = component.fragmentNavigator;
    if (fragmentNavigator == null) {
      fragmentNavigator = new FragmentNavigator(component.activity);
      component.fragmentNavigator = fragmentNavigator;
    }
    EventLogger eventLogger = component.appComponent.parentComponent.eventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new FreeNavController(activity, lazyNavigationService, settings, fragmentNavigator, eventLogger);
  }

  /**
   * Injects every field of the given fragment. The argument must be a FreeNavFragment, or the cast
   * throws ClassCastException. Fields are filled in a fixed order, and the method stops at the
   * first null from a non-nullable source, leaving earlier fields set and later ones unset.
   */
  @Override
  public final void a(Object instance) {
    FreeNavFragment fragment = (FreeNavFragment) instance;
    // eventLogger() is called separately for each field that takes one, four times in this method,
    // and each result is checked on its own.
    EventLogger navEventLogger = component.appComponent.parentComponent.eventLogger();
    if (navEventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.navEventLogger = navEventLogger;
    // mapModule().mapController() is looked up three times in this method: for
    // mapControllerOptional, for mapController and for map.
    MapController optionalMap = component.mapModule().mapController();
    if (optionalMap == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (optionalMap == null) {
      throw new NullPointerException();
    }
    // Optional.of wraps the already-checked controller, so this optional field is always present
    // after injection.
    fragment.mapControllerOptional = com.google.common.base.Optional.of(optionalMap);
    Executor executor = component.appComponent.parentComponent.executor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.executor = executor;
    com.google.android.libraries.d.a_2 suggestPlatformService =
        component.appComponent.parentComponent.platformService();
    if (suggestPlatformService == null) {
      // This field and the other SuggestFragment fields are assigned through a cast, which throws
      // ClassCastException at runtime if the fragment is not a SuggestFragment.
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ((SuggestFragment) fragment).suggestPlatformService = suggestPlatformService;
    // Values from the component's own helper methods are assigned without a null check, unlike the
    // parentComponent getters.
    fragment.navigationHelper = component.navigationHelper();
    // The fragment gets its own new az instance, separate from the one built for the
    // StartPageController.
    fragment.curvular = new com.google.android.libraries.curvular.az();
    EventLogger suggestEventLogger = component.appComponent.parentComponent.eventLogger();
    if (suggestEventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ((SuggestFragment) fragment).suggestEventLogger = suggestEventLogger;
    fragment.activityState = component.activityState();
    // layoutControllerProvider is resolved this way five times in this method. Within one call
    // only the first lookup can find it null; each later one reuses the stored provider.
    f.b.b_2<LayoutController> layoutProvider = component.layoutControllerProvider;
    if (layoutProvider == null) {
      layoutProvider = new SwitchingProvider27<>(component, 87);
      component.layoutControllerProvider = layoutProvider;
    }
    // The fragment keeps the provider itself, not a LayoutController, so the controller is
    // resolved only when the fragment calls get.
    fragment.layoutProvider = layoutProvider;
    MapController mapController = component.mapModule().mapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    fragment.mapController = mapController;
    NetConfig suggestNetConfig = component.appComponent.parentComponent.netConfig();
    if (suggestNetConfig == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ((SuggestFragment) fragment).suggestNetConfig = suggestNetConfig;
    fragment.sharedState = component.appComponent.sharedState();
    // Same cached FragmentNavigator that provideFreeNavController uses; whichever of the two runs
    // first creates it.
    FragmentNavigator fragmentNavigator = component.fragmentNavigator;
    if (fragmentNavigator == null) {
      fragmentNavigator = new FragmentNavigator(component.activity);
      component.fragmentNavigator = fragmentNavigator;
    }
    fragment.fragmentNavigator = fragmentNavigator;
    Settings suggestSettings = component.appComponent.parentComponent.settings();
    if (suggestSettings == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ((SuggestFragment) fragment).suggestSettings = suggestSettings;
    Coordinator navCoordinator = component.appComponent.parentComponent.coordinator();
    if (navCoordinator == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.navCoordinator = navCoordinator;

    // SuggestViewFactory receives the constant module provider, the shared layout provider and a
    // provider that hands out Lazy SuggestView values.
    f.b.b_2<FreeNavFragment> fragmentProvider = freeNavControllerFactory;
    f.b.b_2 layoutForViewFactory = component.layoutControllerProvider;
    if (layoutForViewFactory == null) {
      layoutForViewFactory = new SwitchingProvider27<>(component, 87);
      component.layoutControllerProvider = layoutForViewFactory;
    }
    Provider suggestView = suggestViewProvider;
    if (suggestView == null) {
      // SwitchingProvider7 instances are built from this subcomponent and a fixed integer, and
      // they are cached in this subcomponent's own fields rather than in the parent's.
      suggestView = new SwitchingProvider7<>(this, 0);
      suggestViewProvider = suggestView;
    }
    // ProviderOfLazy returns a provider that gives out a fresh Lazy on every get. Each Lazy builds
    // its value at most once, on first use.
    Provider lazySuggestView = ProviderOfLazy.create(suggestView);
    fragment.suggestViewFactory = new SuggestViewFactory(fragmentProvider, layoutForViewFactory, lazySuggestView);

    // Inputs for SuggestControllerFactory are gathered in its constructor's parameter order.
    // Wrapping a provider with ProviderOfLazy, or not, decides whether the factory gets values or
    // Lazy handles for that dependency.
    Provider activityHostForController = component.activityHostProvider;
    if (activityHostForController == null) {
      activityHostForController = new SwitchingProvider27<>(component, 21);
      component.activityHostProvider = activityHostForController;
    }
    AppComponentImpl appComponent = component.appComponent;
    Provider eventBus = appComponent.eventBusProvider;
    if (eventBus == null) {
      eventBus = new SwitchingProvider32<>(appComponent, 100);
      appComponent.eventBusProvider = eventBus;
    }
    Provider suggestRequest = this.suggestRequestProvider;
    if (suggestRequest == null) {
      suggestRequest = new SwitchingProvider7<>(this, 1);
      this.suggestRequestProvider = suggestRequest;
    }
    // The suggest backend provider is cached on the activity component and wrapped lazily for the
    // controller factory only.
    Provider suggestBackend = component.suggestBackendProvider;
    if (suggestBackend == null) {
      suggestBackend = new SwitchingProvider27<>(component, 823);
      component.suggestBackendProvider = suggestBackend;
    }
    Provider lazySuggestBackend = ProviderOfLazy.create(suggestBackend);
    Provider suggestListener = suggestListenerProvider;
    if (suggestListener == null) {
      suggestListener = new SwitchingProvider7<>(this, 4);
      suggestListenerProvider = suggestListener;
    }
    Provider lazySuggestListener = ProviderOfLazy.create(suggestListener);
    Provider suggestText = suggestTextProvider;
    if (suggestText == null) {
      suggestText = new SwitchingProvider7<>(this, 5);
      suggestTextProvider = suggestText;
    }
    Provider suggestHelper = suggestHelperProvider;
    if (suggestHelper == null) {
      suggestHelper = new SwitchingProvider7<>(this, 6);
      suggestHelperProvider = suggestHelper;
    }
    // netConfigProvider is looked up four times in this method: for the controller, list and card
    // factories and for the start page factory. All four share one stored provider.
    Provider netConfigForController = component.appComponent.netConfigProvider;
    if (netConfigForController == null) {
      netConfigForController = new SwitchingProvider32<>(component.appComponent, 72);
      component.appComponent.netConfigProvider = netConfigForController;
    }
    // The search backend provider is looked up here and again for the card factory, and each time
    // it is wrapped with its own ProviderOfLazy.
    Provider searchBackend = component.searchBackendProvider;
    if (searchBackend == null) {
      searchBackend = new SwitchingProvider27<>(component, 78);
      component.searchBackendProvider = searchBackend;
    }
    Provider lazySearchBackend = ProviderOfLazy.create(searchBackend);
    Provider connectivity = component.appComponent.connectivityProvider;
    if (connectivity == null) {
      connectivity = new SwitchingProvider32<>(component.appComponent, 4);
      component.appComponent.connectivityProvider = connectivity;
    }
    Provider lazyConnectivity = ProviderOfLazy.create(connectivity);
    Provider searchSettings = component.appComponent.searchSettingsProvider;
    if (searchSettings == null) {
      searchSettings = new SwitchingProvider32<>(component.appComponent, 366);
      component.appComponent.searchSettingsProvider = searchSettings;
    }
    // These component methods return providers directly, so no null-then-create step appears here.
    Provider<SuggestService> suggestService = component.suggestServiceProvider();
    Provider curvularForController = component.curvularProvider;
    if (curvularForController == null) {
      curvularForController = new SwitchingProvider27<>(component, 22);
      component.curvularProvider = curvularForController;
    }
    Provider suggestState = component.suggestStateProvider();
    Provider<Executor> executorForController = component.appComponent.executorProvider();
    // The constructor receives providers only, not the objects they supply.
    fragment.suggestControllerFactory = new SuggestControllerFactory(activityHostForController, eventBus,
        suggestRequest, lazySuggestBackend, lazySuggestListener, suggestText, suggestHelper, netConfigForController,
        lazySearchBackend, lazyConnectivity, searchSettings, suggestService, curvularForController, suggestState,
        executorForController);

    // Inputs for SuggestListFactory. activityHostProvider is the same shared provider the
    // controller and card factories receive.
    Provider activityHostForList = component.activityHostProvider;
    if (activityHostForList == null) {
      activityHostForList = new SwitchingProvider27<>(component, 21);
      component.activityHostProvider = activityHostForList;
    }
    // fragmentStateProvider() is called again for the start page factory; this method does not
    // show whether both calls return the same provider.
    Provider fragmentStateForList = component.fragmentStateProvider();
    f.b.b_2 settingsProvider = component.appComponent.settingsProvider;
    if (settingsProvider == null) {
      settingsProvider = new SwitchingProvider32<>(component.appComponent, 2);
      component.appComponent.settingsProvider = settingsProvider;
    }
    Provider screenLayout = component.screenLayoutProvider;
    if (screenLayout == null) {
      screenLayout = new SwitchingProvider27<>(component, 125);
      component.screenLayoutProvider = screenLayout;
    }
    Provider netConfigForList = component.appComponent.netConfigProvider;
    if (netConfigForList == null) {
      netConfigForList = new SwitchingProvider32<>(component.appComponent, 72);
      component.appComponent.netConfigProvider = netConfigForList;
    }
    f.b.b_2 layoutForList = component.layoutControllerProvider;
    if (layoutForList == null) {
      layoutForList = new SwitchingProvider27<>(component, 87);
      component.layoutControllerProvider = layoutForList;
    }
    Provider layersController = component.layersControllerProvider;
    if (layersController == null) {
      layersController = new SwitchingProvider27<>(component, 13);
      component.layersControllerProvider = layersController;
    }
    // The offline service provider lives on the app component and is wrapped with ProviderOfLazy
    // before being passed to SuggestListFactory.
    Provider offlineService = component.appComponent.offlineServiceProvider;
    if (offlineService == null) {
      offlineService = new SwitchingProvider32<>(component.appComponent, 59);
      component.appComponent.offlineServiceProvider = offlineService;
    }
    Provider lazyOfflineService = ProviderOfLazy.create(offlineService);
    // Here personalPlaces is passed as a plain provider, while provideStartPageController wraps
    // the same cached provider with DoubleCheck.lazy.
    Provider personalPlaces = component.personalPlacesProvider;
    if (personalPlaces == null) {
      personalPlaces = new SwitchingProvider27<>(component, 48);
      component.personalPlacesProvider = personalPlaces;
    }
    Provider<PlacemarkFactory> placemarkFactory = component.placemarkFactoryProvider();
    Provider layersState = component.layersStateProvider;
    if (layersState == null) {
      layersState = new SwitchingProvider27<>(component, 103);
      component.layersStateProvider = layersState;
    }
    Provider mapState = component.mapStateProvider();
    Provider eventLoggerProvider = component.appComponent.eventLoggerProvider;
    if (eventLoggerProvider == null) {
      eventLoggerProvider = new SwitchingProvider32<>(component.appComponent, 56);
      component.appComponent.eventLoggerProvider = eventLoggerProvider;
    }
    Provider curvularFactory = component.curvularFactoryProvider;
    if (curvularFactory == null) {
      curvularFactory = new SwitchingProvider27<>(component, 108);
      component.curvularFactoryProvider = curvularFactory;
    }
    // SuggestListFactory receives fourteen providers. Only the offline service is wrapped with
    // ProviderOfLazy; the others are passed as they are.
    fragment.suggestListFactory = new SuggestListFactory(activityHostForList, fragmentStateForList, settingsProvider,
        screenLayout, netConfigForList, layoutForList, layersController, lazyOfflineService, personalPlaces,
        placemarkFactory, layersState, mapState, eventLoggerProvider, curvularFactory);
    fragment.suggestOptions = component.suggestOptions();

    // SuggestCardFactory reuses the activity host, search backend, net config, search settings and
    // suggest service providers already resolved above. The search backend gets a new
    // ProviderOfLazy wrapper.
    Provider activityHostForCard = component.activityHostProvider;
    if (activityHostForCard == null) {
      activityHostForCard = new SwitchingProvider27<>(component, 21);
      component.activityHostProvider = activityHostForCard;
    }
    // The map controller provider cached here is separate from the mapModule().mapController()
    // calls that fill the fragment's map fields.
    Provider mapControllers = component.mapControllerProvider;
    if (mapControllers == null) {
      mapControllers = new SwitchingProvider27<>(component, 36);
      component.mapControllerProvider = mapControllers;
    }
    Provider searchBackendForCard = component.searchBackendProvider;
    if (searchBackendForCard == null) {
      searchBackendForCard = new SwitchingProvider27<>(component, 78);
      component.searchBackendProvider = searchBackendForCard;
    }
    Provider lazySearchBackendForCard = ProviderOfLazy.create(searchBackendForCard);
    Provider netConfigForCard = component.appComponent.netConfigProvider;
    if (netConfigForCard == null) {
      netConfigForCard = new SwitchingProvider32<>(component.appComponent, 72);
      component.appComponent.netConfigProvider = netConfigForCard;
    }
    Provider searchSettingsForCard = component.appComponent.searchSettingsProvider;
    if (searchSettingsForCard == null) {
      searchSettingsForCard = new SwitchingProvider32<>(component.appComponent, 366);
      component.appComponent.searchSettingsProvider = searchSettingsForCard;
    }
    Provider<SuggestService> suggestServiceForCard = component.suggestServiceProvider();
    fragment.suggestCardFactory = new SuggestCardFactory(activityHostForCard, mapControllers,
        lazySearchBackendForCard, netConfigForCard, searchSettingsForCard, suggestServiceForCard);

    // platformService() is fetched again for this FreeNavFragment field, separately from the
    // earlier SuggestFragment field.
    com.google.android.libraries.d.a_2 platformService = component.appComponent.parentComponent.platformService();
    if (platformService == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.platformService = platformService;
    fragment.activityModule = component.activityModule();
    Provider startPageService = component.appComponent.startPageServiceProvider;
    if (startPageService == null) {
      startPageService = new SwitchingProvider32<>(component.appComponent, 9);
      component.appComponent.startPageServiceProvider = startPageService;
    }
    // DoubleCheck.lazy gives the fragment a single Lazy, so every use of startPageService through
    // the fragment sees the same instance once it has been created.
    fragment.startPageService = DoubleCheck.lazy(startPageService);
    Scheduler scheduler = component.appComponent.parentComponent.scheduler();
    if (scheduler == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.scheduler = scheduler;
    fragment.navigationMode = component.appComponent.navigationMode();
    EventLogger eventLogger = component.appComponent.parentComponent.eventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.eventLogger = eventLogger;
    f.b.b_2<LayoutController> layoutControllers = component.layoutControllerProvider;
    if (layoutControllers == null) {
      layoutControllers = new SwitchingProvider27<>(component, 87);
      component.layoutControllerProvider = layoutControllers;
    }
    fragment.layoutControllerProvider = layoutControllers;
    MapController map = component.mapModule().mapController();
    if (map == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    fragment.map = map;
    NetConfig netConfig = component.appComponent.parentComponent.netConfig();
    if (netConfig == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.netConfig = netConfig;
    fragment.appState = component.appComponent.appState();
    Settings settings = component.appComponent.parentComponent.settings();
    if (settings == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.settings = settings;
    fragment.sharedResources = component.appComponent.sharedResources();
    fragment.routeService = component.appComponent.routeService();
    fragment.activityService = component.activityService();
    fragment.guidanceService = component.appComponent.guidanceService();
    FeatureFlags featureFlags = component.appComponent.parentComponent.featureFlags();
    if (featureFlags == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.featureFlags = featureFlags;
    fragment.trafficState = component.appComponent.trafficState();
    // Card, report and directions-launcher services are each given to the fragment as a single
    // caching Lazy over a provider shared on the activity component.
    Provider cardService = component.cardServiceProvider;
    if (cardService == null) {
      cardService = new SwitchingProvider27<>(component, 47);
      component.cardServiceProvider = cardService;
    }
    fragment.cardService = DoubleCheck.lazy(cardService);
    Provider reportService = component.reportServiceProvider;
    if (reportService == null) {
      reportService = new SwitchingProvider27<>(component, 41);
      component.reportServiceProvider = reportService;
    }
    fragment.reportService = DoubleCheck.lazy(reportService);
    Provider directionsLauncher = component.directionsLauncherProvider;
    if (directionsLauncher == null) {
      directionsLauncher = new SwitchingProvider27<>(component, 46);
      component.directionsLauncherProvider = directionsLauncher;
    }
    fragment.directionsLauncher = DoubleCheck.lazy(directionsLauncher);
    Coordinator coordinator = component.appComponent.parentComponent.coordinator();
    if (coordinator == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.coordinator = coordinator;

    // activityProvider is taken from the component as is, with no null-then-create step like the
    // providers around it.
    f.b.b_2 activityProvider = component.activityProvider;
    // Inputs for StartPageFactory are gathered in the order of its thirty constructor parameters.
    // Reordering these lines does not matter, but the argument order in the constructor call must
    // match the constructor.
    Provider fragmentStateForStartPage = component.fragmentStateProvider();
    Provider application = component.appComponent.applicationProvider;
    if (application == null) {
      application = new SwitchingProvider32<>(component.appComponent, 0);
      component.appComponent.applicationProvider = application;
    }
    Provider platformServices = component.appComponent.platformServiceProvider;
    if (platformServices == null) {
      platformServices = new SwitchingProvider32<>(component.appComponent, 1);
      component.appComponent.platformServiceProvider = platformServices;
    }
    Provider metricsRecorders = component.appComponent.metricsRecorderProvider;
    if (metricsRecorders == null) {
      metricsRecorders = new SwitchingProvider32<>(component.appComponent, 14);
      component.appComponent.metricsRecorderProvider = metricsRecorders;
    }
    // Fourth lookup of netConfigProvider in this method; by now it has been stored, so the
    // creation branch does not run within the same call.
    Provider netConfigForStartPage = component.appComponent.netConfigProvider;
    if (netConfigForStartPage == null) {
      netConfigForStartPage = new SwitchingProvider32<>(component.appComponent, 72);
      component.appComponent.netConfigProvider = netConfigForStartPage;
    }
    Provider eventBusForStartPage = component.appComponent.eventBusProvider;
    if (eventBusForStartPage == null) {
      eventBusForStartPage = new SwitchingProvider32<>(component.appComponent, 100);
      component.appComponent.eventBusProvider = eventBusForStartPage;
    }
    Provider textFormatter = component.appComponent.textFormatterProvider;
    if (textFormatter == null) {
      textFormatter = new SwitchingProvider32<>(component.appComponent, 332);
      component.appComponent.textFormatterProvider = textFormatter;
    }
    Provider locationService = component.appComponent.locationServiceProvider;
    if (locationService == null) {
      locationService = new SwitchingProvider32<>(component.appComponent, 3);
      component.appComponent.locationServiceProvider = locationService;
    }
    Provider startPageOptions = component.startPageOptionsProvider();
    Provider trafficNotifier = component.appComponent.trafficNotifierProvider;
    if (trafficNotifier == null) {
      trafficNotifier = new SwitchingProvider32<>(component.appComponent, 25);
      component.appComponent.trafficNotifierProvider = trafficNotifier;
    }
    f.b.b_2 layoutForStartPage = component.layoutControllerProvider;
    if (layoutForStartPage == null) {
      layoutForStartPage = new SwitchingProvider27<>(component, 87);
      component.layoutControllerProvider = layoutForStartPage;
    }
    Provider syncService = component.appComponent.syncServiceProvider();
    // The sync service provider from the app component is wrapped so that StartPageFactory
    // receives Lazy handles.
    Provider lazySyncService = ProviderOfLazy.create(syncService);
    Provider<Resources> resources = component.appComponent.resourcesProvider();
    Provider<Executor> executorForStartPage = component.appComponent.executorProvider();
    Provider secondaryExecutor = component.appComponent.secondaryExecutorProvider;
    if (secondaryExecutor == null) {
      secondaryExecutor = new SwitchingProvider32<>(component.appComponent, 105);
      component.appComponent.secondaryExecutorProvider = secondaryExecutor;
    }
    Provider directionsLauncherForStartPage = component.directionsLauncherProvider;
    if (directionsLauncherForStartPage == null) {
      directionsLauncherForStartPage = new SwitchingProvider27<>(component, 46);
      component.directionsLauncherProvider = directionsLauncherForStartPage;
    }
    Provider trafficService = component.trafficServiceProvider;
    if (trafficService == null) {
      trafficService = new SwitchingProvider27<>(component, 90);
      component.trafficServiceProvider = trafficService;
    }
    Provider<ParkingLocationService> parkingLocationService = component.parkingLocationServiceProvider();
    Provider parkingLocationStore = component.appComponent.parkingLocationStoreProvider;
    if (parkingLocationStore == null) {
      parkingLocationStore = new SwitchingProvider32<>(component.appComponent, 330);
      component.appComponent.parkingLocationStoreProvider = parkingLocationStore;
    }
    Provider featureFlagsProvider = component.appComponent.featureFlagsProvider;
    if (featureFlagsProvider == null) {
      featureFlagsProvider = new SwitchingProvider32<>(component.appComponent, 7);
      component.appComponent.featureFlagsProvider = featureFlagsProvider;
    }
    Provider parkingCardFactory = component.parkingCardFactoryProvider;
    if (parkingCardFactory == null) {
      parkingCardFactory = new SwitchingProvider27<>(component, 751);
      component.parkingCardFactoryProvider = parkingCardFactory;
    }
    Provider startPageLoader = component.startPageLoaderProvider;
    if (startPageLoader == null) {
      startPageLoader = new SwitchingProvider27<>(component, 781);
      component.startPageLoaderProvider = startPageLoader;
    }
    // The StartPage, StartPageSettings, StartPageController, LicensePlateFactory and
    // LicensePlateSettings providers all come from this subcomponent's own cached fields.
    Provider startPage = startPageProvider;
    if (startPage == null) {
      startPage = new SwitchingProvider7<>(this, 7);
      startPageProvider = startPage;
    }
    Provider startPageSettings = this.startPageSettingsProvider;
    if (startPageSettings == null) {
      startPageSettings = new SwitchingProvider7<>(this, 8);
      this.startPageSettingsProvider = startPageSettings;
    }
    Provider lazyStartPageSettings = ProviderOfLazy.create(startPageSettings);
    // The StartPageController provider is passed through ProviderOfLazy, so StartPageFactory
    // obtains a controller only when it first uses one of the Lazy handles.
    Provider startPageController = startPageCardProvider;
    if (startPageController == null) {
      startPageController = new SwitchingProvider7<>(this, 9);
      startPageCardProvider = startPageController;
    }
    Provider lazyStartPageController = ProviderOfLazy.create(startPageController);
    Provider routineService = component.appComponent.routineServiceProvider;
    if (routineService == null) {
      routineService = new SwitchingProvider32<>(component.appComponent, 10);
      component.appComponent.routineServiceProvider = routineService;
    }
    Provider lazyRoutineService = ProviderOfLazy.create(routineService);
    // The field read here is named startPageFactoryProvider but holds the LicensePlateFactory
    // provider, and its value goes into the license-plate factory argument.
    Provider licensePlateFactory = this.startPageFactoryProvider;
    if (licensePlateFactory == null) {
      licensePlateFactory = new SwitchingProvider7<>(this, 10);
      this.startPageFactoryProvider = licensePlateFactory;
    }
    Provider lazyLicensePlateFactory = ProviderOfLazy.create(licensePlateFactory);
    Provider directionsCache = component.appComponent.directionsCacheProvider;
    if (directionsCache == null) {
      directionsCache = new SwitchingProvider32<>(component.appComponent, 8);
      component.appComponent.directionsCacheProvider = directionsCache;
    }
    // freeNavSettingsProvider holds the LicensePlateSettings provider; after the lazy wrapper it
    // becomes StartPageFactory's last argument.
    Provider licensePlateSettings = freeNavSettingsProvider;
    if (licensePlateSettings == null) {
      licensePlateSettings = new SwitchingProvider7<>(this, 11);
      freeNavSettingsProvider = licensePlateSettings;
    }
    Provider lazyLicensePlateSettings = ProviderOfLazy.create(licensePlateSettings);
    fragment.startPageFactory = new StartPageFactory(activityProvider, fragmentStateForStartPage, application,
        platformServices, metricsRecorders, netConfigForStartPage, eventBusForStartPage, textFormatter,
        locationService, startPageOptions, trafficNotifier, layoutForStartPage, lazySyncService, resources,
        executorForStartPage, secondaryExecutor, directionsLauncherForStartPage, trafficService,
        parkingLocationService, parkingLocationStore, featureFlagsProvider, parkingCardFactory, startPageLoader,
        startPage, lazyStartPageSettings, lazyStartPageController, lazyRoutineService, lazyLicensePlateFactory,
        directionsCache, lazyLicensePlateSettings);
    fragment.searchController = component.searchController();
    MetricsRecorder metricsRecorder = component.appComponent.parentComponent.metricsRecorder();
    if (metricsRecorder == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.metricsRecorder = metricsRecorder;
    // This is the same ActivityHost cast as in provideStartPageController; a null activity stops
    // injection here, after most fields are already set.
    ActivityHost activityHost = (ActivityHost) component.activity;
    if (activityHost == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    fragment.activityHost = activityHost;
    // The null check means a null Boolean from the parent component never reaches the fragment's
    // featureEnabled field.
    Boolean featureEnabled = component.appComponent.parentComponent.featureEnabled();
    if (featureEnabled == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.featureEnabled = featureEnabled;
    // FreeNavViewFactory gets the activity provider and a FreeNavController provider cached in
    // freeNavControllerProvider.
    Provider activityProviderForView = component.activityProvider;
    Provider<FreeNavController> freeNavController = freeNavControllerProvider;
    if (freeNavController == null) {
      freeNavController = new SwitchingProvider7<>(this, 13);
      freeNavControllerProvider = freeNavController;
    }
    fragment.controllerFactory = new FreeNavViewFactory(activityProviderForView, freeNavController);
    // The fragment's controller comes directly from provideFreeNavController, which builds a new
    // instance for each injection.
    fragment.controller = provideFreeNavController();
  }
}

/*
 * Fills the injectable fields of a SearchCardFragment from an ActivityComponentImpl, its
 * appComponent and that component's parentComponent. The constructor captures the fragment
 * instance that a NavigationSearchBuilder supplies. a(target) then casts the target and assigns
 * its fields one after another, building five factory objects from provider fields along the way.
 * Many provider fields on the two components start null, are created on first read and are written
 * back, so later reads in a() and in getStartPageModel share one provider object.
 * getStartPageModel builds one CardListModel per injector and caches it in scopedInstance behind a
 * lock; providers owned by this injector are SwitchingProvider14 instances bound to it and kept in
 * its volatile fields.
 */
package com.google.android.apps.gmm.base.app;

import android.content.res.Resources;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.api.AssistantManager;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.layout.api.SearchPanelListener;
import com.google.android.apps.gmm.base.model.api.FetchDataCache;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlatePresenterFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlateRestrictionsFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.RodizioViewModelFactory;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.navigation.ui.search.SearchCardFragment;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationSource;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.prefs.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.startpage.cards3.CardFactory;
import com.google.android.apps.gmm.startpage.cards3.CardListModel;
import com.google.android.apps.gmm.startpage.cards3.RecentCardsModel;
import com.google.android.apps.gmm.startpage.cards3.StartPageCardFactory;
import com.google.android.apps.gmm.suggest.SuggestBaseFragment;
import com.google.android.apps.gmm.suggest.SuggestFragment;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryAdapter;
import com.google.android.apps.gmm.suggest.list.OfflinePromoCard;
import com.google.android.apps.gmm.suggest.list.SearchSuggestionsFactory;
import com.google.android.apps.gmm.suggest.impl.ServerSuggestHandlerFactory;
import com.google.android.apps.gmm.suggest.list.SuggestCardFactory;
import com.google.android.apps.gmm.suggest.list.SuggestCardFactory2;
import com.google.android.apps.gmm.suggest.impl.SuggestCoordinatorFactory;
import com.google.android.apps.gmm.suggest.impl.SuggestResultFactory;
import com.google.android.apps.gmm.suggest.impl.SuggestSessionFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionCardRendererFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionItemFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionPageModelFactory;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MemoizedSentinel;

import java.util.concurrent.Executor;

/** Injects the members of {@link SearchCardFragment} from the activity and app components. */
final class SearchFragmentInjector implements dagger.a.b_2 {
  /**
   * Every dependency is reached through this component, either directly or through its
   * appComponent and appComponent.parentComponent. This class also fills several of its provider
   * fields lazily and stores them back on it.
   */
  public final ActivityComponentImpl component;
  /**
   * Wraps the fragment instance taken from the builder at construction. a() passes it as the first
   * argument of SuggestCardFactory, so each factory built on this injector refers to that same
   * fragment.
   */
  public final f.b.b_2<SearchCardFragment> searchFragmentProvider;
  /**
   * Holds a MemoizedSentinel until getStartPageModel first finishes, then the built CardListModel.
   * It is volatile so the unlocked read in getStartPageModel sees a model that another thread
   * stored.
   */
  private volatile Object scopedInstance;
  public volatile f.b.b_2<SuggestCoordinatorFactory> suggestCoordinatorProvider;
  /**
   * Starts null and is set on the first a() call to a SwitchingProvider14 bound to this injector
   * with argument 4; later calls reuse it. It is wrapped in a g_2 before going to
   * SearchSuggestionsFactory.
   */
  private volatile f.b.b_2<OfflinePromoCard> suggestListenerProvider;
  /**
   * Set on first use to a SwitchingProvider14 with argument 1 and passed unwrapped to
   * SearchSuggestionsFactory.
   */
  private volatile f.b.b_2<SuggestSessionFactory> suggestSessionProvider;
  /**
   * Set on first use to a SwitchingProvider14 with argument 5 and passed unwrapped to
   * SearchSuggestionsFactory.
   */
  private volatile f.b.b_2<SuggestResultFactory> suggestResultProvider;
  /**
   * Set on first use to a SwitchingProvider14 with argument 6 and passed unwrapped to
   * SearchSuggestionsFactory.
   */
  private volatile f.b.b_2<ServerSuggestHandlerFactory> suggestHandlerProvider;
  /**
   * Set on first use to a SwitchingProvider14 with argument 0 and wrapped in a g_2 as the third
   * input of SuggestCardFactory.
   */
  private volatile f.b.b_2<SuggestionCardRendererFactory> suggestSourceProvider;
  public volatile f.b.b_2<SuggestionItemFactory> suggestEngineProvider;
  /**
   * Set on first use to a SwitchingProvider14 with argument 9 and wrapped in a g_2 for
   * StartPageCardFactory.
   */
  private volatile f.b.b_2<CardListModel> startPageModelProvider;
  /**
   * Set on first use to a SwitchingProvider14 with argument 7 and passed unwrapped to
   * StartPageCardFactory.
   */
  private volatile f.b.b_2<CardFactory> startPageStateProvider;
  /**
   * Set on first use to a SwitchingProvider14 with argument 8 and wrapped in a g_2 for
   * StartPageCardFactory.
   */
  private volatile f.b.b_2<RecentCardsModel> startPageViewProvider;
  public volatile f.b.b_2<LicensePlateRestrictionsFactory> licensePlateProvider;
  /**
   * Set on first use to a SwitchingProvider14 with argument 10 and wrapped in a g_2 for
   * StartPageCardFactory.
   */
  private volatile f.b.b_2<LicensePlatePresenterFactory> restrictionsProvider;
  /**
   * Set on first use to a SwitchingProvider14 with argument 11 and wrapped in a g_2 as the last
   * input of StartPageCardFactory.
   */
  private volatile f.b.b_2<RodizioViewModelFactory> restrictionsCheckerProvider;

  /**
   * Requires navigationSearchBuilder.searchUi to be set before this runs. A null value fails here
   * with a NullPointerException instead of surfacing later during injection. No other dependency
   * is resolved at construction; everything else is fetched in getStartPageModel or a().
   */
  SearchFragmentInjector(ActivityComponentImpl component, NavigationSearchBuilder navigationSearchBuilder) {
    // The sentinel marks that no model has been built yet. It also serves as the lock object, so a
    // fresh one per injector keeps separate injectors from contending for one lock.
    this.scopedInstance = new MemoizedSentinel();
    this.component = component;
    if (navigationSearchBuilder.searchUi == null) {
      throw new NullPointerException("instance cannot be null");
    }
    // The instance is fixed here, so every SuggestCardFactory that a() builds on this injector
    // refers to the same fragment.
    this.searchFragmentProvider = new InstanceFactory<>(navigationSearchBuilder.searchUi);
  }

  // Creates the scoped start page model once, guarded by double-checked locking.
  final CardListModel getStartPageModel() {
    Object result;
    // A single volatile read decides the path. Once the model is stored, the value is no longer a
    // sentinel, and callers take the else branch and return it without locking.
    Object lazyResult = this.scopedInstance;
    if (lazyResult instanceof MemoizedSentinel) {
      // Locks on the sentinel object itself. After the model replaces it in scopedInstance, new
      // callers never reach this lock.
      synchronized (lazyResult) {
        // Re-read under the lock. A thread that waited here while another thread built the model
        // finds the CardListModel and does not build a second one.
        result = this.scopedInstance;
        if (result instanceof MemoizedSentinel) {
          // The component's activity must be a BaseFragmentActivity; any other type throws
          // ClassCastException before the null check runs.
          BaseFragmentActivity activity = (BaseFragmentActivity) this.component.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          DefaultBase defaultBase = new DefaultBase();
          AppComponentImpl appComponentImpl = this.component.appComponent;
          // Reads the app component's shared login provider field. When it is still null, a
          // SwitchingProvider32 with argument 9 is created and stored back, so this method and a()
          // end up using the same provider object, whichever runs first.
          f.b.b_2 loginProvider = appComponentImpl.loginProvider;
          if (loginProvider == null) {
            loginProvider = new SwitchingProvider32<>(appComponentImpl, 9);
            appComponentImpl.loginProvider = loginProvider;
          }
          // Wrapping in DoubleCheck.lazy defers the login dependency until the CardListModel first
          // calls get(). That first result is memoized for later get() calls.
          Lazy loginLazy = DoubleCheck.lazy(loginProvider);
          ActivityComponentImpl activityComponentImpl = this.component;
          // Same create-and-store pattern on the activity component with argument 48. a() reads
          // this same field when building SuggestCardFactory2.
          f.b.b_2 personalPlacesProvider48 = activityComponentImpl.personalPlacesProvider;
          if (personalPlacesProvider48 == null) {
            personalPlacesProvider48 = new SwitchingProvider27<>(activityComponentImpl, 48);
            activityComponentImpl.personalPlacesProvider = personalPlacesProvider48;
          }
          Lazy personalPlaces = DoubleCheck.lazy(personalPlacesProvider48);
          ActivityComponentImpl activityComponentImpl2 = this.component;
          // Argument 46 on the activity component. a() later reads the same field for
          // directionsApiLazy and for StartPageCardFactory.
          f.b.b_2 directionsApiProvider46 = activityComponentImpl2.directionsApiProvider;
          if (directionsApiProvider46 == null) {
            directionsApiProvider46 = new SwitchingProvider27<>(activityComponentImpl2, 46);
            activityComponentImpl2.directionsApiProvider = directionsApiProvider46;
          }
          Lazy directionsApi = DoubleCheck.lazy(directionsApiProvider46);
          CardListModel cardListModel = new CardListModel(activity, defaultBase, loginLazy, personalPlaces, directionsApi);
          // DoubleCheck.reentrantCheck returns cardListModel while scopedInstance still holds the
          // sentinel. If building the model had recursively stored a different object, it throws
          // IllegalStateException instead of silently replacing that object.
          this.scopedInstance = DoubleCheck.reentrantCheck(this.scopedInstance, cardListModel);
          // The local is returned rather than re-reading the field; after the check above, both
          // hold the same object.
          result = cardListModel;
        }
      }
    } else {
      result = lazyResult;
    }
    return (CardListModel) result;
  }

  /**
   * Injects a SearchCardFragment. The target is cast, then its fields are set in the order shown.
   * Most lookups on the parent component are checked right after the call, so a missing dependency
   * throws NullPointerException before its field is written. Some lookups repeat, each result
   * going to a different field: the assistant manager four times, and the map controller, clock,
   * event bus and connectivity lookups more than once. Lazily created providers are stored back on
   * their components, so a second fragment reuses them. The DefaultBase and the five factory
   * objects are new on each call.
   */
  @Override
  public final void a(Object target) {
    // Any other target type throws ClassCastException here, before any field is written.
    SearchCardFragment searchCardFragment = (SearchCardFragment) target;
    AssistantManager assistantManager = this.component.appComponent.parentComponent.getAssistantManager();
    if (assistantManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    searchCardFragment.eventLogger = assistantManager;
    // isReady() on the map component supplies the controller. This call and two later ones fill
    // optionalMapController, mapController and mapController2 in turn.
    MapController mapController = this.component.getMapComponent().isReady();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (mapController == null) {
      throw new NullPointerException();
    }
    // Optional.of rejects null, which the checks above already rule out, so the stored Optional is
    // present.
    searchCardFragment.optionalMapController = com.google.common.base.Optional.of(mapController);
    Executor backgroundExecutor = this.component.appComponent.parentComponent.getBackgroundExecutor2();
    if (backgroundExecutor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    searchCardFragment.uiExecutor = backgroundExecutor;
    Clock clock = this.component.appComponent.parentComponent.getTimeSource();
    if (clock == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ((SuggestFragment) searchCardFragment).clock = clock;
    searchCardFragment.viewBinder = this.component.getViewBinder();
    // A new DefaultBase per injection. getStartPageModel builds its own separate one for the
    // CardListModel.
    searchCardFragment.defaultBase = new DefaultBase();
    AssistantManager assistantManager2 = this.component.appComponent.parentComponent.getAssistantManager();
    if (assistantManager2 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ((SuggestFragment) searchCardFragment).presenterEventLogger = assistantManager2;
    searchCardFragment.services = this.component.appServices();
    // layoutProvider3 is created with argument 87 only when null, then stored. This field and the
    // copies later given to SuggestCardFactory, SuggestCardFactory2, panelListenerProvider2 and
    // StartPageCardFactory therefore refer to one provider object.
    f.b.b_2<SearchPanelListener> panelListenerProvider = this.component.layoutProvider3;
    if (panelListenerProvider == null) {
      panelListenerProvider = new SwitchingProvider27<>(this.component, 87);
      this.component.layoutProvider3 = panelListenerProvider;
    }
    searchCardFragment.panelListenerProvider = panelListenerProvider;
    MapController mapController2 = this.component.getMapComponent().isReady();
    if (mapController2 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    searchCardFragment.mapController = mapController2;
    // getConnectivityMonitor is called again later for baseServerParameters. The separate
    // appComponent.getConnectivityMonitor2 call fills connectivityMonitor.
    ServerParameters serverParameters = this.component.appComponent.parentComponent.getConnectivityMonitor();
    if (serverParameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ((SuggestFragment) searchCardFragment).serverParameters = serverParameters;
    searchCardFragment.suggestController = this.component.appComponent.createSuggestController();
    // The FragmentStack is built from the host activity on the first injection and cached on the
    // component as fragmentFactory. Later injections on the same component receive that same
    // stack.
    FragmentStack fragmentStack = this.component.fragmentFactory;
    if (fragmentStack == null) {
      android.support.v7.app.p hostActivity = this.component.activity;
      fragmentStack = new FragmentStack(hostActivity);
      this.component.fragmentFactory = fragmentStack;
    }
    searchCardFragment.fragmentStack = fragmentStack;
    // getThreadManager is called three times in this method, filling eventBus, suggestEventBus and
    // baseEventBus. Each result is null-checked on its own.
    EventBus threadManager = this.component.appComponent.parentComponent.getThreadManager();
    if (threadManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ((SuggestFragment) searchCardFragment).eventBus = threadManager;
    // The second getAccountManager call, further down, fills clockProvider2.
    ClockProvider accountManager = this.component.appComponent.parentComponent.getAccountManager();
    if (accountManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    searchCardFragment.clockProvider = accountManager;
    // SuggestCardFactory receives three inputs: this injector's fragment provider, the shared
    // layoutProvider3, and suggestSourceProvider wrapped in a new g_2.
    f.b.b_2<SearchCardFragment> provider = this.searchFragmentProvider;
    f.b.b_2 panelListenerProvider2 = this.component.layoutProvider3;
    if (panelListenerProvider2 == null) {
      panelListenerProvider2 = new SwitchingProvider27<>(this.component, 87);
      this.component.layoutProvider3 = panelListenerProvider2;
    }
    // suggestSourceProvider belongs to this injector, so its SwitchingProvider14 is given this as
    // its first argument, unlike component-level providers that are given the component.
    f.b.b_2 provider2 = this.suggestSourceProvider;
    if (provider2 == null) {
      provider2 = new SwitchingProvider14<>(this, 0);
      this.suggestSourceProvider = provider2;
    }
    if (provider2 == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 providerWrapper = new dagger.internal.g_2<>(provider2);
    SuggestCardFactory suggestCardFactory = new SuggestCardFactory(provider, panelListenerProvider2, providerWrapper);
    searchCardFragment.suggestSourceProvider = suggestCardFactory;

    // The next block gathers fifteen inputs for SearchSuggestionsFactory. The constructor takes
    // them by position and the locals are raw-typed, so swapping two arguments would still
    // compile; keep the order matched to the constructor.
    f.b.b_2 fragmentProvider = this.component.fragmentProvider;
    if (fragmentProvider == null) {
      fragmentProvider = new SwitchingProvider27<>(this.component, 21);
      this.component.fragmentProvider = fragmentProvider;
    }
    f.b.b_2 sharedEventProvider = this.component.appComponent.sharedEventProvider;
    if (sharedEventProvider == null) {
      sharedEventProvider = new SwitchingProvider32<>(this.component.appComponent, 100);
      this.component.appComponent.sharedEventProvider = sharedEventProvider;
    }
    f.b.b_2 suggestSessionProvider1 = this.suggestSessionProvider;
    if (suggestSessionProvider1 == null) {
      suggestSessionProvider1 = new SwitchingProvider14<>(this, 1);
      this.suggestSessionProvider = suggestSessionProvider1;
    }
    // The activity component's suggestProvider is created with argument 823 when null, then
    // wrapped in a g_2 below.
    f.b.b_2 suggestProviderProvider = this.component.suggestProvider;
    if (suggestProviderProvider == null) {
      suggestProviderProvider = new SwitchingProvider27<>(this.component, 823);
      this.component.suggestProvider = suggestProviderProvider;
    }
    if (suggestProviderProvider == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 providerWrapper2 = new dagger.internal.g_2<>(suggestProviderProvider);
    f.b.b_2 suggestListenerProvider1 = this.suggestListenerProvider;
    if (suggestListenerProvider1 == null) {
      suggestListenerProvider1 = new SwitchingProvider14<>(this, 4);
      this.suggestListenerProvider = suggestListenerProvider1;
    }
    if (suggestListenerProvider1 == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 providerWrapper3 = new dagger.internal.g_2<>(suggestListenerProvider1);
    f.b.b_2 suggestResultProvider1 = this.suggestResultProvider;
    if (suggestResultProvider1 == null) {
      suggestResultProvider1 = new SwitchingProvider14<>(this, 5);
      this.suggestResultProvider = suggestResultProvider1;
    }
    f.b.b_2 suggestHandlerProvider1 = this.suggestHandlerProvider;
    if (suggestHandlerProvider1 == null) {
      suggestHandlerProvider1 = new SwitchingProvider14<>(this, 6);
      this.suggestHandlerProvider = suggestHandlerProvider1;
    }
    // networkConfigProvider2 on the app component uses argument 72. It is read again for
    // SuggestCardFactory2, SuggestionPageModelFactory and StartPageCardFactory, and only the first
    // read on a fresh app component creates it.
    f.b.b_2 networkConfigProvider72 = this.component.appComponent.networkConfigProvider2;
    if (networkConfigProvider72 == null) {
      networkConfigProvider72 = new SwitchingProvider32<>(this.component.appComponent, 72);
      this.component.appComponent.networkConfigProvider2 = networkConfigProvider72;
    }
    f.b.b_2 myLocationProvider = this.component.myLocationProvider;
    if (myLocationProvider == null) {
      myLocationProvider = new SwitchingProvider27<>(this.component, 78);
      this.component.myLocationProvider = myLocationProvider;
    }
    if (myLocationProvider == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 providerWrapper4 = new dagger.internal.g_2<>(myLocationProvider);
    f.b.b_2 permissionManagerProvider = this.component.appComponent.permissionManagerProvider;
    if (permissionManagerProvider == null) {
      permissionManagerProvider = new SwitchingProvider32<>(this.component.appComponent, 4);
      this.component.appComponent.permissionManagerProvider = permissionManagerProvider;
    }
    if (permissionManagerProvider == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 providerWrapper5 = new dagger.internal.g_2<>(permissionManagerProvider);
    f.b.b_2 settingsProvider = this.component.appComponent.settingsProvider;
    if (settingsProvider == null) {
      settingsProvider = new SwitchingProvider32<>(this.component.appComponent, 366);
      this.component.appComponent.settingsProvider = settingsProvider;
    }
    // suggestHistoryAdapterProvider() is a method call, not a cached field read, and it is called
    // again for SuggestionPageModelFactory. Whether both calls return one object depends on that
    // method.
    f.b.b_2<SuggestHistoryAdapter> suggestHistoryAdapterProvider = this.component.suggestHistoryAdapterProvider();
    f.b.b_2 curvularFactoryProvider3 = this.component.curvularFactoryProvider;
    if (curvularFactoryProvider3 == null) {
      curvularFactoryProvider3 = new SwitchingProvider27<>(this.component, 22);
      this.component.curvularFactoryProvider = curvularFactoryProvider3;
    }
    f.b.b_2 savedPlacesServiceProvider = this.component.savedPlacesServiceProvider();
    // A second getIoExecutorProvider call supplies StartPageCardFactory later.
    f.b.b_2<Executor> iOExecutorProvider = this.component.appComponent.getIoExecutorProvider();
    SearchSuggestionsFactory searchSuggestionsFactory = new SearchSuggestionsFactory(fragmentProvider, sharedEventProvider, suggestSessionProvider1, providerWrapper2, providerWrapper3, suggestResultProvider1, suggestHandlerProvider1, networkConfigProvider72, providerWrapper4, providerWrapper5, settingsProvider, suggestHistoryAdapterProvider, curvularFactoryProvider3, savedPlacesServiceProvider, iOExecutorProvider);
    searchCardFragment.searchSuggestionsFactory = searchSuggestionsFactory;

    // Fourteen inputs for SuggestCardFactory2 follow, again positional and raw-typed.
    // fragmentProvider was stored a few steps earlier, so within one call this re-read finds it
    // already set.
    f.b.b_2 fragmentProvider2 = this.component.fragmentProvider;
    if (fragmentProvider2 == null) {
      fragmentProvider2 = new SwitchingProvider27<>(this.component, 21);
      this.component.fragmentProvider = fragmentProvider2;
    }
    f.b.b_2 featureProvider = this.component.featureProvider();
    f.b.b_2 clockProvider4 = this.component.appComponent.clockProvider4;
    if (clockProvider4 == null) {
      clockProvider4 = new SwitchingProvider32<>(this.component.appComponent, 2);
      this.component.appComponent.clockProvider4 = clockProvider4;
    }
    f.b.b_2 layoutProvider = this.component.layoutProvider4;
    if (layoutProvider == null) {
      layoutProvider = new SwitchingProvider27<>(this.component, 125);
      this.component.layoutProvider4 = layoutProvider;
    }
    f.b.b_2 networkConfigProvider = this.component.appComponent.networkConfigProvider2;
    if (networkConfigProvider == null) {
      networkConfigProvider = new SwitchingProvider32<>(this.component.appComponent, 72);
      this.component.appComponent.networkConfigProvider2 = networkConfigProvider;
    }
    f.b.b_2 panelListenerProvider3 = this.component.layoutProvider3;
    if (panelListenerProvider3 == null) {
      panelListenerProvider3 = new SwitchingProvider27<>(this.component, 87);
      this.component.layoutProvider3 = panelListenerProvider3;
    }
    f.b.b_2 layerControllerProvider = this.component.layerControllerProvider;
    if (layerControllerProvider == null) {
      layerControllerProvider = new SwitchingProvider27<>(this.component, 13);
      this.component.layerControllerProvider = layerControllerProvider;
    }
    // personalPlacesProvider2 on the app component (argument 59) is a different field from the
    // activity component's personalPlacesProvider (argument 48) read just after it. Only the
    // app-component one is wrapped in a g_2.
    f.b.b_2 personalPlacesExtractorProvider = this.component.appComponent.personalPlacesProvider2;
    if (personalPlacesExtractorProvider == null) {
      personalPlacesExtractorProvider = new SwitchingProvider32<>(this.component.appComponent, 59);
      this.component.appComponent.personalPlacesProvider2 = personalPlacesExtractorProvider;
    }
    if (personalPlacesExtractorProvider == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 providerWrapper6 = new dagger.internal.g_2<>(personalPlacesExtractorProvider);
    f.b.b_2 personalPlacesProvider = this.component.personalPlacesProvider;
    if (personalPlacesProvider == null) {
      personalPlacesProvider = new SwitchingProvider27<>(this.component, 48);
      this.component.personalPlacesProvider = personalPlacesProvider;
    }
    f.b.b_2<FetchDataCache> fetchDataCacheProvider = this.component.fetchDataCacheProvider();
    f.b.b_2 layersProvider = this.component.layersProvider;
    if (layersProvider == null) {
      layersProvider = new SwitchingProvider27<>(this.component, 103);
      this.component.layersProvider = layersProvider;
    }
    f.b.b_2 voiceUtilProvider = this.component.voiceUtilProvider();
    f.b.b_2 assistantProvider = this.component.appComponent.assistantProvider;
    if (assistantProvider == null) {
      assistantProvider = new SwitchingProvider32<>(this.component.appComponent, 56);
      this.component.appComponent.assistantProvider = assistantProvider;
    }
    f.b.b_2 buttonColorProvider = this.component.curvularBgProvider;
    if (buttonColorProvider == null) {
      buttonColorProvider = new SwitchingProvider27<>(this.component, 108);
      this.component.curvularBgProvider = buttonColorProvider;
    }
    SuggestCardFactory2 suggestCardFactory2 = new SuggestCardFactory2(fragmentProvider2, featureProvider, clockProvider4, layoutProvider, networkConfigProvider, panelListenerProvider3, layerControllerProvider, providerWrapper6, personalPlacesProvider, fetchDataCacheProvider, layersProvider, voiceUtilProvider, assistantProvider, buttonColorProvider);
    searchCardFragment.suggestCardFactory2 = suggestCardFactory2;

    searchCardFragment.taskController = this.component.getTaskController();
    // SuggestionPageModelFactory takes six inputs. myLocationProvider (argument 78) is the same
    // field already wrapped for SearchSuggestionsFactory, and here it gets a second, separate g_2
    // wrapper.
    f.b.b_2 fragmentProvider5 = this.component.fragmentProvider;
    if (fragmentProvider5 == null) {
      fragmentProvider5 = new SwitchingProvider27<>(this.component, 21);
      this.component.fragmentProvider = fragmentProvider5;
    }
    f.b.b_2 gmmMapFragmentProvider = this.component.mapProvider3;
    if (gmmMapFragmentProvider == null) {
      gmmMapFragmentProvider = new SwitchingProvider27<>(this.component, 36);
      this.component.mapProvider3 = gmmMapFragmentProvider;
    }
    f.b.b_2 myLocationProvider2 = this.component.myLocationProvider;
    if (myLocationProvider2 == null) {
      myLocationProvider2 = new SwitchingProvider27<>(this.component, 78);
      this.component.myLocationProvider = myLocationProvider2;
    }
    if (myLocationProvider2 == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 providerWrapper7 = new dagger.internal.g_2<>(myLocationProvider2);
    f.b.b_2 networkConfigProvider2 = this.component.appComponent.networkConfigProvider2;
    if (networkConfigProvider2 == null) {
      networkConfigProvider2 = new SwitchingProvider32<>(this.component.appComponent, 72);
      this.component.appComponent.networkConfigProvider2 = networkConfigProvider2;
    }
    f.b.b_2 settingsProvider1 = this.component.appComponent.settingsProvider;
    if (settingsProvider1 == null) {
      settingsProvider1 = new SwitchingProvider32<>(this.component.appComponent, 366);
      this.component.appComponent.settingsProvider = settingsProvider1;
    }
    f.b.b_2<SuggestHistoryAdapter> suggestHistoryAdapterProvider2 = this.component.suggestHistoryAdapterProvider();
    SuggestionPageModelFactory suggestionPageModelFactory = new SuggestionPageModelFactory(fragmentProvider5, gmmMapFragmentProvider, providerWrapper7, networkConfigProvider2, settingsProvider1, suggestHistoryAdapterProvider2);
    searchCardFragment.suggestionPageModelFactory = suggestionPageModelFactory;

    // A fresh getTimeSource call fills baseClock, separately from the clock stored on the
    // SuggestFragment field earlier.
    Clock clock1 = this.component.appComponent.parentComponent.getTimeSource();
    if (clock1 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    searchCardFragment.baseClock = clock1;
    ((SuggestBaseFragment) searchCardFragment).cardSettings = this.component.getSearchOptionsPane();
    // This is the same appComponent.loginProvider field that getStartPageModel fills; whichever
    // runs first creates it with argument 9.
    f.b.b_2 loginProvider = this.component.appComponent.loginProvider;
    if (loginProvider == null) {
      loginProvider = new SwitchingProvider32<>(this.component.appComponent, 9);
      this.component.appComponent.loginProvider = loginProvider;
    }
    // DoubleCheck.lazy postpones resolving the login dependency until the fragment first calls
    // get().
    searchCardFragment.loginLazy = DoubleCheck.lazy(loginProvider);
    ExecutorProvider taskSchedulerProvider = this.component.appComponent.parentComponent.getTaskScheduler();
    if (taskSchedulerProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    searchCardFragment.executorProvider = taskSchedulerProvider;
    searchCardFragment.locationProvider = this.component.appComponent.getLocationProvider2();
    AssistantManager assistantManager3 = this.component.appComponent.parentComponent.getAssistantManager();
    if (assistantManager3 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ((SuggestBaseFragment) searchCardFragment).sessionEventLogger = assistantManager3;
    f.b.b_2<SearchPanelListener> panelListenerProvider4 = this.component.layoutProvider3;
    if (panelListenerProvider4 == null) {
      panelListenerProvider4 = new SwitchingProvider27<>(this.component, 87);
      this.component.layoutProvider3 = panelListenerProvider4;
    }
    searchCardFragment.panelListenerProvider2 = panelListenerProvider4;
    MapController mapController3 = this.component.getMapComponent().isReady();
    if (mapController3 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    searchCardFragment.mapController2 = mapController3;
    ServerParameters serverParameters1 = this.component.appComponent.parentComponent.getConnectivityMonitor();
    if (serverParameters1 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    searchCardFragment.baseServerParameters = serverParameters1;
    searchCardFragment.connectivityMonitor = this.component.appComponent.getConnectivityMonitor2();
    EventBus threadManager1 = this.component.appComponent.parentComponent.getThreadManager();
    if (threadManager1 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ((SuggestBaseFragment) searchCardFragment).suggestEventBus = threadManager1;
    searchCardFragment.cardUiManager = this.component.appComponent.getCardUiManager();
    searchCardFragment.appEventLogger = this.component.appComponent.getAppEventLogger();
    searchCardFragment.cardModel = this.component.getCardModel();
    searchCardFragment.hotelsProvider = this.component.appComponent.getHotelsProvider();
    PreferenceStore preferenceStore = this.component.appComponent.parentComponent.getPreferenceStore();
    if (preferenceStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    searchCardFragment.preferenceStore = preferenceStore;
    searchCardFragment.placesService = this.component.appComponent.getPlacesService();
    // startPageProvider2 (argument 47) is a different field from startPageProvider (argument 781),
    // which goes to StartPageCardFactory below.
    f.b.b_2 startPageManagerProvider = this.component.startPageProvider2;
    if (startPageManagerProvider == null) {
      startPageManagerProvider = new SwitchingProvider27<>(this.component, 47);
      this.component.startPageProvider2 = startPageManagerProvider;
    }
    searchCardFragment.startPageLazy = DoubleCheck.lazy(startPageManagerProvider);
    f.b.b_2 cardContextProvider = this.component.cardContextProvider;
    if (cardContextProvider == null) {
      cardContextProvider = new SwitchingProvider27<>(this.component, 41);
      this.component.cardContextProvider = cardContextProvider;
    }
    searchCardFragment.cardContextLazy = DoubleCheck.lazy(cardContextProvider);
    // Shares the activity component's directionsApiProvider field (argument 46) with
    // getStartPageModel and with StartPageCardFactory.
    f.b.b_2 directionsApiProvider = this.component.directionsApiProvider;
    if (directionsApiProvider == null) {
      directionsApiProvider = new SwitchingProvider27<>(this.component, 46);
      this.component.directionsApiProvider = directionsApiProvider;
    }
    searchCardFragment.directionsApiLazy = DoubleCheck.lazy(directionsApiProvider);
    ClockProvider accountManager2 = this.component.appComponent.parentComponent.getAccountManager();
    if (accountManager2 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    searchCardFragment.clockProvider2 = accountManager2;
    // The block up to StartPageCardFactory collects thirty positional, raw-typed inputs.
    // activityProvider is taken from the component as it stands, without the create-if-null step
    // that the other fields get.
    f.b.b_2 activityProvider = this.component.activityProvider;
    f.b.b_2 featureProvider2 = this.component.featureProvider();
    f.b.b_2 applicationProvider = this.component.appComponent.applicationProvider;
    if (applicationProvider == null) {
      applicationProvider = new SwitchingProvider32<>(this.component.appComponent, 0);
      this.component.appComponent.applicationProvider = applicationProvider;
    }
    f.b.b_2 clockProvider = this.component.appComponent.clockProvider2;
    if (clockProvider == null) {
      clockProvider = new SwitchingProvider32<>(this.component.appComponent, 1);
      this.component.appComponent.clockProvider2 = clockProvider;
    }
    f.b.b_2 analyticsLoggerProvider = this.component.appComponent.analyticsProvider;
    if (analyticsLoggerProvider == null) {
      analyticsLoggerProvider = new SwitchingProvider32<>(this.component.appComponent, 14);
      this.component.appComponent.analyticsProvider = analyticsLoggerProvider;
    }
    f.b.b_2 networkConfigProvider3 = this.component.appComponent.networkConfigProvider2;
    if (networkConfigProvider3 == null) {
      networkConfigProvider3 = new SwitchingProvider32<>(this.component.appComponent, 72);
      this.component.appComponent.networkConfigProvider2 = networkConfigProvider3;
    }
    f.b.b_2 sharedEventProvider1 = this.component.appComponent.sharedEventProvider;
    if (sharedEventProvider1 == null) {
      sharedEventProvider1 = new SwitchingProvider32<>(this.component.appComponent, 100);
      this.component.appComponent.sharedEventProvider = sharedEventProvider1;
    }
    f.b.b_2 uiClockProvider = this.component.appComponent.clockProvider;
    if (uiClockProvider == null) {
      uiClockProvider = new SwitchingProvider32<>(this.component.appComponent, 332);
      this.component.appComponent.clockProvider = uiClockProvider;
    }
    f.b.b_2 locationProviderProvider = this.component.appComponent.locationProvider;
    if (locationProviderProvider == null) {
      locationProviderProvider = new SwitchingProvider32<>(this.component.appComponent, 3);
      this.component.appComponent.locationProvider = locationProviderProvider;
    }
    f.b.b_2 gaiaLoginProvider = this.component.gaiaLoginProvider();
    f.b.b_2 trafficDisplayProvider = this.component.appComponent.trafficDisplayProvider;
    if (trafficDisplayProvider == null) {
      trafficDisplayProvider = new SwitchingProvider32<>(this.component.appComponent, 25);
      this.component.appComponent.trafficDisplayProvider = trafficDisplayProvider;
    }
    f.b.b_2 panelListenerProvider5 = this.component.layoutProvider3;
    if (panelListenerProvider5 == null) {
      panelListenerProvider5 = new SwitchingProvider27<>(this.component, 87);
      this.component.layoutProvider3 = panelListenerProvider5;
    }
    // getCacheProvider's result is checked before it is wrapped; a null throws a plain
    // NullPointerException with no message.
    f.b.b_2 cacheProvider = this.component.appComponent.getCacheProvider();
    if (cacheProvider == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 providerWrapper8 = new dagger.internal.g_2<>(cacheProvider);
    f.b.b_2<Resources> resourcesProvider = this.component.appComponent.getResources();
    f.b.b_2<Executor> executorProvider = this.component.appComponent.getIoExecutorProvider();
    f.b.b_2 executorProvider1 = this.component.appComponent.executorProvider;
    if (executorProvider1 == null) {
      executorProvider1 = new SwitchingProvider32<>(this.component.appComponent, 105);
      this.component.appComponent.executorProvider = executorProvider1;
    }
    f.b.b_2 directionsApiProvider2 = this.component.directionsApiProvider;
    if (directionsApiProvider2 == null) {
      directionsApiProvider2 = new SwitchingProvider27<>(this.component, 46);
      this.component.directionsApiProvider = directionsApiProvider2;
    }
    f.b.b_2 trafficProviderProvider = this.component.trafficProvider;
    if (trafficProviderProvider == null) {
      trafficProviderProvider = new SwitchingProvider27<>(this.component, 90);
      this.component.trafficProvider = trafficProviderProvider;
    }
    f.b.b_2<ParkingLocationSource> parkingLocationSourceProvider = this.component.parkingLocationSourceProvider();
    f.b.b_2 parkingLocationManagerProvider = this.component.appComponent.parkingLocationManagerProvider;
    if (parkingLocationManagerProvider == null) {
      parkingLocationManagerProvider = new SwitchingProvider32<>(this.component.appComponent, 330);
      this.component.appComponent.parkingLocationManagerProvider = parkingLocationManagerProvider;
    }
    f.b.b_2 clientConfigProvider2 = this.component.appComponent.clientConfigProvider2;
    if (clientConfigProvider2 == null) {
      clientConfigProvider2 = new SwitchingProvider32<>(this.component.appComponent, 7);
      this.component.appComponent.clientConfigProvider2 = clientConfigProvider2;
    }
    f.b.b_2 parkingLocationNavMonitorProvider = this.component.parkingLocationProvider;
    if (parkingLocationNavMonitorProvider == null) {
      parkingLocationNavMonitorProvider = new SwitchingProvider27<>(this.component, 751);
      this.component.parkingLocationProvider = parkingLocationNavMonitorProvider;
    }
    f.b.b_2 startPageManagerProvider1 = this.component.startPageProvider;
    if (startPageManagerProvider1 == null) {
      startPageManagerProvider1 = new SwitchingProvider27<>(this.component, 781);
      this.component.startPageProvider = startPageManagerProvider1;
    }
    // The three start page providers owned by this injector use arguments 7, 8 and 9. The
    // CardFactory one is passed unwrapped; the RecentCardsModel and CardListModel ones are wrapped
    // in g_2.
    f.b.b_2 startPageStateProvider1 = this.startPageStateProvider;
    if (startPageStateProvider1 == null) {
      startPageStateProvider1 = new SwitchingProvider14<>(this, 7);
      this.startPageStateProvider = startPageStateProvider1;
    }
    f.b.b_2 startPageViewProvider1 = this.startPageViewProvider;
    if (startPageViewProvider1 == null) {
      startPageViewProvider1 = new SwitchingProvider14<>(this, 8);
      this.startPageViewProvider = startPageViewProvider1;
    }
    if (startPageViewProvider1 == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 providerWrapper9 = new dagger.internal.g_2<>(startPageViewProvider1);
    f.b.b_2 startPageModelProvider1 = this.startPageModelProvider;
    if (startPageModelProvider1 == null) {
      startPageModelProvider1 = new SwitchingProvider14<>(this, 9);
      this.startPageModelProvider = startPageModelProvider1;
    }
    if (startPageModelProvider1 == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 providerWrapper10 = new dagger.internal.g_2<>(startPageModelProvider1);
    // appComponent.licensePlateProvider (argument 10 on SwitchingProvider32) is not this
    // injector's licensePlateProvider field, which is not read here.
    f.b.b_2 licensePlateRestrictionsFactoryProvider = this.component.appComponent.licensePlateProvider;
    if (licensePlateRestrictionsFactoryProvider == null) {
      licensePlateRestrictionsFactoryProvider = new SwitchingProvider32<>(this.component.appComponent, 10);
      this.component.appComponent.licensePlateProvider = licensePlateRestrictionsFactoryProvider;
    }
    if (licensePlateRestrictionsFactoryProvider == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 providerWrapper11 = new dagger.internal.g_2<>(licensePlateRestrictionsFactoryProvider);
    f.b.b_2 licensePlatePresenterFactoryProvider = this.restrictionsProvider;
    if (licensePlatePresenterFactoryProvider == null) {
      licensePlatePresenterFactoryProvider = new SwitchingProvider14<>(this, 10);
      this.restrictionsProvider = licensePlatePresenterFactoryProvider;
    }
    if (licensePlatePresenterFactoryProvider == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 providerWrapper12 = new dagger.internal.g_2<>(licensePlatePresenterFactoryProvider);
    // The app component's directionsApiProvider (argument 8) is a different field from the
    // activity component's field of the same name (argument 46). StartPageCardFactory receives
    // both.
    f.b.b_2 directionsApiProvider8 = this.component.appComponent.directionsApiProvider;
    if (directionsApiProvider8 == null) {
      directionsApiProvider8 = new SwitchingProvider32<>(this.component.appComponent, 8);
      this.component.appComponent.directionsApiProvider = directionsApiProvider8;
    }
    f.b.b_2 rodizioViewModelFactoryProvider = this.restrictionsCheckerProvider;
    if (rodizioViewModelFactoryProvider == null) {
      rodizioViewModelFactoryProvider = new SwitchingProvider14<>(this, 11);
      this.restrictionsCheckerProvider = rodizioViewModelFactoryProvider;
    }
    if (rodizioViewModelFactoryProvider == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 providerWrapper13 = new dagger.internal.g_2<>(rodizioViewModelFactoryProvider);
    // The factory is new on each injection, but the providers inside it are the shared cached
    // ones, so factories built for two fragments draw from the same providers.
    StartPageCardFactory startPageCardFactory = new StartPageCardFactory(activityProvider, featureProvider2, applicationProvider, clockProvider, analyticsLoggerProvider, networkConfigProvider3, sharedEventProvider1, uiClockProvider, locationProviderProvider, gaiaLoginProvider, trafficDisplayProvider, panelListenerProvider5, providerWrapper8, resourcesProvider, executorProvider, executorProvider1, directionsApiProvider2, trafficProviderProvider, parkingLocationSourceProvider, parkingLocationManagerProvider, clientConfigProvider2, parkingLocationNavMonitorProvider, startPageManagerProvider1, startPageStateProvider1, providerWrapper9, providerWrapper10, providerWrapper11, providerWrapper12, directionsApiProvider8, providerWrapper13);
    searchCardFragment.startPageCardFactory = startPageCardFactory;

    searchCardFragment.startPageHelper = this.component.startPageHelper();
    AnalyticsLogger analyticsLogger = this.component.appComponent.parentComponent.getAnalyticsLogger();
    if (analyticsLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    searchCardFragment.analyticsLogger = analyticsLogger;
    // Same cast as in getStartPageModel; a host activity that is not a BaseFragmentActivity throws
    // ClassCastException here.
    BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) this.component.activity;
    if (baseFragmentActivity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    searchCardFragment.activity = baseFragmentActivity;
    // The Boolean is null-checked before it is stored, so this step never writes null into
    // enabled.
    Boolean cloudMessageRegistrar = this.component.appComponent.parentComponent.getCloudMessageRegistrar();
    if (cloudMessageRegistrar == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    searchCardFragment.enabled = cloudMessageRegistrar;
    EventBus threadManager2 = this.component.appComponent.parentComponent.getThreadManager();
    if (threadManager2 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    searchCardFragment.baseEventBus = threadManager2;
    searchCardFragment.baseCardSettings = this.component.getSearchOptionsPane();
    // Argument 84 on the activity component. The fragment receives a Lazy, so the navigation UI
    // dependency resolves on its first get().
    f.b.b_2 navigationUiStateProvider = this.component.navigationUiProvider;
    if (navigationUiStateProvider == null) {
      navigationUiStateProvider = new SwitchingProvider27<>(this.component, 84);
      this.component.navigationUiProvider = navigationUiStateProvider;
    }
    searchCardFragment.navigationStateProvider = DoubleCheck.lazy(navigationUiStateProvider);
    searchCardFragment.distanceFormatter = this.component.appComponent.getImageLoader();
    searchCardFragment.layoutBinder = this.component.getViewBinder();
    searchCardFragment.guidedNavController = this.component.getGuidedNavController();
    NightModeManager nightModeManager = this.component.appComponent.parentComponent.getUsageTracker();
    if (nightModeManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    searchCardFragment.accountController = nightModeManager;
    // The fourth getAssistantManager call in this method. Its result goes to sessionInfo, after
    // eventLogger, presenterEventLogger and sessionEventLogger were filled from the earlier calls.
    AssistantManager assistantManager4 = this.component.appComponent.parentComponent.getAssistantManager();
    if (assistantManager4 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    searchCardFragment.sessionInfo = assistantManager4;
  }
}

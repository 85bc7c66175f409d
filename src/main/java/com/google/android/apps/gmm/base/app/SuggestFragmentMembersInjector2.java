/*
 * Fills the injectable fields of a directions suggest fragment from an activity component and the
 * application and parent components behind it. The constructor keeps the activity component and
 * wraps the builder's seed fragment in a provider. The injection method then reads services
 * straight from the parent component. It fetches providers cached on the activity and application
 * components, creating and storing any that are still null, and combines them into several
 * controller factories. Providers scoped to this instance live in its own volatile fields and are
 * created on first use as switching providers bound back to this object, while a start page helper
 * is built at most once and memoized behind a sentinel.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.cache.AcService;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.transition.BaseActivity;
import com.google.android.apps.gmm.base.fragments.api.FragmentHelper;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlateHelper;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.Restrictions;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.RestrictionsData;
import com.google.android.apps.gmm.directions.suggest.DirectionsSuggestFragment;
import com.google.android.apps.gmm.map.MapHandle;
import com.google.android.apps.gmm.refinement.RefinementControllerImpl;
import com.google.android.apps.gmm.refinement.api.RefinementController;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.prefs.Preferences;
import com.google.android.apps.gmm.shared.settings.Settings;
import com.google.android.apps.gmm.shared.util.concurrent.Scheduler;
import com.google.android.apps.gmm.startpage.impl.StartPageControllerFactory;
import com.google.android.apps.gmm.startpage.impl.StartPageHelper;
import com.google.android.apps.gmm.startpage.impl.StartPageState;
import com.google.android.apps.gmm.startpage.impl.StartPageView;
import com.google.android.apps.gmm.suggest.AbstractSuggestFragment;
import com.google.android.apps.gmm.suggest.SuggestFragment;
import com.google.android.apps.gmm.suggest.impl.SuggestAdapter;
import com.google.android.apps.gmm.suggest.impl.SuggestHeaderControllerFactory;
import com.google.android.apps.gmm.suggest.impl.SuggestLayoutControllerFactory;
import com.google.android.apps.gmm.suggest.impl.SuggestList;
import com.google.android.apps.gmm.suggest.impl.SuggestListControllerFactory;
import com.google.android.apps.gmm.suggest.impl.SuggestPageControllerFactory;
import com.google.android.apps.gmm.suggest.impl.SuggestRequest;
import com.google.android.apps.gmm.suggest.impl.SuggestResult;
import com.google.android.apps.gmm.suggest.impl.SuggestSession;
import com.google.android.apps.gmm.suggest.impl.SuggestView;
import com.google.android.apps.gmm.suggest.impl.SuggestionHelper;
import com.google.android.apps.gmm.util.metrics.api.Metrics;
import com.google.android.libraries.curvular.CurvularContext;
import com.google.android.libraries.time.Clock;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MemoizedSentinel;
import dagger.internal.ProviderOfLazy;

import java.util.concurrent.Executor;

/**
 * Each instance injects against one seed fragment and one activity component. Its private provider
 * fields and memoized helper persist across calls, so repeated injections through the same
 * instance share those objects.
 */
final class SuggestFragmentMembersInjector2
  implements dagger.a.b_2
{
  public volatile f.b.b_2<SuggestionHelper> suggestionHelperProvider;
  public volatile f.b.b_2<LicensePlateHelper> licensePlateHelperProvider;
  /**
   * Each private provider field here starts null. The first time a() needs one, it stores a
   * SuggestFragmentSwitchingProvider2 built from this instance and a fixed index, and later reads
   * reuse that same provider object.
   */
  private volatile f.b.b_2<SuggestRequest> suggestRequestProvider;
  public volatile f.b.b_2<SuggestSession> suggestSessionProvider;
  private volatile f.b.b_2<StartPageHelper> startPageProvider;
  private volatile f.b.b_2<StartPageState> startPageStateProvider;
  private volatile f.b.b_2<SuggestList> suggestListProvider;
  private volatile f.b.b_2<SuggestResult> suggestResultProvider;
  private volatile f.b.b_2<Restrictions> restrictionsProvider;
  private volatile f.b.b_2<SuggestAdapter> suggestAdapterProvider;
  private volatile f.b.b_2<RestrictionsData> restrictionsDataProvider;
  private volatile f.b.b_2<SuggestView> suggestViewProvider;
  private volatile f.b.b_2<StartPageView> startPageViewProvider;
  /**
   * Activity-level component whose fields cache providers shared with other injectors; its
   * applicationComponent and that component's parentComponent supply the app-wide services read in
   * a().
   */
  public final ActivityComponentImpl component;
  /**
   * Wraps the seed fragment in an InstanceFactory, so every get returns that same fragment object;
   * a() hands it to SuggestListControllerFactory.
   */
  public final f.b.b_2<DirectionsSuggestFragment> directionsProvider;
  /**
   * Holds a MemoizedSentinel until getStartPageHelper stores the built helper. Being volatile lets
   * the unlocked first read in that method see a fully published value.
   */
  private volatile Object memoizedStartPageHelper;

  /**
   * Fails with NullPointerException when the builder carries no seed fragment, before any provider
   * is created, so a constructed instance always has a usable directionsProvider.
   */
  SuggestFragmentMembersInjector2(ActivityComponentImpl activityComponent, SuggestFragmentComponentBuilder2 builder)
  {
    component = activityComponent;
    // The sentinel marks the helper as not yet built; getStartPageHelper tests for it with
    // instanceof rather than null.
    memoizedStartPageHelper = new MemoizedSentinel();
    DirectionsSuggestFragment seedInstance = builder.seedInstance; if (seedInstance == null) {
      throw new NullPointerException("instance cannot be null");
    }
    directionsProvider = new InstanceFactory<>(seedInstance);
  }

  // Creates the start page helper once, with double-checked locking.
  final StartPageHelper getStartPageHelper()
  {
    // Reads the volatile field once into a local, so the fast path costs a single volatile read
    // and the lock target is the object actually seen.
    Object current = memoizedStartPageHelper; Object result;
    if ((current instanceof MemoizedSentinel)) {
      // Locks on the sentinel object itself; threads racing on the first build all saw the same
      // sentinel and so queue on the same monitor, while callers after the swap never lock.
      synchronized (current)
      {
        result = memoizedStartPageHelper;
        // Re-reads under the lock because another thread may have finished building while this one
        // waited; without this check two different helpers could be built and handed out.
        if ((result instanceof MemoizedSentinel)) {
          // The activity must be a BaseActivity: a null activity throws NullPointerException here,
          // and any other activity type throws ClassCastException from the cast.
          BaseActivity activity = (BaseActivity)component.activity; if (activity == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          // Each helper gets its own new CurvularContext, separate from the one a() puts on the
          // fragment.
          CurvularContext curvularContext = new CurvularContext();

          AppComponentImpl applicationComponent = component.applicationComponent;

          // Fetch-or-create: reuses the app data provider cached on the application component, or
          // creates an ApplicationSwitchingProvider with a fixed index and stores it back so later
          // callers share the same provider object.
          f.b.b_2 appDataProvider = applicationComponent.appDataProvider;
          if (appDataProvider == null)
          {
            appDataProvider = new ApplicationSwitchingProvider<>(applicationComponent, 9);
            applicationComponent.appDataProvider = appDataProvider;
          }

          // DoubleCheck.lazy defers the provider call until the helper first calls get on the
          // Lazy, then caches that result, so app data is not produced while the helper is being
          // constructed.
          Lazy lazyAppData = DoubleCheck.lazy(appDataProvider);

          // Same fetch-or-create step, but on the activity component with an
          // ActivitySwitchingProvider; a() reads this same cached field again later.
          f.b.b_2 personalPlacesProvider = component.personalPlacesProvider;
          if (personalPlacesProvider == null)
          {
            personalPlacesProvider = new ActivitySwitchingProvider<>(component, 48);
            component.personalPlacesProvider = personalPlacesProvider;
          }

          Lazy lazyPersonalPlaces = DoubleCheck.lazy(personalPlacesProvider);

          f.b.b_2 directionsApiProvider = component.directionsApiProvider;
          if (directionsApiProvider == null)
          {
            directionsApiProvider = new ActivitySwitchingProvider<>(component, 46);
            component.directionsApiProvider = directionsApiProvider;
          }

          Lazy lazyDirectionsApi = DoubleCheck.lazy(directionsApiProvider);
          // The helper receives three Lazy wrappers instead of resolved objects, so building it
          // creates none of those dependencies.
          result = new StartPageHelper(activity, curvularContext, lazyAppData, lazyPersonalPlaces, lazyDirectionsApi);

          // reentrantCheck stores the result when the field still holds the sentinel. If building
          // the helper re-entered this method and stored a different instance, it throws
          // IllegalStateException instead of silently keeping two helpers.
          memoizedStartPageHelper = DoubleCheck.reentrantCheck(memoizedStartPageHelper, result); }

      }
    }
    else
    {
      // Fast path: once the field holds a built helper, later calls return it with no locking.
      result = current; }

    return (StartPageHelper)result;
  }

  /**
   * Writes the fragment's fields in a fixed order. The first non-nullable source that returns null
   * throws NullPointerException, which leaves earlier fields set and later ones untouched.
   */
  @Override
  public final void a(Object instance)
  {
    // Any instance that is not a DirectionsSuggestFragment fails here with ClassCastException,
    // before any field is written.
    DirectionsSuggestFragment fragment = (DirectionsSuggestFragment)instance;

    // The parent component is queried again for each logger field later in this method
    // (eventLogger, directionsEventLogger, refinementEventLogger). Each field holds whatever that
    // particular call returns, and every call is null-checked.
    EventLogger baseEventLogger = component.applicationComponent.parentComponent.eventLogger(); if (baseEventLogger == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    fragment.baseEventLogger = baseEventLogger;

    // The map handle is fetched directly here and again for mapHandle and directionsMapHandle; the
    // header factory instead receives a provider for it.
    MapHandle optionalMapHandle = component.mapComponent().mapHandle(); if (optionalMapHandle == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    if (optionalMapHandle == null) throw new NullPointerException();
    // The handle is wrapped in Optional.of only after the null checks, so the wrapped
    // value is never null.
    fragment.optionalMapHandle = com.google.common.base.Optional.of(optionalMapHandle);

    Executor uiExecutor = component.applicationComponent.parentComponent.uiExecutor(); if (uiExecutor == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    fragment.uiExecutor = uiExecutor;

    // The cast below makes the assignment target the timeSource field declared on SuggestFragment.
    // Java resolves field names by static type, so a same-named field declared in a subclass would
    // not be set by this line.
    Clock timeSource = component.applicationComponent.parentComponent.timeSource(); if (timeSource == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    ((SuggestFragment)fragment).timeSource = timeSource;

    // Component methods like this one are assigned without a null check in this method, unlike the
    // parentComponent calls.
    fragment.fragmentServices = component.fragmentServices();

    // A new CurvularContext per injection, so two fragments injected through this instance do not
    // share one.
    fragment.curvularContext = new CurvularContext();

    EventLogger eventLogger = component.applicationComponent.parentComponent.eventLogger(); if (eventLogger == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    ((SuggestFragment)fragment).eventLogger = eventLogger;

    fragment.layoutOptions = component.layoutOptions();

    // Index 87 layout provider cached on the activity component. After the first creation, the
    // repeated lookups of this field later in this method find it set and get the same provider
    // object.
    f.b.b_2 baseLayoutProvider = component.layoutProvider;
    if (baseLayoutProvider == null)
    {
      baseLayoutProvider = new ActivitySwitchingProvider<>(component, 87);
      component.layoutProvider = baseLayoutProvider;
    }

    // The fragment stores the provider itself, so the layout is resolved only when the fragment
    // calls get.
    fragment.baseLayoutProvider = baseLayoutProvider;

    MapHandle mapHandle = component.mapComponent().mapHandle(); if (mapHandle == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    fragment.mapHandle = mapHandle;

    ServerParameters networkConfig = component.applicationComponent.parentComponent.networkConfig(); if (networkConfig == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    ((SuggestFragment)fragment).networkConfig = networkConfig;

    fragment.imageFetcher = component.applicationComponent.imageFetcher();

    // The FragmentHelper is cached as an object, not a provider: it is built from the activity on
    // first need and stored, and the later lookup for directionsFragmentHelper returns this same
    // instance.
    FragmentHelper fragmentHelper = component.fragmentHelper;
    if (fragmentHelper == null)
    {
      android.support.v7.app.p activity = component.activity;
      fragmentHelper = new FragmentHelper(activity);
      component.fragmentHelper = fragmentHelper;
    }

    ((SuggestFragment)fragment).fragmentHelper = fragmentHelper;

    Preferences preferences = component.applicationComponent.parentComponent.preferences(); if (preferences == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    ((SuggestFragment)fragment).preferences = preferences;

    AcService baseAcService = component.applicationComponent.parentComponent.acService(); if (baseAcService == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    fragment.baseAcService = baseAcService;

    f.b.b_2<DirectionsSuggestFragment> directions = directionsProvider;

    f.b.b_2 listLayout = component.layoutProvider;
    if (listLayout == null)
    {
      listLayout = new ActivitySwitchingProvider<>(component, 87);
      component.layoutProvider = listLayout;
    }

    // This instance's own suggest list provider, index 0, created once and then kept in
    // suggestListProvider.
    f.b.b_2 suggestList = suggestListProvider;
    if (suggestList == null)
    {
      suggestList = new SuggestFragmentSwitchingProvider2<>(this, 0);
      suggestListProvider = suggestList;
    }

    if (suggestList == null) throw new NullPointerException();
    // ProviderOfLazy yields a fresh Lazy on each get, and each Lazy calls the suggest list
    // provider at most once, so every consumer that asks gets its own cached value.
    ProviderOfLazy lazySuggestList = new ProviderOfLazy<>(suggestList);
    // The list controller factory gets the fragment provider, the shared layout provider and the
    // provider of lazy lists, with nothing resolved yet.
    fragment.suggestListControllerFactory = new SuggestListControllerFactory(directions, listLayout, lazySuggestList);

    // Index 21 base activity provider on the activity component; the layout and header sections
    // read this same cached field again.
    f.b.b_2 pageActivity = component.baseActivityProvider;
    if (pageActivity == null)
    {
      pageActivity = new ActivitySwitchingProvider<>(component, 21);
      component.baseActivityProvider = pageActivity;
    }

    AppComponentImpl appComponent = component.applicationComponent;
    f.b.b_2 pageDeviceState = appComponent.deviceStateProvider;
    if (pageDeviceState == null)
    {
      pageDeviceState = new ApplicationSwitchingProvider<>(appComponent, 100);
      appComponent.deviceStateProvider = pageDeviceState;
    }

    // Scoped to this instance rather than the activity, so each SuggestFragmentMembersInjector2
    // has its own request provider.
    f.b.b_2 suggestRequest = suggestRequestProvider;
    if (suggestRequest == null)
    {
      suggestRequest = new SuggestFragmentSwitchingProvider2<>(this, 1);
      suggestRequestProvider = suggestRequest;
    }

    // The activity-level suggest data provider is wrapped below so the page factory receives
    // lazily resolved values.
    f.b.b_2 suggestData = component.suggestDataProvider;
    if (suggestData == null)
    {
      suggestData = new ActivitySwitchingProvider<>(component, 823);
      component.suggestDataProvider = suggestData;
    }

    if (suggestData == null) throw new NullPointerException();
    ProviderOfLazy lazySuggestData = new ProviderOfLazy<>(suggestData);

    // Instance-scoped result provider, index 4, wrapped below in a ProviderOfLazy.
    f.b.b_2 suggestResult = suggestResultProvider;
    if (suggestResult == null)
    {
      suggestResult = new SuggestFragmentSwitchingProvider2<>(this, 4);
      suggestResultProvider = suggestResult;
    }

    if (suggestResult == null) throw new NullPointerException();
    ProviderOfLazy lazySuggestResult = new ProviderOfLazy<>(suggestResult);

    // Instance-scoped view and adapter providers are passed to the page factory as plain
    // providers, not as lazy wrappers.
    f.b.b_2 suggestView = suggestViewProvider;
    if (suggestView == null)
    {
      suggestView = new SuggestFragmentSwitchingProvider2<>(this, 5);
      suggestViewProvider = suggestView;
    }

    f.b.b_2 suggestAdapter = suggestAdapterProvider;
    if (suggestAdapter == null)
    {
      suggestAdapter = new SuggestFragmentSwitchingProvider2<>(this, 6);
      suggestAdapterProvider = suggestAdapter;
    }

    // appComponent is reassigned from the same field before each application-level lookup, so each
    // block stands alone and reads the current component.
    appComponent = component.applicationComponent;
    f.b.b_2 pageNetworkConfig = appComponent.networkConfigProvider;
    if (pageNetworkConfig == null)
    {
      pageNetworkConfig = new ApplicationSwitchingProvider<>(appComponent, 72);
      appComponent.networkConfigProvider = pageNetworkConfig;
    }

    // Search data is wrapped here for the page factory and wrapped again separately for the header
    // factory.
    f.b.b_2 searchData = component.searchDataProvider;
    if (searchData == null)
    {
      searchData = new ActivitySwitchingProvider<>(component, 78);
      component.searchDataProvider = searchData;
    }

    if (searchData == null) throw new NullPointerException();
    ProviderOfLazy lazySearchData = new ProviderOfLazy<>(searchData);

    appComponent = component.applicationComponent;
    f.b.b_2 networkState = appComponent.networkStateProvider;
    if (networkState == null)
    {
      networkState = new ApplicationSwitchingProvider<>(appComponent, 4);
      appComponent.networkStateProvider = networkState;
    }

    if (networkState == null) throw new NullPointerException();
    ProviderOfLazy lazyNetworkState = new ProviderOfLazy<>(networkState);

    appComponent = component.applicationComponent;
    f.b.b_2 pageSettingsApi = appComponent.settingsApiProvider;
    if (pageSettingsApi == null)
    {
      pageSettingsApi = new ApplicationSwitchingProvider<>(appComponent, 366);
      appComponent.settingsApiProvider = pageSettingsApi;
    }

    // Providers obtained through component methods like suggestApiProvider() get no
    // fetch-or-create step or null check in this method.
    f.b.b_2 pageSuggestApi = component.suggestApiProvider();

    f.b.b_2 curvularContextProvider = component.curvularContextProvider;
    if (curvularContextProvider == null)
    {
      curvularContextProvider = new ActivitySwitchingProvider<>(component, 22);
      component.curvularContextProvider = curvularContextProvider;
    }

    f.b.b_2 suggestConfig = component.suggestConfigProvider();

    f.b.b_2 pageUiExecutor = component.applicationComponent.uiExecutorProvider();

    // Fifteen providers are passed by position. The locals are raw types, so the compiler would
    // accept two same-shaped arguments swapped; the order must match the
    // SuggestPageControllerFactory constructor exactly.
    fragment.suggestPageControllerFactory = new SuggestPageControllerFactory(pageActivity, pageDeviceState, suggestRequest, lazySuggestData, lazySuggestResult, suggestView, suggestAdapter, pageNetworkConfig, lazySearchData, lazyNetworkState, pageSettingsApi, pageSuggestApi, curvularContextProvider, suggestConfig, pageUiExecutor);

    // Returns the index 21 provider already stored during the page section, so page, layout and
    // header factories share one activity provider.
    f.b.b_2 layoutActivity = component.baseActivityProvider;
    if (layoutActivity == null)
    {
      layoutActivity = new ActivitySwitchingProvider<>(component, 21);
      component.baseActivityProvider = layoutActivity;
    }

    f.b.b_2 layoutViewContext = component.viewContextProvider();

    appComponent = component.applicationComponent;
    f.b.b_2 layoutPreferences = appComponent.preferencesProvider;
    if (layoutPreferences == null)
    {
      layoutPreferences = new ApplicationSwitchingProvider<>(appComponent, 2);
      appComponent.preferencesProvider = layoutPreferences;
    }

    f.b.b_2 layoutController = component.layoutControllerProvider;
    if (layoutController == null)
    {
      layoutController = new ActivitySwitchingProvider<>(component, 125);
      component.layoutControllerProvider = layoutController;
    }

    appComponent = component.applicationComponent;
    // Same cached network config provider as the page section; the null branch only runs if
    // nothing stored it earlier.
    f.b.b_2 layoutNetworkConfig = appComponent.networkConfigProvider;
    if (layoutNetworkConfig == null)
    {
      layoutNetworkConfig = new ApplicationSwitchingProvider<>(appComponent, 72);
      appComponent.networkConfigProvider = layoutNetworkConfig;
    }

    f.b.b_2 layoutLayout = component.layoutProvider;
    if (layoutLayout == null)
    {
      layoutLayout = new ActivitySwitchingProvider<>(component, 87);
      component.layoutProvider = layoutLayout;
    }

    // Index 13 layers provider, cached on the activity component like the others.
    f.b.b_2 layers = component.layersProvider;
    if (layers == null)
    {
      layers = new ActivitySwitchingProvider<>(component, 13);
      component.layersProvider = layers;
    }

    appComponent = component.applicationComponent;
    f.b.b_2 account = appComponent.accountProvider;
    if (account == null)
    {
      account = new ApplicationSwitchingProvider<>(appComponent, 59);
      appComponent.accountProvider = account;
    }

    if (account == null) throw new NullPointerException();
    // Account is wrapped in ProviderOfLazy, so the layout factory can defer resolving it.
    ProviderOfLazy lazyAccount = new ProviderOfLazy<>(account);

    // Reuses the personal places provider that getStartPageHelper may already have cached on the
    // component.
    f.b.b_2 layoutPersonalPlaces = component.personalPlacesProvider;
    if (layoutPersonalPlaces == null)
    {
      layoutPersonalPlaces = new ActivitySwitchingProvider<>(component, 48);
      component.personalPlacesProvider = layoutPersonalPlaces;
    }

    f.b.b_2 baseModel = component.baseModelProvider();

    f.b.b_2 layerManager = component.layerManagerProvider;
    if (layerManager == null)
    {
      layerManager = new ActivitySwitchingProvider<>(component, 103);
      component.layerManagerProvider = layerManager;
    }

    f.b.b_2 layerState = component.layerStateProvider();

    appComponent = component.applicationComponent;
    f.b.b_2 layoutEventLogger = appComponent.eventLoggerProvider;
    if (layoutEventLogger == null)
    {
      layoutEventLogger = new ApplicationSwitchingProvider<>(appComponent, 56);
      appComponent.eventLoggerProvider = layoutEventLogger;
    }

    f.b.b_2 curvularView = component.curvularViewProvider;
    if (curvularView == null)
    {
      curvularView = new ActivitySwitchingProvider<>(component, 108);
      component.curvularViewProvider = curvularView;
    }

    // Fourteen providers are passed by position as raw types, so their order must match the
    // SuggestLayoutControllerFactory constructor exactly.
    fragment.suggestLayoutControllerFactory = new SuggestLayoutControllerFactory(layoutActivity, layoutViewContext, layoutPreferences, layoutController, layoutNetworkConfig, layoutLayout, layers, lazyAccount, layoutPersonalPlaces, baseModel, layerManager, layerState, layoutEventLogger, curvularView);

    fragment.suggestOptions = component.suggestOptions();

    f.b.b_2 headerActivity = component.baseActivityProvider;
    if (headerActivity == null)
    {
      headerActivity = new ActivitySwitchingProvider<>(component, 21);
      component.baseActivityProvider = headerActivity;
    }

    // The header factory takes the map handle as the index 36 provider rather than the resolved
    // handle used for the fragment's own map fields.
    f.b.b_2 headerMapHandle = component.mapHandleProvider;
    if (headerMapHandle == null)
    {
      headerMapHandle = new ActivitySwitchingProvider<>(component, 36);
      component.mapHandleProvider = headerMapHandle;
    }

    f.b.b_2 headerSearchData = component.searchDataProvider;
    if (headerSearchData == null)
    {
      headerSearchData = new ActivitySwitchingProvider<>(component, 78);
      component.searchDataProvider = headerSearchData;
    }

    if (headerSearchData == null) throw new NullPointerException();
    // A second ProviderOfLazy over the same search data provider. Each wrapper hands out its own
    // Lazy objects, so header and page factories do not share a cached search data value through
    // them.
    ProviderOfLazy lazyHeaderSearchData = new ProviderOfLazy<>(headerSearchData);

    appComponent = component.applicationComponent;
    f.b.b_2 headerNetworkConfig = appComponent.networkConfigProvider;
    if (headerNetworkConfig == null)
    {
      headerNetworkConfig = new ApplicationSwitchingProvider<>(appComponent, 72);
      appComponent.networkConfigProvider = headerNetworkConfig;
    }

    appComponent = component.applicationComponent;
    f.b.b_2 headerSettingsApi = appComponent.settingsApiProvider;
    if (headerSettingsApi == null)
    {
      headerSettingsApi = new ApplicationSwitchingProvider<>(appComponent, 366);
      appComponent.settingsApiProvider = headerSettingsApi;
    }

    f.b.b_2 headerSuggestApi = component.suggestApiProvider();

    // Six arguments, in the order of the SuggestHeaderControllerFactory constructor.
    fragment.suggestHeaderControllerFactory = new SuggestHeaderControllerFactory(headerActivity, headerMapHandle, lazyHeaderSearchData, headerNetworkConfig, headerSettingsApi, headerSuggestApi);

    // Time source is fetched again from the parent component for the directions field, with its
    // own null check.
    Clock directionsTimeSource = component.applicationComponent.parentComponent.timeSource(); if (directionsTimeSource == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    fragment.directionsTimeSource = directionsTimeSource;

    fragment.directionsState = component.directionsState();

    appComponent = component.applicationComponent;
    f.b.b_2 appData = appComponent.appDataProvider;
    if (appData == null)
    {
      appData = new ApplicationSwitchingProvider<>(appComponent, 9);
      appComponent.appDataProvider = appData;
    }

    // This Lazy is distinct from the one getStartPageHelper builds over the same provider, so each
    // caches its own first result.
    fragment.lazyAppData = DoubleCheck.lazy(appData);

    Scheduler scheduler = component.applicationComponent.parentComponent.scheduler(); if (scheduler == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    fragment.scheduler = scheduler;
    // Tracker, client info and the other application-component values below are assigned without
    // null checks here.
    fragment.userEventTracker = component.applicationComponent.userEventTracker();

    EventLogger directionsEventLogger = component.applicationComponent.parentComponent.eventLogger(); if (directionsEventLogger == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    fragment.directionsEventLogger = directionsEventLogger;

    f.b.b_2 directionsLayout = component.layoutProvider;
    if (directionsLayout == null)
    {
      directionsLayout = new ActivitySwitchingProvider<>(component, 87);
      component.layoutProvider = directionsLayout;
    }

    fragment.layoutProvider = directionsLayout;

    // Third direct fetch of the map handle in this method, again null-checked.
    MapHandle directionsMapHandle = component.mapComponent().mapHandle(); if (directionsMapHandle == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    fragment.directionsMapHandle = directionsMapHandle;

    ServerParameters directionsNetworkConfig = component.applicationComponent.parentComponent.networkConfig(); if (directionsNetworkConfig == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    fragment.directionsNetworkConfig = directionsNetworkConfig;

    fragment.clientInfo = component.applicationComponent.clientInfo();

    Preferences directionsPreferences = component.applicationComponent.parentComponent.preferences(); if (directionsPreferences == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    fragment.directionsPreferences = directionsPreferences;

    fragment.loginState = component.applicationComponent.loginState();
    fragment.networkMonitor = component.applicationComponent.networkMonitor();
    fragment.toolbarState = component.toolbarState();
    fragment.permissionHelper = component.applicationComponent.permissionHelper();

    Settings settings = component.applicationComponent.parentComponent.settings(); if (settings == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    fragment.settings = settings;

    fragment.featureFlags = component.applicationComponent.featureFlags();

    // The cast on the assignment below targets lazySuggestState as declared on
    // AbstractSuggestFragment, since field names resolve by static type.
    f.b.b_2 suggestState = component.suggestStateProvider;
    if (suggestState == null)
    {
      suggestState = new ActivitySwitchingProvider<>(component, 47);
      component.suggestStateProvider = suggestState;
    }

    ((AbstractSuggestFragment)fragment).lazySuggestState = DoubleCheck.lazy(suggestState);

    // Index 41 UI state provider, wrapped in DoubleCheck.lazy so the fragment resolves it at most
    // once per Lazy.
    f.b.b_2 uiState = component.uiStateProvider;
    if (uiState == null)
    {
      uiState = new ActivitySwitchingProvider<>(component, 41);
      component.uiStateProvider = uiState;
    }

    fragment.lazyUiState = DoubleCheck.lazy(uiState);

    // Same index 46 directions API provider that getStartPageHelper caches on the component; the
    // fragment gets its own Lazy over it.
    f.b.b_2 directionsApi = component.directionsApiProvider;
    if (directionsApi == null)
    {
      directionsApi = new ActivitySwitchingProvider<>(component, 46);
      component.directionsApiProvider = directionsApi;
    }

    fragment.lazyDirectionsApi = DoubleCheck.lazy(directionsApi);

    AcService acService = component.applicationComponent.parentComponent.acService(); if (acService == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    fragment.acService = acService;

    // activityModuleProvider is read as it stands, with no fetch-or-create step, unlike the cached
    // providers around it.
    f.b.b_2 activityModule = component.activityModuleProvider;
    f.b.b_2 startPageViewContext = component.viewContextProvider();

    appComponent = component.applicationComponent;
    f.b.b_2 application = appComponent.applicationProvider;
    if (application == null)
    {
      application = new ApplicationSwitchingProvider<>(appComponent, 0);
      appComponent.applicationProvider = application;
    }

    appComponent = component.applicationComponent;
    f.b.b_2 timeSourceProvider = appComponent.timeSourceProvider;
    if (timeSourceProvider == null)
    {
      timeSourceProvider = new ApplicationSwitchingProvider<>(appComponent, 1);
      appComponent.timeSourceProvider = timeSourceProvider;
    }

    appComponent = component.applicationComponent;
    f.b.b_2 metricsProvider = appComponent.metricsProvider;
    if (metricsProvider == null)
    {
      metricsProvider = new ApplicationSwitchingProvider<>(appComponent, 14);
      appComponent.metricsProvider = metricsProvider;
    }

    appComponent = component.applicationComponent;
    f.b.b_2 startPageNetworkConfig = appComponent.networkConfigProvider;
    if (startPageNetworkConfig == null)
    {
      startPageNetworkConfig = new ApplicationSwitchingProvider<>(appComponent, 72);
      appComponent.networkConfigProvider = startPageNetworkConfig;
    }

    appComponent = component.applicationComponent;
    f.b.b_2 startPageDeviceState = appComponent.deviceStateProvider;
    if (startPageDeviceState == null)
    {
      startPageDeviceState = new ApplicationSwitchingProvider<>(appComponent, 100);
      appComponent.deviceStateProvider = startPageDeviceState;
    }

    appComponent = component.applicationComponent;
    f.b.b_2 formatter = appComponent.formatterProvider;
    if (formatter == null)
    {
      formatter = new ApplicationSwitchingProvider<>(appComponent, 332);
      appComponent.formatterProvider = formatter;
    }

    appComponent = component.applicationComponent;
    f.b.b_2 location = appComponent.locationProvider;
    if (location == null)
    {
      location = new ApplicationSwitchingProvider<>(appComponent, 3);
      appComponent.locationProvider = location;
    }

    // Traffic state comes from a component method, so no caching happens in this method.
    f.b.b_2 trafficState = component.trafficStateProvider();

    appComponent = component.applicationComponent;
    f.b.b_2 trafficNotification = appComponent.trafficNotificationProvider;
    if (trafficNotification == null)
    {
      trafficNotification = new ApplicationSwitchingProvider<>(appComponent, 25);
      appComponent.trafficNotificationProvider = trafficNotification;
    }

    f.b.b_2 startPageLayout = component.layoutProvider;
    if (startPageLayout == null)
    {
      startPageLayout = new ActivitySwitchingProvider<>(component, 87);
      component.layoutProvider = startPageLayout;
    }

    // Background task provider is null-checked and then wrapped in ProviderOfLazy before reaching
    // the start page factory.
    f.b.b_2 backgroundTask = component.applicationComponent.backgroundTaskProvider();
    if (backgroundTask == null) throw new NullPointerException();
    ProviderOfLazy lazyBackgroundTask = new ProviderOfLazy<>(backgroundTask);

    f.b.b_2 resources = component.applicationComponent.resourcesProvider();
    f.b.b_2 startPageUiExecutor = component.applicationComponent.uiExecutorProvider();

    appComponent = component.applicationComponent;
    f.b.b_2 backgroundExecutor = appComponent.backgroundExecutorProvider;
    if (backgroundExecutor == null)
    {
      backgroundExecutor = new ApplicationSwitchingProvider<>(appComponent, 105);
      appComponent.backgroundExecutorProvider = backgroundExecutor;
    }

    f.b.b_2 startPageDirectionsApi = component.directionsApiProvider;
    if (startPageDirectionsApi == null)
    {
      startPageDirectionsApi = new ActivitySwitchingProvider<>(component, 46);
      component.directionsApiProvider = startPageDirectionsApi;
    }

    f.b.b_2 traffic = component.trafficProvider;
    if (traffic == null)
    {
      traffic = new ActivitySwitchingProvider<>(component, 90);
      component.trafficProvider = traffic;
    }

    f.b.b_2 parkingLocationApi = component.parkingLocationApiProvider();

    appComponent = component.applicationComponent;
    f.b.b_2 parkingService = appComponent.parkingServiceProvider;
    if (parkingService == null)
    {
      parkingService = new ApplicationSwitchingProvider<>(appComponent, 330);
      appComponent.parkingServiceProvider = parkingService;
    }

    appComponent = component.applicationComponent;
    f.b.b_2 settingsProvider = appComponent.settingsProvider;
    if (settingsProvider == null)
    {
      settingsProvider = new ApplicationSwitchingProvider<>(appComponent, 7);
      appComponent.settingsProvider = settingsProvider;
    }

    f.b.b_2 parkingLocation = component.parkingLocationProvider;
    if (parkingLocation == null)
    {
      parkingLocation = new ActivitySwitchingProvider<>(component, 751);
      component.parkingLocationProvider = parkingLocation;
    }

    f.b.b_2 startPageUpdater = component.startPageUpdaterProvider;
    if (startPageUpdater == null)
    {
      startPageUpdater = new ActivitySwitchingProvider<>(component, 781);
      component.startPageUpdaterProvider = startPageUpdater;
    }

    // Instance-scoped start page state provider, index 7, passed to the factory unwrapped.
    f.b.b_2 startPageState = startPageStateProvider;
    if (startPageState == null)
    {
      startPageState = new SuggestFragmentSwitchingProvider2<>(this, 7);
      startPageStateProvider = startPageState;
    }

    // Instance-scoped start page view provider, index 8, wrapped below in ProviderOfLazy.
    f.b.b_2 startPageView = startPageViewProvider;
    if (startPageView == null)
    {
      startPageView = new SuggestFragmentSwitchingProvider2<>(this, 8);
      startPageViewProvider = startPageView;
    }

    if (startPageView == null) throw new NullPointerException();
    ProviderOfLazy lazyStartPageView = new ProviderOfLazy<>(startPageView);

    // Instance-scoped start page provider, index 9, also wrapped in ProviderOfLazy before use.
    f.b.b_2 startPage = startPageProvider;
    if (startPage == null)
    {
      startPage = new SuggestFragmentSwitchingProvider2<>(this, 9);
      startPageProvider = startPage;
    }

    if (startPage == null) throw new NullPointerException();
    ProviderOfLazy lazyStartPage = new ProviderOfLazy<>(startPage);

    appComponent = component.applicationComponent;
    // Storage is wrapped in ProviderOfLazy, so the start page factory can defer opening it.
    f.b.b_2 storage = appComponent.storageProvider;
    if (storage == null)
    {
      storage = new ApplicationSwitchingProvider<>(appComponent, 10);
      appComponent.storageProvider = storage;
    }

    if (storage == null) throw new NullPointerException();
    ProviderOfLazy lazyStorage = new ProviderOfLazy<>(storage);

    // Restrictions and restrictions data each get an instance-scoped provider (indices 10 and 11)
    // wrapped in ProviderOfLazy.
    f.b.b_2 restrictions = restrictionsProvider;
    if (restrictions == null)
    {
      restrictions = new SuggestFragmentSwitchingProvider2<>(this, 10);
      restrictionsProvider = restrictions;
    }

    if (restrictions == null) throw new NullPointerException();
    ProviderOfLazy lazyRestrictions = new ProviderOfLazy<>(restrictions);

    appComponent = component.applicationComponent;
    // Index 8 directions service provider from the application component, passed unwrapped.
    f.b.b_2 directionsService = appComponent.directionsServiceProvider;
    if (directionsService == null)
    {
      directionsService = new ApplicationSwitchingProvider<>(appComponent, 8);
      appComponent.directionsServiceProvider = directionsService;
    }

    f.b.b_2 restrictionsData = restrictionsDataProvider;
    if (restrictionsData == null)
    {
      restrictionsData = new SuggestFragmentSwitchingProvider2<>(this, 11);
      restrictionsDataProvider = restrictionsData;
    }

    if (restrictionsData == null) throw new NullPointerException();
    ProviderOfLazy lazyRestrictionsData = new ProviderOfLazy<>(restrictionsData);

    // Thirty positional arguments: six are ProviderOfLazy wrappers and the rest are plain
    // providers, all raw-typed. Any reordering must match the StartPageControllerFactory
    // constructor, because the compiler will not flag swapped providers.
    fragment.startPageControllerFactory = new StartPageControllerFactory(activityModule, startPageViewContext, application, timeSourceProvider, metricsProvider, startPageNetworkConfig, startPageDeviceState, formatter, location, trafficState, trafficNotification, startPageLayout, lazyBackgroundTask, resources, startPageUiExecutor, backgroundExecutor, startPageDirectionsApi, traffic, parkingLocationApi, parkingService, settingsProvider, parkingLocation, startPageUpdater, startPageState, lazyStartPageView, lazyStartPage, lazyStorage, lazyRestrictions, directionsService, lazyRestrictionsData);

    fragment.interactionState = component.interactionState();

    Metrics metrics = component.applicationComponent.parentComponent.metrics(); if (metrics == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    fragment.metrics = metrics;

    // Same cast and null check as in getStartPageHelper: the activity must be a non-null
    // BaseActivity.
    BaseActivity baseActivity = (BaseActivity)component.activity; if (baseActivity == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    fragment.baseActivity = baseActivity;

    // Feature flag comes from the parent component and is null-checked like the other parent
    // values.
    Boolean featureEnabled = component.applicationComponent.parentComponent.featureEnabled(); if (featureEnabled == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    fragment.featureEnabled = featureEnabled;

    // Finds the FragmentHelper stored earlier in this method, so both helper fields on the
    // fragment refer to one object.
    FragmentHelper directionsFragmentHelper = component.fragmentHelper;
    if (directionsFragmentHelper == null)
    {
      android.support.v7.app.p activity = component.activity;
      directionsFragmentHelper = new FragmentHelper(activity);
      component.fragmentHelper = directionsFragmentHelper;
    }

    fragment.directionsFragmentHelper = directionsFragmentHelper;

    EventLogger refinementEventLogger = component.applicationComponent.parentComponent.eventLogger(); if (refinementEventLogger == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    fragment.refinementEventLogger = refinementEventLogger;

    // Same index 47 provider as lazySuggestState, but a separate DoubleCheck.lazy, so the two
    // fields may each cache their own value.
    f.b.b_2 directionsSuggestState = component.suggestStateProvider;
    if (directionsSuggestState == null)
    {
      directionsSuggestState = new ActivitySwitchingProvider<>(component, 47);
      component.suggestStateProvider = directionsSuggestState;
    }

    fragment.lazyDirectionsSuggestState = DoubleCheck.lazy(directionsSuggestState);

    // The AC service is fetched again here only to build the refinement controller.
    AcService refinementAcService = component.applicationComponent.parentComponent.acService(); if (refinementAcService == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    // A new RefinementControllerImpl is created on every injection and not cached anywhere, so
    // each fragment gets its own controller.
    fragment.refinementController = ((RefinementController)new RefinementControllerImpl(refinementAcService));

    // The last assignment; once it runs, every field written by this method is set.
    fragment.refinementOptions = component.applicationComponent.refinementOptions();
  }
}

/*
 * Fills the fields of a SuggestPresenter handed to a(Object) from the activity component, its app
 * component and the base component behind that. Plain values such as the event logger, executor,
 * clock and map controller are fetched directly and null-checked. Dependencies the presenter's
 * factories need later are passed as provider objects. Each provider is read from a field on the
 * activity component, the app component or this injector; if that field is still null, a switching
 * provider keyed by an integer id is created and stored back, so later readers share that one
 * object. Those component fields are the state shared with other injectors.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.api.FragmentNavigator;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.layout.LayoutController;
import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.base.model.api.DataCache;
import com.google.android.apps.gmm.layers.api.LayerController;
import com.google.android.apps.gmm.layers.api.LayersManager;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlaces;
import com.google.android.apps.gmm.settings.model.api.Settings;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.event.SharedEvent;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.suggest.SuggestPresenter;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.list.SearchSuggestionsFactory;
import com.google.android.apps.gmm.suggest.list.SuggestCardFactory;
import com.google.android.apps.gmm.suggest.model.SuggestCardModel;
import com.google.android.apps.gmm.suggest.model.SuggestionAdapter;
import com.google.android.apps.gmm.suggest.model.SuggestionFetcher;
import com.google.android.apps.gmm.suggest.model.SuggestionListFactory;
import com.google.android.apps.gmm.suggest.model.SuggestionListener;
import com.google.android.apps.gmm.suggest.model.SuggestionLoader;
import com.google.android.apps.gmm.suggest.list.SuggestionPageModelFactory;
import com.google.android.apps.gmm.suggest.model.SuggestionRanker;
import com.google.android.apps.gmm.suggest.model.SuggestionSource;
import dagger.internal.InstanceFactory;
import java.util.concurrent.Executor;

/**
 * Injects the members of a {@link SuggestPresenter}, creating shared providers on the
 * activity and app components the first time they are needed.
 */
final class SuggestFragmentMembersInjector implements dagger.a.b_2 {
    /**
     * Activity component this injector draws from; the app component and base component are
     * reached through it, and it is the owner passed to every ActivitySwitchingProvider built
     * here.
     */
    public final ActivityComponentImpl component;
    public volatile f.b.b_2<SuggestionAdapter> adapterProvider;
    /**
     * Null until the first a(Object) call, which stores a SuggestSwitchingProvider built on this
     * injector with id 0; later calls through the same injector reuse it.
     */
    private volatile f.b.b_2<SuggestCardModel> cardModelProvider;
    /**
     * Wraps the presenter taken from the module at construction. The card factory receives this
     * wrapper, not the object passed to a(Object), so the two match only if the caller injects
     * that same presenter.
     */
    public final f.b.b_2<SuggestPresenter> fragmentInstance;
    /**
     * Filled on first use with a SuggestSwitchingProvider on this injector (id 6), then reused by
     * every later injection through this injector.
     */
    private volatile f.b.b_2<SuggestionRanker> rankerProvider;
    /**
     * Filled on first use with id 4 and wrapped before it reaches the search suggestions factory.
     */
    private volatile f.b.b_2<SuggestionFetcher> fetcherProvider;
    /**
     * Filled on first use with id 5 and passed to the search suggestions factory unwrapped.
     */
    private volatile f.b.b_2<SuggestionListener> listenerProvider;
    public volatile f.b.b_2<SuggestionSource> sourceProvider;
    /**
     * Filled on first use with id 1; like the other per-injector providers it lives on this
     * object, not on the activity component.
     */
    private volatile f.b.b_2<SuggestionLoader> loaderProvider;

    /**
     * Reads the presenter from the module once. A null presenter fails here with "instance cannot
     * be null", so an injector never exists without one.
     */
    SuggestFragmentMembersInjector(ActivityComponentImpl component, SuggestFragmentModule module) {
        this.component = component;
        SuggestPresenter instance = module.presenter;
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.fragmentInstance = new InstanceFactory<>(instance);
    }

    /**
     * Assigns fields in a fixed order. If any non-nullable getter returns null, the
     * NullPointerException stops injection partway, leaving the fields assigned before it set and
     * the rest untouched. An argument that is not a SuggestPresenter fails the cast with a
     * ClassCastException before any field is set.
     */
    @Override
    public final void a(Object instance) {
        SuggestPresenter p = (SuggestPresenter) instance;

        EventLogger eventLogger = this.component.appComponent.baseComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        p.eventLogger = eventLogger;

        // The map controller is fetched here for the Optional and fetched again later for
        // mapController. Whether both are the same object depends on what the map component
        // returns.
        MapController optionalMap = this.component.getMapComponent().getMapController();
        if (optionalMap == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (optionalMap == null) {
            throw new NullPointerException();
        }
        // Guava's Optional.of rejects null, and null has already been ruled out, so mapOptional is
        // always present once this step passes.
        p.mapOptional = com.google.common.base.Optional.of(optionalMap);

        Executor executor = this.component.appComponent.baseComponent.getExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        p.executor = executor;

        com.google.android.libraries.d.a_2 clock = this.component.appComponent.baseComponent.getClock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        p.clock = clock;

        // Unlike the getters around it, viewBinder and appServices are assigned without a null
        // check, so a null from the component goes straight into the presenter.
        p.viewBinder = this.component.getViewBinder();
        // Each injection assigns a new instance here rather than one held by a component.
        p.defaultBase = new com.google.android.libraries.curvular.az();

        // Same base-component getter as eventLogger, called a second time, so the two fields hold
        // whatever that getter returns on each call.
        EventLogger viewEventLogger = this.component.appComponent.baseComponent.getEventLogger();
        if (viewEventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        p.viewEventLogger = viewEventLogger;

        p.appServices = this.component.getAppServices();

        // Reuses the activity's panel provider if one exists; otherwise creates one with id 87 and
        // stores it on the component. The card and list factories below read the same field, so on
        // a first injection all three consumers end up with the one provider created here.
        f.b.b_2<PanelListener> panelListenerProvider = this.component.panelLayoutProvider;
        if (panelListenerProvider == null) {
            panelListenerProvider = new ActivitySwitchingProvider<>(this.component, 87);
            this.component.panelLayoutProvider = (f.b.b_2) panelListenerProvider;
        }
        p.panelListener = panelListenerProvider;

        MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        p.mapController = mapController;

        ServerParameters serverParameters = this.component.appComponent.baseComponent.getServerParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        p.serverParameters = serverParameters;

        p.suggestController = this.component.appComponent.createSuggestController();

        // When the activity component has no stack yet, one is built from its activity and stored,
        // so every later injection on that component shares the same FragmentStack.
        FragmentStack fragmentStack = this.component.fragmentFactory;
        if (fragmentStack == null) {
            android.support.v7.app.p activity = this.component.activity;
            fragmentStack = new FragmentStack(activity);
            this.component.fragmentFactory = fragmentStack;
        }
        p.fragmentStack = fragmentStack;

        EventBus eventBus = this.component.appComponent.baseComponent.getEventBus();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        p.eventBus = eventBus;

        ClockProvider clockProvider = this.component.appComponent.baseComponent.getClockProvider();
        if (clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        p.clockProvider = clockProvider;

        // Card factory
        f.b.b_2<SuggestPresenter> presenterProvider = this.fragmentInstance;
        // Usually non-null by now because the panel listener step stored it. The fallback only
        // rebuilds the same id-87 provider if the field was cleared in between.
        f.b.b_2 cardPanelProvider = this.component.panelLayoutProvider;
        if (cardPanelProvider == null) {
            cardPanelProvider = new ActivitySwitchingProvider<PanelListener>(this.component, 87);
            this.component.panelLayoutProvider = (f.b.b_2) cardPanelProvider;
        }
        // Creates the per-injector card model provider on first use. It reaches the card factory
        // only through the wrapper built next.
        f.b.b_2 cardModels = this.cardModelProvider;
        if (cardModels == null) {
            cardModels = new SuggestSwitchingProvider<SuggestCardModel>(this, 0);
            this.cardModelProvider = (f.b.b_2) cardModels;
        }
        if (cardModels == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 lazyCardModel = new dagger.internal.g_2<>(cardModels);
        // SuggestCardFactory gets three providers, including fragmentInstance, rather than live
        // objects, so nothing is resolved until the factory asks for it.
        p.suggestCardFactory = new SuggestCardFactory((f.b.b_2) presenterProvider, cardPanelProvider, lazyCardModel);

        // Search suggestions factory
        f.b.b_2 searchFragmentProvider = this.component.fragmentProvider;
        if (searchFragmentProvider == null) {
            searchFragmentProvider = new ActivitySwitchingProvider<FragmentNavigator>(this.component, 21);
            this.component.fragmentProvider = (f.b.b_2) searchFragmentProvider;
        }
        AppComponentImpl appComponent = this.component.appComponent;
        // Stored on the app component rather than the activity component, so any other code that
        // reads this app component field shares it.
        f.b.b_2 sharedEvents = appComponent.sharedEventProvider;
        if (sharedEvents == null) {
            sharedEvents = new AppSwitchingProvider<SharedEvent>(appComponent, 100);
            appComponent.sharedEventProvider = (f.b.b_2) sharedEvents;
        }
        f.b.b_2 loaders = this.loaderProvider;
        if (loaders == null) {
            loaders = new SuggestSwitchingProvider<SuggestionLoader>(this, 1);
            this.loaderProvider = (f.b.b_2) loaders;
        }
        // Activity-level provider with id 823, passed to the search factory only inside a wrapper.
        f.b.b_2 suggestions = this.component.suggestProvider;
        if (suggestions == null) {
            suggestions = new ActivitySwitchingProvider<>(this.component, 823);
            this.component.suggestProvider = (f.b.b_2) suggestions;
        }
        if (suggestions == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 lazySuggestions = new dagger.internal.g_2<>(suggestions);
        f.b.b_2 fetchers = this.fetcherProvider;
        if (fetchers == null) {
            fetchers = new SuggestSwitchingProvider<>(this, 4);
            this.fetcherProvider = (f.b.b_2) fetchers;
        }
        if (fetchers == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 lazyFetcher = new dagger.internal.g_2<>(fetchers);
        f.b.b_2 listeners = this.listenerProvider;
        if (listeners == null) {
            listeners = new SuggestSwitchingProvider<SuggestionListener>(this, 5);
            this.listenerProvider = (f.b.b_2) listeners;
        }
        f.b.b_2 rankers = this.rankerProvider;
        if (rankers == null) {
            rankers = new SuggestSwitchingProvider<SuggestionRanker>(this, 6);
            this.rankerProvider = (f.b.b_2) rankers;
        }
        AppComponentImpl searchAppComponent = this.component.appComponent;
        // The app component's server parameter provider (id 72) is also read in the list and page
        // sections. Each local variable names the same app component, so all three get one shared
        // object.
        f.b.b_2 searchServerParameters = searchAppComponent.serverParametersProvider;
        if (searchServerParameters == null) {
            searchServerParameters = new AppSwitchingProvider<ServerParameters>(searchAppComponent, 72);
            searchAppComponent.serverParametersProvider = (f.b.b_2) searchServerParameters;
        }
        // My-location provider with id 78, shared with the page model section, which reads the
        // same field and wraps it separately.
        f.b.b_2 myLocation = this.component.myLocationProvider;
        if (myLocation == null) {
            myLocation = new ActivitySwitchingProvider<>(this.component, 78);
            this.component.myLocationProvider = (f.b.b_2) myLocation;
        }
        if (myLocation == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 lazyMyLocation = new dagger.internal.g_2<>(myLocation);
        AppComponentImpl permissionAppComponent = this.component.appComponent;
        // Permission provider with id 4 on the app component. The id space here is separate from
        // the activity component's, so the same number on different owners is unrelated.
        f.b.b_2 permissions = permissionAppComponent.permissionManagerProvider;
        if (permissions == null) {
            permissions = new AppSwitchingProvider<>(permissionAppComponent, 4);
            permissionAppComponent.permissionManagerProvider = (f.b.b_2) permissions;
        }
        if (permissions == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 lazyPermissions = new dagger.internal.g_2<>(permissions);
        AppComponentImpl settingsAppComponent = this.component.appComponent;
        f.b.b_2 searchSettings = settingsAppComponent.settingsProvider;
        if (searchSettings == null) {
            searchSettings = new AppSwitchingProvider<Settings>(settingsAppComponent, 366);
            settingsAppComponent.settingsProvider = (f.b.b_2) searchSettings;
        }
        // The history provider comes from a component getter rather than a memoized field and is
        // fetched again for the page model factory.
        f.b.b_2<SuggestHistoryProvider> searchHistory = this.component.getSuggestProvider();
        f.b.b_2 viewFactories = this.component.viewFactoryProvider;
        if (viewFactories == null) {
            viewFactories = new ActivitySwitchingProvider<com.google.android.libraries.curvular.az>(this.component, 22);
            this.component.viewFactoryProvider = (f.b.b_2) viewFactories;
        }
        f.b.b_2 personalPlacesStore = this.component.getPersonalPlacesStoreProvider();
        f.b.b_2<Executor> ioExecutor = this.component.appComponent.getIoExecutorProvider();
        // Fifteen positional arguments, most held in raw-typed variables, so the compiler cannot
        // catch two swapped providers. Any reordering must follow the constructor's parameter
        // order exactly.
        p.suggestionSearchFactory = new SearchSuggestionsFactory(searchFragmentProvider, sharedEvents, loaders,
                lazySuggestions, lazyFetcher, listeners, rankers, searchServerParameters, lazyMyLocation,
                lazyPermissions, searchSettings, searchHistory, viewFactories, personalPlacesStore, ioExecutor);

        // Suggestion list factory
        f.b.b_2 listFragmentProvider = this.component.fragmentProvider;
        if (listFragmentProvider == null) {
            listFragmentProvider = new ActivitySwitchingProvider<FragmentNavigator>(this.component, 21);
            this.component.fragmentProvider = (f.b.b_2) listFragmentProvider;
        }
        // Feature provider obtained through a getter, with no creation or null check done here.
        f.b.b_2 features = this.component.getFeatureProvider();
        AppComponentImpl busAppComponent = this.component.appComponent;
        // An event bus provider with id 2 on the app component. It is separate from the event bus
        // value fetched directly from the base component earlier.
        f.b.b_2 eventBuses = busAppComponent.eventBusProvider;
        if (eventBuses == null) {
            eventBuses = new AppSwitchingProvider<EventBus>(busAppComponent, 2);
            busAppComponent.eventBusProvider = (f.b.b_2) eventBuses;
        }
        // Layout controller provider with id 125, created on the activity component if absent.
        f.b.b_2 layoutControllers = this.component.layoutProvider;
        if (layoutControllers == null) {
            layoutControllers = new ActivitySwitchingProvider<LayoutController>(this.component, 125);
            this.component.layoutProvider = (f.b.b_2) layoutControllers;
        }
        AppComponentImpl listAppComponent = this.component.appComponent;
        f.b.b_2 listServerParameters = listAppComponent.serverParametersProvider;
        if (listServerParameters == null) {
            listServerParameters = new AppSwitchingProvider<ServerParameters>(listAppComponent, 72);
            listAppComponent.serverParametersProvider = (f.b.b_2) listServerParameters;
        }
        f.b.b_2 listPanelProvider = this.component.panelLayoutProvider;
        if (listPanelProvider == null) {
            listPanelProvider = new ActivitySwitchingProvider<PanelListener>(this.component, 87);
            this.component.panelLayoutProvider = (f.b.b_2) listPanelProvider;
        }
        f.b.b_2 layerControllers = this.component.layerControllerProvider;
        if (layerControllers == null) {
            layerControllers = new ActivitySwitchingProvider<LayerController>(this.component, 13);
            this.component.layerControllerProvider = (f.b.b_2) layerControllers;
        }
        AppComponentImpl placesAppComponent = this.component.appComponent;
        // Personal places provider on the app component (id 59), wrapped before use. The
        // activity-level personal places provider just below (id 48) is passed unwrapped alongside
        // it.
        f.b.b_2 appPersonalPlaces = placesAppComponent.appPersonalPlacesProvider;
        if (appPersonalPlaces == null) {
            appPersonalPlaces = new AppSwitchingProvider<>(placesAppComponent, 59);
            placesAppComponent.appPersonalPlacesProvider = (f.b.b_2) appPersonalPlaces;
        }
        if (appPersonalPlaces == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 lazyAppPersonalPlaces = new dagger.internal.g_2<>(appPersonalPlaces);
        f.b.b_2 personalPlaces = this.component.personalPlacesProvider;
        if (personalPlaces == null) {
            personalPlaces = new ActivitySwitchingProvider<PersonalPlaces>(this.component, 48);
            this.component.personalPlacesProvider = (f.b.b_2) personalPlaces;
        }
        f.b.b_2<DataCache> dataCache = this.component.getDataCacheProvider();
        f.b.b_2 layers = this.component.layersProvider;
        if (layers == null) {
            layers = new ActivitySwitchingProvider<LayersManager>(this.component, 103);
            this.component.layersProvider = (f.b.b_2) layers;
        }
        f.b.b_2 voice = this.component.getVoiceProvider();
        AppComponentImpl loggerAppComponent = this.component.appComponent;
        // The field is named assistantProvider but is filled with an event logger switching
        // provider (id 56). Any other reader of that field gets this provider.
        f.b.b_2 eventLoggers = loggerAppComponent.assistantProvider;
        if (eventLoggers == null) {
            eventLoggers = new AppSwitchingProvider<EventLogger>(loggerAppComponent, 56);
            loggerAppComponent.assistantProvider = (f.b.b_2) eventLoggers;
        }
        f.b.b_2 curvularBg = this.component.curvularBgProvider;
        if (curvularBg == null) {
            curvularBg = new ActivitySwitchingProvider<com.google.android.libraries.curvular.bg>(this.component, 108);
            this.component.curvularBgProvider = (f.b.b_2) curvularBg;
        }
        // A SuggestionListFactory built from fourteen positional arguments is stored in the field
        // named suggestionPageModelFactory. The SuggestionPageModelFactory class itself goes into
        // suggestionModelFactory at the end.
        p.suggestionPageModelFactory = new SuggestionListFactory(listFragmentProvider, features, eventBuses,
                layoutControllers, listServerParameters, listPanelProvider, layerControllers, lazyAppPersonalPlaces,
                personalPlaces, dataCache, layers, voice, eventLoggers, curvularBg);

        // Assigned between the two factory sections. Neither factory uses it, so its position
        // carries no ordering constraint.
        p.taskController = this.component.getTaskController();

        // Suggestion page model factory
        f.b.b_2 pageFragmentProvider = this.component.fragmentProvider;
        if (pageFragmentProvider == null) {
            pageFragmentProvider = new ActivitySwitchingProvider<FragmentNavigator>(this.component, 21);
            this.component.fragmentProvider = (f.b.b_2) pageFragmentProvider;
        }
        // Activity-level map provider with id 36, distinct from the map controller values assigned
        // directly to the presenter above.
        f.b.b_2 maps = this.component.mapProvider;
        if (maps == null) {
            maps = new ActivitySwitchingProvider<MapController>(this.component, 36);
            this.component.mapProvider = (f.b.b_2) maps;
        }
        // By now the search section has normally stored this provider, so the id-78 fallback
        // rarely runs. A new wrapper is still made here, separate from the search factory's.
        f.b.b_2 pageMyLocation = this.component.myLocationProvider;
        if (pageMyLocation == null) {
            pageMyLocation = new ActivitySwitchingProvider<>(this.component, 78);
            this.component.myLocationProvider = (f.b.b_2) pageMyLocation;
        }
        if (pageMyLocation == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 lazyPageMyLocation = new dagger.internal.g_2<>(pageMyLocation);
        AppComponentImpl pageAppComponent = this.component.appComponent;
        f.b.b_2 pageServerParameters = pageAppComponent.serverParametersProvider;
        if (pageServerParameters == null) {
            pageServerParameters = new AppSwitchingProvider<ServerParameters>(pageAppComponent, 72);
            pageAppComponent.serverParametersProvider = (f.b.b_2) pageServerParameters;
        }
        AppComponentImpl pageSettingsAppComponent = this.component.appComponent;
        f.b.b_2 pageSettings = pageSettingsAppComponent.settingsProvider;
        if (pageSettings == null) {
            pageSettings = new AppSwitchingProvider<Settings>(pageSettingsAppComponent, 366);
            pageSettingsAppComponent.settingsProvider = (f.b.b_2) pageSettings;
        }
        f.b.b_2<SuggestHistoryProvider> pageHistory = this.component.getSuggestProvider();
        // Last assignment. Only if every earlier null check passed does the presenter reach the
        // end fully injected.
        p.suggestionModelFactory = new SuggestionPageModelFactory(pageFragmentProvider, maps, lazyPageMyLocation,
                pageServerParameters, pageSettings, pageHistory);
    }
}

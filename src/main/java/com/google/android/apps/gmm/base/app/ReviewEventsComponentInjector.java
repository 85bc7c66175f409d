/*
 * Fills the fields of a ReviewEventsComponent with objects drawn from an ActivityComponentImpl,
 * its appComponent and the appComponent's parentComponent. The constructor stores the activity
 * component and the component taken from a UgcEventsBuilder, and rejects a null one. Method a then
 * assigns fields in a fixed order. First come single instances, most of them checked for null.
 * Then six factories are assembled: SuggestCardFactory, SearchSuggestionsFactory,
 * SuggestCardFactory2, SuggestionPageModelFactory, EventSuggestCardFactory and
 * EventsModuleFactory. Dependency holders are created on first use and stored in fields on
 * activityComponent, on appComponent or on this injector, so later reads and later calls reuse the
 * same holder objects.
 */
package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

/**
 * Injects the Dagger dependencies of
 * {@link com.google.android.apps.gmm.ugc.events.editor.ReviewEventsComponent} instances.
 */
final class ReviewEventsComponentInjector
    implements dagger.a.b_2
{
    /**
     * Entry point for every dependency read in method a, whether directly, through
     * activityComponent.appComponent, or through appComponent.parentComponent. It also owns many
     * of the cached holder fields that method a fills in.
     */
    public final ActivityComponentImpl activityComponent;
    /**
     * Built once in the constructor from the builder's component. Method a passes this same object
     * to SuggestCardFactory as its first argument.
     */
    public final f.b.b_2<com.google.android.apps.gmm.ugc.events.editor.ReviewEventsComponent> reviewEventsComponentProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.suggest.list.SuggestionItemFactory> suggestionItemFactoryProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.suggest.list.SuggestPresenterFactory> suggestPresenterFactoryProvider;
    /**
     * Each of these private holders starts null and is set the first time method a needs it, to a
     * SuggestProvider2 built with this injector and a fixed index: 0 for this field, 5 for
     * suggestItemFactoryProvider, 6 for serverSuggestProviderFactoryProvider, 1 for
     * suggestionGroupFactoryProvider and 4 for offlinePromoCardProvider. Later calls reuse the
     * stored holder, and volatile makes the stored reference visible to other threads.
     */
    private volatile f.b.b_2<com.google.android.apps.gmm.suggest.list.SuggestionCardRendererFactory> suggestionCardRendererFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.suggest.list.SuggestItemFactory> suggestItemFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.suggest.list.ServerSuggestProviderFactory> serverSuggestProviderFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.suggest.list.SuggestionGroupFactory> suggestionGroupFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.suggest.list.OfflinePromoCard> offlinePromoCardProvider;

    /**
     * The builder must already carry a component. It is read once here and is not kept, so
     * changing builder.component afterwards has no effect on this injector.
     */
    ReviewEventsComponentInjector(ActivityComponentImpl activityComponent, UgcEventsBuilder builder) {
        this.activityComponent = activityComponent;
        com.google.android.apps.gmm.ugc.events.editor.ReviewEventsComponent component = builder.component;
        // A null component fails construction right away, so an injector never exists with a null
        // reviewEventsComponentProvider.
        if (component == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.reviewEventsComponentProvider = new dagger.internal.b_2<>(component);
    }

    /**
     * Assignments happen one after another with no rollback. If a null check throws partway
     * through, the fields set before that point stay set on the instance and the rest keep their
     * old values.
     */
    @Override
    public final void a(Object instance) {
        // An argument that is not a ReviewEventsComponent makes this cast throw ClassCastException
        // before any field is touched.
        com.google.android.apps.gmm.ugc.events.editor.ReviewEventsComponent ugcEventsComponent = (com.google.android.apps.gmm.ugc.events.editor.ReviewEventsComponent) instance;
        // Values obtained from parentComponent methods are checked here and throw
        // NullPointerException with this message when null. The @Provides message at the
        // mapController checks marks values that come from mapModule() instead.
        com.google.android.apps.gmm.ai.events.EventLogger eventLogger = this.activityComponent.appComponent.parentComponent.eventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ugcEventsComponent.reviewEventLogger = eventLogger;
        // Here the map controller goes into optionalMapController, wrapped by Guava's Optional.of.
        // Further down, mapController() is called a second time and its result goes into the plain
        // mapController field. Whether both calls return the same object is decided inside
        // mapModule().
        com.google.android.apps.gmm.map.MapController mapController = this.activityComponent.mapModule().mapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Optional.of rejects null. The checks above make sure it always receives a non-null
        // controller, so this Optional is always present.
        ugcEventsComponent.optionalMapController = com.google.common.base.Optional.of(mapController);
        Executor executor = this.activityComponent.appComponent.parentComponent.backgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ugcEventsComponent.executor = executor;
        com.google.android.libraries.d.a_2 platformService = this.activityComponent.appComponent.parentComponent.platformService();
        if (platformService == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ugcEventsComponent.platformService = platformService;
        // activityHelper(), layoutHelper() and viewHelper() are assigned without a null check. If
        // any of them returns null, null is stored and the injection carries on.
        ugcEventsComponent.activityHelper = this.activityComponent.activityHelper();
        // A new curvular.az is created on every injection and is not shared. The
        // viewPropertiesProvider built later for SearchSuggestionsFactory is a separate holder
        // cached on activityComponent.
        ugcEventsComponent.viewProperties = new com.google.android.libraries.curvular.az();
        // eventLogger() is called again rather than reusing the earlier value. Both
        // reviewEventLogger and eventLogger get whatever each call returns.
        com.google.android.apps.gmm.ai.events.EventLogger eventLogger2 = this.activityComponent.appComponent.parentComponent.eventLogger();
        if (eventLogger2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ugcEventsComponent.eventLogger = eventLogger2;
        ugcEventsComponent.layoutHelper = this.activityComponent.layoutHelper();
        // Providers are created on first use and cached on their component.
        f.b.b_2<com.google.android.apps.gmm.base.layout.controller.LayoutController> layoutControllerProvider = this.activityComponent.layoutControllerProvider;
        if (layoutControllerProvider == null) {
            // Every site in this method that creates layoutControllerProvider passes the same
            // index, 87, so whichever read runs first builds an equivalent holder.
            layoutControllerProvider = new SwitchingProvider27<com.google.android.apps.gmm.base.layout.controller.LayoutController>(this.activityComponent, 87);
            this.activityComponent.layoutControllerProvider = layoutControllerProvider;
        }
        ugcEventsComponent.layoutControllerProvider = layoutControllerProvider;
        // This second mapController() result feeds the non-Optional field. It goes through its own
        // null check and throws with the @Provides message, as at the first call.
        com.google.android.apps.gmm.map.MapController mapController2 = this.activityComponent.mapModule().mapController();
        if (mapController2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        ugcEventsComponent.mapController = mapController2;
        com.google.android.apps.gmm.shared.net.config.NetworkSettings networkSettings = this.activityComponent.appComponent.parentComponent.networkSettings();
        if (networkSettings == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ugcEventsComponent.networkSettings = networkSettings;
        // createSuggestController() is called on each injection and its result is not cached here,
        // so two injected components may hold different suggest controllers.
        ugcEventsComponent.suggestController = this.activityComponent.appComponent.createSuggestController();
        ActivityComponentImpl activityComponentImpl = this.activityComponent;
        // The fragment stack is built from the activity at most once per activityComponentImpl and
        // then stored there. Every later injection from the same activity component therefore
        // shares one FragmentStack.
        com.google.android.apps.gmm.base.fragments.host.FragmentStack fragmentStack = activityComponentImpl.fragmentStack;
        if (fragmentStack == null) {
            android.support.v7.app.p activity = activityComponentImpl.activity;
            fragmentStack = new com.google.android.apps.gmm.base.fragments.host.FragmentStack(activity);
            activityComponentImpl.fragmentStack = fragmentStack;
        }
        ugcEventsComponent.fragmentStack = fragmentStack;
        com.google.android.apps.gmm.shared.settings.SettingsStore settingsStore = this.activityComponent.appComponent.parentComponent.settingsStore();
        if (settingsStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ugcEventsComponent.settingsStore = settingsStore;
        com.google.android.apps.gmm.cache.ClockProvider clockProvider = this.activityComponent.appComponent.parentComponent.clockProvider();
        if (clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ugcEventsComponent.clockProvider = clockProvider;
        // Passing the constructor-built holder gives the suggest card factory a route back to this
        // component's own object graph.
        f.b.b_2<com.google.android.apps.gmm.ugc.events.editor.ReviewEventsComponent> componentProvider = this.reviewEventsComponentProvider;
        // Re-reading the field finds the holder stored at the first layoutControllerProvider read
        // above, so creation is skipped. Both the component field and SuggestCardFactory end up
        // with the same holder object.
        f.b.b_2<com.google.android.apps.gmm.base.layout.controller.LayoutController> layoutControllerProvider2 = this.activityComponent.layoutControllerProvider;
        if (layoutControllerProvider2 == null) {
            layoutControllerProvider2 = new SwitchingProvider27<com.google.android.apps.gmm.base.layout.controller.LayoutController>(this.activityComponent, 87);
            this.activityComponent.layoutControllerProvider = layoutControllerProvider2;
        }
        f.b.b_2<com.google.android.apps.gmm.suggest.list.SuggestionCardRendererFactory> cardRendererFactoryProvider = this.suggestionCardRendererFactoryProvider;
        if (cardRendererFactoryProvider == null) {
            // Index 0 selects what this SuggestProvider2 supplies. Because the holder is kept on
            // this injector, a second call to a reuses it instead of building another.
            cardRendererFactoryProvider = new SuggestProvider2(this, 0);
            this.suggestionCardRendererFactoryProvider = cardRendererFactoryProvider;
        }
        if (cardRendererFactoryProvider == null) {
            throw new NullPointerException();
        }
        // The renderer-factory holder reaches SuggestCardFactory wrapped in a dagger.internal.g_2,
        // while layoutControllerProvider2 is passed as is. Changing which arguments are wrapped
        // changes the constructor parameter types.
        dagger.internal.g_2<com.google.android.apps.gmm.suggest.list.SuggestionCardRendererFactory> lazyCardRendererFactory = new dagger.internal.g_2<com.google.android.apps.gmm.suggest.list.SuggestionCardRendererFactory>(cardRendererFactoryProvider);
        ugcEventsComponent.suggestCardFactory = new com.google.android.apps.gmm.suggest.list.SuggestCardFactory(componentProvider, layoutControllerProvider2, lazyCardRendererFactory);
        // The steps up to the SearchSuggestionsFactory construction collect its fifteen
        // constructor arguments. Each one either reads a cached holder field or creates and stores
        // it first.
        f.b.b_2<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> activityProvider = this.activityComponent.baseFragmentActivityProvider;
        if (activityProvider == null) {
            activityProvider = new SwitchingProvider27<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity>(this.activityComponent, 21);
            this.activityComponent.baseFragmentActivityProvider = activityProvider;
        }
        f.b.b_2<com.google.android.apps.gmm.shared.events.EventBus> eventBusProvider = this.activityComponent.appComponent.eventBusProvider;
        if (eventBusProvider == null) {
            // This holder lives on appComponent rather than activityComponent, so it is shared by
            // every activity component under that appComponent, not just this activity.
            eventBusProvider = new SwitchingProvider32<com.google.android.apps.gmm.shared.events.EventBus>(this.activityComponent.appComponent, 100);
            this.activityComponent.appComponent.eventBusProvider = eventBusProvider;
        }
        f.b.b_2<com.google.android.apps.gmm.suggest.list.SuggestionGroupFactory> groupFactoryProvider = this.suggestionGroupFactoryProvider;
        if (groupFactoryProvider == null) {
            groupFactoryProvider = new SuggestProvider2(this, 1);
            this.suggestionGroupFactoryProvider = groupFactoryProvider;
        }
        // Raw f.b.b_2 types here and at placeDataProvider, systemServiceProvider,
        // extraSuggestProvider, cardContextProvider, uiStateProvider and issueReporterProvider
        // turn off generic type checking. Passing one of these to the wrong constructor slot would
        // still compile.
        f.b.b_2 suggestionSourceProvider = this.activityComponent.suggestionSourceProvider;
        if (suggestionSourceProvider == null) {
            suggestionSourceProvider = new SwitchingProvider27(this.activityComponent, 823);
            this.activityComponent.suggestionSourceProvider = suggestionSourceProvider;
        }
        if (suggestionSourceProvider == null) {
            throw new NullPointerException();
        }
        // Like the promo card, place data and system service holders below, the suggestion source
        // holder is wrapped in dagger.internal.g_2 before it reaches SearchSuggestionsFactory. The
        // plain holder stays cached on activityComponent.
        dagger.internal.g_2 lazySuggestionSource = new dagger.internal.g_2(suggestionSourceProvider);
        f.b.b_2<com.google.android.apps.gmm.suggest.list.OfflinePromoCard> promoCardProvider = this.offlinePromoCardProvider;
        if (promoCardProvider == null) {
            promoCardProvider = new SuggestProvider2(this, 4);
            this.offlinePromoCardProvider = promoCardProvider;
        }
        if (promoCardProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2<com.google.android.apps.gmm.suggest.list.OfflinePromoCard> lazyPromoCard = new dagger.internal.g_2<com.google.android.apps.gmm.suggest.list.OfflinePromoCard>(promoCardProvider);
        // Indices 5 and 6 on this and the next SuggestProvider2 keep the item factory and the
        // server provider factory apart, even though both holders are built by the same class.
        f.b.b_2<com.google.android.apps.gmm.suggest.list.SuggestItemFactory> itemFactoryProvider = this.suggestItemFactoryProvider;
        if (itemFactoryProvider == null) {
            itemFactoryProvider = new SuggestProvider2(this, 5);
            this.suggestItemFactoryProvider = itemFactoryProvider;
        }
        f.b.b_2<com.google.android.apps.gmm.suggest.list.ServerSuggestProviderFactory> serverFactoryProvider = this.serverSuggestProviderFactoryProvider;
        if (serverFactoryProvider == null) {
            serverFactoryProvider = new SuggestProvider2(this, 6);
            this.serverSuggestProviderFactoryProvider = serverFactoryProvider;
        }
        // networkSettingsProvider is read at five separate sites in this method, each time with
        // index 72 for creation. After the first store, every later read returns that same holder.
        f.b.b_2<com.google.android.apps.gmm.shared.net.config.NetworkSettings> networkSettingsProvider = this.activityComponent.appComponent.networkSettingsProvider;
        if (networkSettingsProvider == null) {
            networkSettingsProvider = new SwitchingProvider32<com.google.android.apps.gmm.shared.net.config.NetworkSettings>(this.activityComponent.appComponent, 72);
            this.activityComponent.appComponent.networkSettingsProvider = networkSettingsProvider;
        }
        f.b.b_2 placeDataProvider = this.activityComponent.placeDataProvider;
        if (placeDataProvider == null) {
            placeDataProvider = new SwitchingProvider27(this.activityComponent, 78);
            this.activityComponent.placeDataProvider = placeDataProvider;
        }
        if (placeDataProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 lazyPlaceData = new dagger.internal.g_2(placeDataProvider);
        // Index 4 here belongs to SwitchingProvider32, which is created on appComponent. It is
        // separate from the SuggestProvider2 index 4 used for the offline promo card.
        f.b.b_2 systemServiceProvider = this.activityComponent.appComponent.systemServiceProvider;
        if (systemServiceProvider == null) {
            systemServiceProvider = new SwitchingProvider32(this.activityComponent.appComponent, 4);
            this.activityComponent.appComponent.systemServiceProvider = systemServiceProvider;
        }
        if (systemServiceProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 lazySystemService = new dagger.internal.g_2(systemServiceProvider);
        f.b.b_2<com.google.android.apps.gmm.settings.model.api.SettingsAccessor> settingsAccessorProvider = this.activityComponent.appComponent.settingsAccessorProvider;
        if (settingsAccessorProvider == null) {
            settingsAccessorProvider = new SwitchingProvider32<com.google.android.apps.gmm.settings.model.api.SettingsAccessor>(this.activityComponent.appComponent, 366);
            this.activityComponent.appComponent.settingsAccessorProvider = settingsAccessorProvider;
        }
        // suggestServiceProvider(), extraSuggestProvider(), executorProvider(),
        // cardContextProvider(), placeModelFactoryProvider() and uiStateProvider() are methods
        // rather than cached fields, so any reuse of their results is decided inside those
        // methods.
        f.b.b_2<com.google.android.apps.gmm.suggest.api.SuggestService> suggestServiceProvider = this.activityComponent.suggestServiceProvider();
        f.b.b_2<com.google.android.libraries.curvular.az> viewPropertiesProvider = this.activityComponent.viewPropertiesProvider;
        if (viewPropertiesProvider == null) {
            viewPropertiesProvider = new SwitchingProvider27<com.google.android.libraries.curvular.az>(this.activityComponent, 22);
            this.activityComponent.viewPropertiesProvider = viewPropertiesProvider;
        }
        f.b.b_2 extraSuggestProvider = this.activityComponent.extraSuggestProvider();
        f.b.b_2<Executor> executorProvider = this.activityComponent.appComponent.executorProvider();
        // The arguments are positional, and several share a raw or identical type. Reordering
        // them, for example swapping lazyPlaceData and lazySystemService, compiles cleanly but
        // hands the factory the wrong dependency.
        ugcEventsComponent.searchSuggestionsFactory = new com.google.android.apps.gmm.suggest.list.SearchSuggestionsFactory(activityProvider, eventBusProvider, groupFactoryProvider, lazySuggestionSource, lazyPromoCard, itemFactoryProvider, serverFactoryProvider, networkSettingsProvider, lazyPlaceData, lazySystemService, settingsAccessorProvider, suggestServiceProvider, viewPropertiesProvider, extraSuggestProvider, executorProvider);
        // The fourth factory below gets the same fourteen kinds of dependency as this one, in a
        // different order. The fields read here were already set by earlier steps, so both
        // factories receive identical holder objects.
        f.b.b_2<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> activityProvider2 = this.activityComponent.baseFragmentActivityProvider;
        if (activityProvider2 == null) {
            activityProvider2 = new SwitchingProvider27<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity>(this.activityComponent, 21);
            this.activityComponent.baseFragmentActivityProvider = activityProvider2;
        }
        f.b.b_2 cardContextProvider = this.activityComponent.cardContextProvider();
        f.b.b_2<com.google.android.apps.gmm.shared.settings.SettingsStore> settingsStoreProvider = this.activityComponent.appComponent.settingsStoreProvider;
        if (settingsStoreProvider == null) {
            settingsStoreProvider = new SwitchingProvider32<com.google.android.apps.gmm.shared.settings.SettingsStore>(this.activityComponent.appComponent, 2);
            this.activityComponent.appComponent.settingsStoreProvider = settingsStoreProvider;
        }
        f.b.b_2<com.google.android.apps.gmm.base.layout.ScreenLayout> screenLayoutProvider = this.activityComponent.screenLayoutProvider;
        if (screenLayoutProvider == null) {
            screenLayoutProvider = new SwitchingProvider27<com.google.android.apps.gmm.base.layout.ScreenLayout>(this.activityComponent, 125);
            this.activityComponent.screenLayoutProvider = screenLayoutProvider;
        }
        f.b.b_2<com.google.android.apps.gmm.shared.net.config.NetworkSettings> networkSettingsProvider2 = this.activityComponent.appComponent.networkSettingsProvider;
        if (networkSettingsProvider2 == null) {
            networkSettingsProvider2 = new SwitchingProvider32<com.google.android.apps.gmm.shared.net.config.NetworkSettings>(this.activityComponent.appComponent, 72);
            this.activityComponent.appComponent.networkSettingsProvider = networkSettingsProvider2;
        }
        f.b.b_2<com.google.android.apps.gmm.base.layout.controller.LayoutController> layoutControllerProvider3 = this.activityComponent.layoutControllerProvider;
        if (layoutControllerProvider3 == null) {
            layoutControllerProvider3 = new SwitchingProvider27<com.google.android.apps.gmm.base.layout.controller.LayoutController>(this.activityComponent, 87);
            this.activityComponent.layoutControllerProvider = layoutControllerProvider3;
        }
        f.b.b_2<com.google.android.apps.gmm.layers.state.LayersController> layersControllerProvider = this.activityComponent.layersControllerProvider;
        if (layersControllerProvider == null) {
            layersControllerProvider = new SwitchingProvider27<com.google.android.apps.gmm.layers.state.LayersController>(this.activityComponent, 13);
            this.activityComponent.layersControllerProvider = layersControllerProvider;
        }
        // When the issue reporter holder is first needed, it is created on appComponent with index
        // 59. Like other wrapped values, it is wrapped fresh for each factory: lazyIssueReporter
        // and lazyIssueReporter2 are separate wrappers around one cached holder.
        f.b.b_2 issueReporterProvider = this.activityComponent.appComponent.issueReporterProvider;
        if (issueReporterProvider == null) {
            issueReporterProvider = new SwitchingProvider32(this.activityComponent.appComponent, 59);
            this.activityComponent.appComponent.issueReporterProvider = issueReporterProvider;
        }
        if (issueReporterProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 lazyIssueReporter = new dagger.internal.g_2(issueReporterProvider);
        f.b.b_2<com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager> personalPlacesProvider = this.activityComponent.personalPlacesManagerProvider;
        if (personalPlacesProvider == null) {
            personalPlacesProvider = new SwitchingProvider27<com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager>(this.activityComponent, 48);
            this.activityComponent.personalPlacesManagerProvider = personalPlacesProvider;
        }
        f.b.b_2<com.google.android.apps.gmm.base.model.api.PlaceModelFactory> placeModelFactoryProvider = this.activityComponent.placeModelFactoryProvider();
        f.b.b_2<com.google.android.apps.gmm.layers.state.LayerPanel> layerPanelProvider = this.activityComponent.layerPanelProvider;
        if (layerPanelProvider == null) {
            layerPanelProvider = new SwitchingProvider27<com.google.android.apps.gmm.layers.state.LayerPanel>(this.activityComponent, 103);
            this.activityComponent.layerPanelProvider = layerPanelProvider;
        }
        f.b.b_2 uiStateProvider = this.activityComponent.uiStateProvider();
        f.b.b_2<com.google.android.apps.gmm.ai.events.EventLogger> eventLoggerProvider = this.activityComponent.appComponent.eventLoggerProvider;
        if (eventLoggerProvider == null) {
            eventLoggerProvider = new SwitchingProvider32<com.google.android.apps.gmm.ai.events.EventLogger>(this.activityComponent.appComponent, 56);
            this.activityComponent.appComponent.eventLoggerProvider = eventLoggerProvider;
        }
        f.b.b_2<com.google.android.libraries.curvular.bg> bindingContextProvider = this.activityComponent.bindingContextProvider;
        if (bindingContextProvider == null) {
            bindingContextProvider = new SwitchingProvider27<com.google.android.libraries.curvular.bg>(this.activityComponent, 108);
            this.activityComponent.bindingContextProvider = bindingContextProvider;
        }
        // Argument order here is activity, card context, settings store, screen layout, network
        // settings, layout controller, layers controller, issue reporter, personal places, place
        // model factory, layer panel, UI state, event logger, binding context.
        // EventSuggestCardFactory takes the same set but moves event logger, UI state, layout
        // controller and issue reporter to other positions.
        ugcEventsComponent.suggestCardFactory2 = new com.google.android.apps.gmm.suggest.list.SuggestCardFactory2(activityProvider2, cardContextProvider, settingsStoreProvider, screenLayoutProvider, networkSettingsProvider2, layoutControllerProvider3, layersControllerProvider, lazyIssueReporter, personalPlacesProvider, placeModelFactoryProvider, layerPanelProvider, uiStateProvider, eventLoggerProvider, bindingContextProvider);
        ugcEventsComponent.viewHelper = this.activityComponent.viewHelper();
        // SuggestionPageModelFactory and EventsModuleFactory share six dependencies: activity, map
        // controller, wrapped place data, network settings, settings accessor and suggest service.
        // EventsModuleFactory puts the clock holder in front of them.
        f.b.b_2<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> activityProvider3 = this.activityComponent.baseFragmentActivityProvider;
        if (activityProvider3 == null) {
            activityProvider3 = new SwitchingProvider27<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity>(this.activityComponent, 21);
            this.activityComponent.baseFragmentActivityProvider = activityProvider3;
        }
        // Index 36 is used at both sites that create mapControllerProvider. This holder is a
        // separate field from the direct mapController values assigned near the top of the method.
        f.b.b_2<com.google.android.apps.gmm.map.MapController> mapControllerProvider = this.activityComponent.mapControllerProvider;
        if (mapControllerProvider == null) {
            mapControllerProvider = new SwitchingProvider27<com.google.android.apps.gmm.map.MapController>(this.activityComponent, 36);
            this.activityComponent.mapControllerProvider = mapControllerProvider;
        }
        // placeDataProvider was stored while building SearchSuggestionsFactory, so this read finds
        // that holder, and only the g_2 wrapper around it is new.
        f.b.b_2 placeDataProvider2 = this.activityComponent.placeDataProvider;
        if (placeDataProvider2 == null) {
            placeDataProvider2 = new SwitchingProvider27(this.activityComponent, 78);
            this.activityComponent.placeDataProvider = placeDataProvider2;
        }
        if (placeDataProvider2 == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 lazyPlaceData2 = new dagger.internal.g_2(placeDataProvider2);
        f.b.b_2<com.google.android.apps.gmm.shared.net.config.NetworkSettings> networkSettingsProvider3 = this.activityComponent.appComponent.networkSettingsProvider;
        if (networkSettingsProvider3 == null) {
            networkSettingsProvider3 = new SwitchingProvider32<com.google.android.apps.gmm.shared.net.config.NetworkSettings>(this.activityComponent.appComponent, 72);
            this.activityComponent.appComponent.networkSettingsProvider = networkSettingsProvider3;
        }
        f.b.b_2<com.google.android.apps.gmm.settings.model.api.SettingsAccessor> settingsAccessorProvider2 = this.activityComponent.appComponent.settingsAccessorProvider;
        if (settingsAccessorProvider2 == null) {
            settingsAccessorProvider2 = new SwitchingProvider32<com.google.android.apps.gmm.settings.model.api.SettingsAccessor>(this.activityComponent.appComponent, 366);
            this.activityComponent.appComponent.settingsAccessorProvider = settingsAccessorProvider2;
        }
        f.b.b_2<com.google.android.apps.gmm.suggest.api.SuggestService> suggestServiceProvider2 = this.activityComponent.suggestServiceProvider();
        ugcEventsComponent.suggestionPageModelFactory = new com.google.android.apps.gmm.suggest.list.SuggestionPageModelFactory(activityProvider3, mapControllerProvider, lazyPlaceData2, networkSettingsProvider3, settingsAccessorProvider2, suggestServiceProvider2);
        // These reads collect the EventSuggestCardFactory arguments. Each one repeats a lookup
        // done for SuggestCardFactory2, so all of them return the holders already cached on
        // activityComponent or appComponent.
        f.b.b_2<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> activityProvider4 = this.activityComponent.baseFragmentActivityProvider;
        if (activityProvider4 == null) {
            activityProvider4 = new SwitchingProvider27<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity>(this.activityComponent, 21);
            this.activityComponent.baseFragmentActivityProvider = activityProvider4;
        }
        f.b.b_2 cardContextProvider2 = this.activityComponent.cardContextProvider();
        f.b.b_2<com.google.android.apps.gmm.shared.settings.SettingsStore> settingsStoreProvider2 = this.activityComponent.appComponent.settingsStoreProvider;
        if (settingsStoreProvider2 == null) {
            settingsStoreProvider2 = new SwitchingProvider32<com.google.android.apps.gmm.shared.settings.SettingsStore>(this.activityComponent.appComponent, 2);
            this.activityComponent.appComponent.settingsStoreProvider = settingsStoreProvider2;
        }
        f.b.b_2<com.google.android.apps.gmm.base.layout.ScreenLayout> screenLayoutProvider2 = this.activityComponent.screenLayoutProvider;
        if (screenLayoutProvider2 == null) {
            screenLayoutProvider2 = new SwitchingProvider27<com.google.android.apps.gmm.base.layout.ScreenLayout>(this.activityComponent, 125);
            this.activityComponent.screenLayoutProvider = screenLayoutProvider2;
        }
        f.b.b_2<com.google.android.apps.gmm.shared.net.config.NetworkSettings> networkSettingsProvider4 = this.activityComponent.appComponent.networkSettingsProvider;
        if (networkSettingsProvider4 == null) {
            networkSettingsProvider4 = new SwitchingProvider32<com.google.android.apps.gmm.shared.net.config.NetworkSettings>(this.activityComponent.appComponent, 72);
            this.activityComponent.appComponent.networkSettingsProvider = networkSettingsProvider4;
        }
        // eventLoggerProvider is index 56 on appComponent. It is a cached holder, separate from
        // the direct eventLogger() calls whose results filled reviewEventLogger and eventLogger.
        f.b.b_2<com.google.android.apps.gmm.ai.events.EventLogger> eventLoggerProvider2 = this.activityComponent.appComponent.eventLoggerProvider;
        if (eventLoggerProvider2 == null) {
            eventLoggerProvider2 = new SwitchingProvider32<com.google.android.apps.gmm.ai.events.EventLogger>(this.activityComponent.appComponent, 56);
            this.activityComponent.appComponent.eventLoggerProvider = eventLoggerProvider2;
        }
        f.b.b_2 uiStateProvider2 = this.activityComponent.uiStateProvider();
        f.b.b_2<com.google.android.apps.gmm.layers.state.LayersController> layersControllerProvider2 = this.activityComponent.layersControllerProvider;
        if (layersControllerProvider2 == null) {
            layersControllerProvider2 = new SwitchingProvider27<com.google.android.apps.gmm.layers.state.LayersController>(this.activityComponent, 13);
            this.activityComponent.layersControllerProvider = layersControllerProvider2;
        }
        f.b.b_2<com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager> personalPlacesProvider2 = this.activityComponent.personalPlacesManagerProvider;
        if (personalPlacesProvider2 == null) {
            personalPlacesProvider2 = new SwitchingProvider27<com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager>(this.activityComponent, 48);
            this.activityComponent.personalPlacesManagerProvider = personalPlacesProvider2;
        }
        f.b.b_2<com.google.android.apps.gmm.base.model.api.PlaceModelFactory> placeModelFactoryProvider2 = this.activityComponent.placeModelFactoryProvider();
        f.b.b_2<com.google.android.apps.gmm.layers.state.LayerPanel> layerPanelProvider2 = this.activityComponent.layerPanelProvider;
        if (layerPanelProvider2 == null) {
            layerPanelProvider2 = new SwitchingProvider27<com.google.android.apps.gmm.layers.state.LayerPanel>(this.activityComponent, 103);
            this.activityComponent.layerPanelProvider = layerPanelProvider2;
        }
        f.b.b_2<com.google.android.apps.gmm.base.layout.controller.LayoutController> layoutControllerProvider4 = this.activityComponent.layoutControllerProvider;
        if (layoutControllerProvider4 == null) {
            layoutControllerProvider4 = new SwitchingProvider27<com.google.android.apps.gmm.base.layout.controller.LayoutController>(this.activityComponent, 87);
            this.activityComponent.layoutControllerProvider = layoutControllerProvider4;
        }
        f.b.b_2 issueReporterProvider2 = this.activityComponent.appComponent.issueReporterProvider;
        if (issueReporterProvider2 == null) {
            issueReporterProvider2 = new SwitchingProvider32(this.activityComponent.appComponent, 59);
            this.activityComponent.appComponent.issueReporterProvider = issueReporterProvider2;
        }
        if (issueReporterProvider2 == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 lazyIssueReporter2 = new dagger.internal.g_2(issueReporterProvider2);
        f.b.b_2<com.google.android.libraries.curvular.bg> bindingContextProvider2 = this.activityComponent.bindingContextProvider;
        if (bindingContextProvider2 == null) {
            bindingContextProvider2 = new SwitchingProvider27<com.google.android.libraries.curvular.bg>(this.activityComponent, 108);
            this.activityComponent.bindingContextProvider = bindingContextProvider2;
        }
        // Of the six factories, this one and EventsModuleFactory come from the ugc.events.editor
        // package. The other four come from suggest.list.
        ugcEventsComponent.eventSuggestCardFactory = new com.google.android.apps.gmm.ugc.events.editor.EventSuggestCardFactory(activityProvider4, cardContextProvider2, settingsStoreProvider2, screenLayoutProvider2, networkSettingsProvider4, eventLoggerProvider2, uiStateProvider2, layersControllerProvider2, personalPlacesProvider2, placeModelFactoryProvider2, layerPanelProvider2, layoutControllerProvider4, lazyIssueReporter2, bindingContextProvider2);
        // The clock holder is index 101 on appComponent. It is separate from the ClockProvider
        // instance fetched directly for the clockProvider field earlier in this method.
        f.b.b_2<com.google.android.apps.gmm.cache.ClockProvider> clockProviderProvider = this.activityComponent.appComponent.clockProviderProvider;
        if (clockProviderProvider == null) {
            clockProviderProvider = new SwitchingProvider32<com.google.android.apps.gmm.cache.ClockProvider>(this.activityComponent.appComponent, 101);
            this.activityComponent.appComponent.clockProviderProvider = clockProviderProvider;
        }
        // Every read of baseFragmentActivityProvider creates it with index 21 if it is missing. By
        // this point the earlier reads have stored it, so this one reuses that holder.
        f.b.b_2<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> activityProvider5 = this.activityComponent.baseFragmentActivityProvider;
        if (activityProvider5 == null) {
            activityProvider5 = new SwitchingProvider27<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity>(this.activityComponent, 21);
            this.activityComponent.baseFragmentActivityProvider = activityProvider5;
        }
        f.b.b_2<com.google.android.apps.gmm.map.MapController> mapControllerProvider2 = this.activityComponent.mapControllerProvider;
        if (mapControllerProvider2 == null) {
            mapControllerProvider2 = new SwitchingProvider27<com.google.android.apps.gmm.map.MapController>(this.activityComponent, 36);
            this.activityComponent.mapControllerProvider = mapControllerProvider2;
        }
        f.b.b_2 placeDataProvider3 = this.activityComponent.placeDataProvider;
        if (placeDataProvider3 == null) {
            placeDataProvider3 = new SwitchingProvider27(this.activityComponent, 78);
            this.activityComponent.placeDataProvider = placeDataProvider3;
        }
        if (placeDataProvider3 == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 lazyPlaceData3 = new dagger.internal.g_2(placeDataProvider3);
        f.b.b_2<com.google.android.apps.gmm.shared.net.config.NetworkSettings> networkSettingsProvider5 = this.activityComponent.appComponent.networkSettingsProvider;
        if (networkSettingsProvider5 == null) {
            networkSettingsProvider5 = new SwitchingProvider32<com.google.android.apps.gmm.shared.net.config.NetworkSettings>(this.activityComponent.appComponent, 72);
            this.activityComponent.appComponent.networkSettingsProvider = networkSettingsProvider5;
        }
        f.b.b_2<com.google.android.apps.gmm.settings.model.api.SettingsAccessor> settingsAccessorProvider3 = this.activityComponent.appComponent.settingsAccessorProvider;
        if (settingsAccessorProvider3 == null) {
            settingsAccessorProvider3 = new SwitchingProvider32<com.google.android.apps.gmm.settings.model.api.SettingsAccessor>(this.activityComponent.appComponent, 366);
            this.activityComponent.appComponent.settingsAccessorProvider = settingsAccessorProvider3;
        }
        f.b.b_2<com.google.android.apps.gmm.suggest.api.SuggestService> suggestServiceProvider3 = this.activityComponent.suggestServiceProvider();
        // The constructor takes the clock holder first, followed by the same six arguments in the
        // same order as SuggestionPageModelFactory.
        ugcEventsComponent.eventsModuleFactory = new com.google.android.apps.gmm.ugc.events.editor.EventsModuleFactory(clockProviderProvider, activityProvider5, mapControllerProvider2, lazyPlaceData3, networkSettingsProvider5, settingsAccessorProvider3, suggestServiceProvider3);
        // This is the last assignment, so if any earlier null check throws, sharedServices is
        // never set by this call.
        ugcEventsComponent.sharedServices = this.activityComponent.appComponent.sharedServices();
    }
}

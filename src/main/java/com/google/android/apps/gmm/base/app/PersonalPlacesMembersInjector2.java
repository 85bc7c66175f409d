/*
 * Fills the injectable fields of an AliasFragment from an activity-level component and the app and
 * parent components reached through it. The constructor keeps the activity component and wraps the
 * fragment taken from the builder. a(Object) then reads services from component getters,
 * null-checking most of them, and assigns them to the fragment one field at a time. Many
 * dependencies are passed as providers rather than objects. Those providers are created on first
 * need and stored in this injector's volatile fields or in fields of the activity or app
 * component, so later lookups and later injections reuse them. The factories built here receive
 * those providers, so their dependencies are obtained only when a factory asks for them.
 */
package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

/** Injects the dependencies of an {@code AliasFragment}. */
final class PersonalPlacesMembersInjector2 implements dagger.a.b_2 {
    public volatile f.b.b_2<com.google.android.apps.gmm.suggest.list.SuggestionItemFactory> suggestionItemFactoryProvider;

    public volatile f.b.b_2<com.google.android.apps.gmm.suggest.list.SuggestPresenterFactory> suggestPresenterFactoryProvider;

    /**
     * Wraps the AliasFragment held by the builder at construction time, which need not be the
     * object later passed to a(Object). It is the first provider handed to SuggestCardFactory, so
     * that factory reaches this builder-supplied fragment.
     */
    public final f.b.b_2<com.google.android.apps.gmm.personalplaces.aliasflow.AliasFragment> instanceProvider;

    /**
     * Providers created on demand inside a(Object), each with this injector and its own index.
     * Volatile, so a provider stored by one thread is visible to others. Once set, the same
     * provider object is reused by every later injection through this injector.
     */
    private volatile f.b.b_2<com.google.android.apps.gmm.suggest.list.SuggestRequestHandler> requestHandlerProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.suggest.list.OfflinePromoCard> offlinePromoCardProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.suggest.list.ServerSuggestProviderFactory> serverSuggestProviderFactoryProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.suggest.list.SuggestItemFactory> suggestItemFactoryProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.suggest.list.SuggestionCardRendererFactory> cardRendererFactoryProvider;

    /**
     * Root of every lookup in a(Object). Activity-level bindings are read from it directly,
     * app-level ones through its appComponent, and services such as loggers and executors one
     * level further down through appComponent.parentComponent.
     */
    public final ActivityComponentImpl activityComponent;

    /**
     * Requires a builder whose module field holds the fragment. If that field is null, the
     * constructor throws NullPointerException after activityComponent is already assigned, and no
     * usable injector results.
     */
    PersonalPlacesMembersInjector2(ActivityComponentImpl activityComponentImpl, PersonalPlacesAuxBuilder personalPlacesAuxBuilder) {
        this.activityComponent = activityComponentImpl;
        com.google.android.apps.gmm.personalplaces.aliasflow.AliasFragment instance = personalPlacesAuxBuilder.module;
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.instanceProvider = new dagger.internal.b_2<>(instance);
    }

    /**
     * Injects obj, which must be an AliasFragment or the cast throws ClassCastException. Fields
     * are assigned in a fixed sequence. If a getter returns null, the NullPointerException is
     * thrown at that point and every field assigned before it stays set, so the fragment is left
     * partly injected. Calling this again on the same fragment overwrites each field with freshly
     * looked-up values.
     */
    @Override
    public final void a(Object obj) {
        com.google.android.apps.gmm.personalplaces.aliasflow.AliasFragment aliasFragment = (com.google.android.apps.gmm.personalplaces.aliasflow.AliasFragment)obj;
        // Component getters are declared non-null. Each null check turns a broken binding into an
        // immediate failure during injection, with a message naming the contract, instead of a
        // later failure inside the fragment.
        com.google.android.apps.gmm.ai.events.EventLogger eventLogger = this.activityComponent.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        aliasFragment.eventLogger = eventLogger;
        // The map controller is fetched twice, here and again for mapController below. This copy
        // is wrapped with Optional.of, so optionalMapController is always a present Optional when
        // injected through this method.
        com.google.android.apps.gmm.map.MapController mapController = this.activityComponent.getMapComponentCache().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        aliasFragment.optionalMapController = com.google.common.base.Optional.of(mapController);
        // The executor returned by getBackgroundExecutor2 is what the fragment receives in its
        // uiExecutor field.
        Executor executor = this.activityComponent.appComponent.parentComponent.getBackgroundExecutor2();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        aliasFragment.uiExecutor = executor;
        com.google.android.libraries.clock.Clock clock = this.activityComponent.appComponent.parentComponent.getTimeSource();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        aliasFragment.clock = clock;
        // The statement after this one reaches presenterBase through a cast to SuggestPresenter,
        // the type that declares that field. Each injection gives the fragment its own new
        // DefaultBase. defaultBase further down receives a different new DefaultBase.
        aliasFragment.viewBinder = this.activityComponent.getViewBinder();
        ((com.google.android.apps.gmm.suggest.SuggestPresenter)aliasFragment).presenterBase = new com.google.android.libraries.curvular.DefaultBase();
        // Second call to getEventLogger, this time for eventLogger2. Whether both fields hold the
        // same logger depends on what the parent component returns, not on this code.
        com.google.android.apps.gmm.ai.events.EventLogger eventLogger2 = this.activityComponent.appComponent.parentComponent.getEventLogger();
        if (eventLogger2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        aliasFragment.eventLogger2 = eventLogger2;
        // appServices is stored as returned, with no null check, unlike the parent-component
        // getters around it.
        aliasFragment.appServices = this.activityComponent.appServices();
        // Check, create, store. The first lookup that finds layoutProvider3 null builds a
        // SwitchingProvider27 over the activity component and stores it there. Every later lookup,
        // including the ones for SuggestCardFactory and both suggestion-card factories below,
        // finds it set and gets the same provider object. Every site that fills this field passes
        // the same index, so whichever site runs first creates an equivalent provider.
        ActivityComponentImpl activityComponentImpl = this.activityComponent;
        f.b.b_2<com.google.android.apps.gmm.base.layout.api.PanelListener> provider = activityComponentImpl.layoutProvider3;
        if (provider == null) {
            provider = new SwitchingProvider27<>(activityComponentImpl, 87);
            activityComponentImpl.layoutProvider3 = (f.b.b_2)provider;
        }
        // The fragment holds the provider itself, not a PanelListener, so no listener is created
        // during injection.
        aliasFragment.panelListener = provider;
        // Fetched again rather than reused from optionalMapController. This value goes unwrapped
        // into mapController.
        com.google.android.apps.gmm.map.MapController mapController2 = this.activityComponent.getMapComponentCache().getMapController();
        if (mapController2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        aliasFragment.mapController = mapController2;
        com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = this.activityComponent.appComponent.parentComponent.getServerParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        aliasFragment.serverParameters = serverParameters;
        // Whatever createSuggestController returns is stored directly, without the null check
        // applied to parent-component getters.
        aliasFragment.suggestController = this.activityComponent.appComponent.createSuggestController();
        ActivityComponentImpl activityComponentImpl2 = this.activityComponent;
        // The FragmentStack is built from the activity once per activity component and cached in
        // its fragmentFactory field. The later lookup for aliasFragment.fragmentStack therefore
        // finds it already set, and both the SuggestPresenter field and the fragment's own field
        // receive this same instance.
        com.google.android.apps.gmm.base.fragments.host.FragmentStack fragmentStack = activityComponentImpl2.fragmentFactory;
        if (fragmentStack == null) {
            android.support.v7.app.p activity = activityComponentImpl2.activity;
            fragmentStack = new com.google.android.apps.gmm.base.fragments.host.FragmentStack(activity);
            activityComponentImpl2.fragmentFactory = fragmentStack;
        }
        ((com.google.android.apps.gmm.suggest.SuggestPresenter)aliasFragment).fragmentStack = fragmentStack;
        com.google.android.apps.gmm.shared.events.EventBus eventBus = this.activityComponent.appComponent.parentComponent.getEventBus();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        aliasFragment.eventBus = eventBus;
        // clockProvider2 is later filled by the same getter with the same null check.
        com.google.android.apps.gmm.cache.ClockProvider clockProvider = this.activityComponent.appComponent.parentComponent.getClockProvider();
        if (clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        aliasFragment.clockProvider = clockProvider;
        // Inputs for SuggestCardFactory: the fragment provider from construction, the panel
        // listener provider (found already cached, since it was set above), and the card renderer
        // factory provider, which lives on this injector rather than on a component.
        f.b.b_2<com.google.android.apps.gmm.personalplaces.aliasflow.AliasFragment> provider2 = this.instanceProvider;
        ActivityComponentImpl activityComponentImpl3 = this.activityComponent;
        f.b.b_2 provider3 = activityComponentImpl3.layoutProvider3;
        if (provider3 == null) {
            provider3 = new SwitchingProvider27<>(activityComponentImpl3, 87);
            activityComponentImpl3.layoutProvider3 = provider3;
        }
        // Created with this injector and index 0 and kept in cardRendererFactoryProvider. Only the
        // first injection through this injector builds it; later ones reuse it.
        f.b.b_2 provider4 = this.cardRendererFactoryProvider;
        if (provider4 == null) {
            provider4 = new SuggestProvider<>(this, 0);
            this.cardRendererFactoryProvider = provider4;
        }
        if (provider4 == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 wrappedProvider = new dagger.internal.g_2<>(provider4);
        // The factory receives providers, not values, so no fragment, listener or renderer factory
        // is resolved by this assignment.
        aliasFragment.suggestCardFactory = new com.google.android.apps.gmm.suggest.list.SuggestCardFactory((f.b.b_2)provider2, provider3, wrappedProvider);
        ActivityComponentImpl activityComponentImpl4 = this.activityComponent;
        // The fifteen inputs to SearchSuggestionsFactory are gathered from here in constructor
        // order. They mix activity-level cached providers, app-level cached providers, providers
        // held on this injector, and providers returned by component getters.
        f.b.b_2 provider5 = activityComponentImpl4.fragmentProvider;
        if (provider5 == null) {
            provider5 = new SwitchingProvider27<>(activityComponentImpl4, 21);
            activityComponentImpl4.fragmentProvider = provider5;
        }
        AppComponentImpl appComponentImpl = this.activityComponent.appComponent;
        // App-level providers are cached on the app component and built with SwitchingProvider32
        // over it. Any injector sharing that app component reuses whichever provider was stored
        // first.
        f.b.b_2 provider6 = appComponentImpl.sharedEventProvider;
        if (provider6 == null) {
            provider6 = new SwitchingProvider32<>(appComponentImpl, 100);
            appComponentImpl.sharedEventProvider = provider6;
        }
        // This injector's own providers each take this and a distinct index: 1 here, then 4, 5 and
        // 6 below. Each index stays paired with its own field, so a cached provider always matches
        // the field it is read from.
        f.b.b_2 provider7 = this.requestHandlerProvider;
        if (provider7 == null) {
            provider7 = new SuggestProvider<>(this, 1);
            this.requestHandlerProvider = provider7;
        }
        ActivityComponentImpl activityComponentImpl5 = this.activityComponent;
        // Cached on the activity component like the other SwitchingProvider27 lookups, then
        // wrapped before being passed on, as wrappedProvider3, wrappedProvider4 and
        // wrappedProvider5 also are.
        f.b.b_2 provider8 = activityComponentImpl5.suggestEventProvider;
        if (provider8 == null) {
            provider8 = new SwitchingProvider27<>(activityComponentImpl5, 823);
            activityComponentImpl5.suggestEventProvider = provider8;
        }
        if (provider8 == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 wrappedProvider2 = new dagger.internal.g_2<>(provider8);
        f.b.b_2 provider9 = this.offlinePromoCardProvider;
        if (provider9 == null) {
            provider9 = new SuggestProvider<>(this, 4);
            this.offlinePromoCardProvider = provider9;
        }
        if (provider9 == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 wrappedProvider3 = new dagger.internal.g_2<>(provider9);
        f.b.b_2 provider10 = this.suggestItemFactoryProvider;
        if (provider10 == null) {
            provider10 = new SuggestProvider<>(this, 5);
            this.suggestItemFactoryProvider = provider10;
        }
        f.b.b_2 provider11 = this.serverSuggestProviderFactoryProvider;
        if (provider11 == null) {
            provider11 = new SuggestProvider<>(this, 6);
            this.serverSuggestProviderFactoryProvider = provider11;
        }
        AppComponentImpl appComponentImpl2 = this.activityComponent.appComponent;
        // networkConfigProvider2 is read here and again for each later factory. Only the first of
        // these lookups ever creates it; every later one reuses the stored provider.
        f.b.b_2 provider12 = appComponentImpl2.networkConfigProvider2;
        if (provider12 == null) {
            provider12 = new SwitchingProvider32<>(appComponentImpl2, 72);
            appComponentImpl2.networkConfigProvider2 = provider12;
        }
        ActivityComponentImpl activityComponentImpl6 = this.activityComponent;
        f.b.b_2 provider13 = activityComponentImpl6.myLocationProvider;
        if (provider13 == null) {
            provider13 = new SwitchingProvider27<>(activityComponentImpl6, 78);
            activityComponentImpl6.myLocationProvider = provider13;
        }
        if (provider13 == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 wrappedProvider4 = new dagger.internal.g_2<>(provider13);
        AppComponentImpl appComponentImpl3 = this.activityComponent.appComponent;
        f.b.b_2 provider14 = appComponentImpl3.permissionManagerProvider;
        if (provider14 == null) {
            provider14 = new SwitchingProvider32<>(appComponentImpl3, 4);
            appComponentImpl3.permissionManagerProvider = provider14;
        }
        if (provider14 == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 wrappedProvider5 = new dagger.internal.g_2<>(provider14);
        AppComponentImpl appComponentImpl4 = this.activityComponent.appComponent;
        f.b.b_2 provider15 = appComponentImpl4.settingsProvider;
        if (provider15 == null) {
            provider15 = new SwitchingProvider32<>(appComponentImpl4, 366);
            appComponentImpl4.settingsProvider = provider15;
        }
        // Called again for SuggestionPageModelFactory. This code does not cache the result of
        // getSuggestProvider.
        f.b.b_2<com.google.android.apps.gmm.suggest.history.SuggestHistoryProvider> provider16 = this.activityComponent.getSuggestProvider();
        ActivityComponentImpl activityComponentImpl7 = this.activityComponent;
        f.b.b_2 provider17 = activityComponentImpl7.curvularFactoryProvider;
        if (provider17 == null) {
            provider17 = new SwitchingProvider27<>(activityComponentImpl7, 22);
            activityComponentImpl7.curvularFactoryProvider = provider17;
        }
        // personalPlacesStoreProvider and ioExecutorProvider come straight from component methods
        // and are passed without a null check.
        f.b.b_2 provider18 = this.activityComponent.personalPlacesStoreProvider();
        f.b.b_2<Executor> ioExecutorProvider = this.activityComponent.appComponent.ioExecutorProvider();
        // Arguments must follow the constructor's parameter order exactly. Most are raw provider
        // types, so swapping two would still compile but would hand the factory the wrong
        // dependency.
        aliasFragment.searchSuggestionsFactory = new com.google.android.apps.gmm.suggest.list.SearchSuggestionsFactory(provider5, provider6, provider7, wrappedProvider2, wrappedProvider3, provider10, provider11, provider12, wrappedProvider4, wrappedProvider5, provider15, provider16, provider17, provider18, ioExecutorProvider);
        // The same fourteen providers, in the same order, are gathered here for
        // SuggestCardFactory2 and again from the fragmentProvider lookup further down for the
        // factory stored in suggestionItemFactory. For the entries read from cached component
        // fields, both lists hold the very same provider objects.
        ActivityComponentImpl activityComponentImpl8 = this.activityComponent;
        f.b.b_2 provider19 = activityComponentImpl8.fragmentProvider;
        if (provider19 == null) {
            provider19 = new SwitchingProvider27<>(activityComponentImpl8, 21);
            activityComponentImpl8.fragmentProvider = provider19;
        }
        // getFeatureProvider, getDataCacheProvider and voiceProvider are method calls rather than
        // cached-field reads. Whether they return the same object each time is decided by the
        // activity component.
        f.b.b_2 provider20 = this.activityComponent.getFeatureProvider();
        AppComponentImpl appComponentImpl5 = this.activityComponent.appComponent;
        f.b.b_2 provider21 = appComponentImpl5.clockProvider4;
        if (provider21 == null) {
            provider21 = new SwitchingProvider32<>(appComponentImpl5, 2);
            appComponentImpl5.clockProvider4 = provider21;
        }
        ActivityComponentImpl activityComponentImpl9 = this.activityComponent;
        f.b.b_2 provider22 = activityComponentImpl9.layoutProvider4;
        if (provider22 == null) {
            provider22 = new SwitchingProvider27<>(activityComponentImpl9, 125);
            activityComponentImpl9.layoutProvider4 = provider22;
        }
        AppComponentImpl appComponentImpl6 = this.activityComponent.appComponent;
        f.b.b_2 provider23 = appComponentImpl6.networkConfigProvider2;
        if (provider23 == null) {
            provider23 = new SwitchingProvider32<>(appComponentImpl6, 72);
            appComponentImpl6.networkConfigProvider2 = provider23;
        }
        ActivityComponentImpl activityComponentImpl10 = this.activityComponent;
        f.b.b_2 provider24 = activityComponentImpl10.layoutProvider3;
        if (provider24 == null) {
            provider24 = new SwitchingProvider27<>(activityComponentImpl10, 87);
            activityComponentImpl10.layoutProvider3 = provider24;
        }
        ActivityComponentImpl activityComponentImpl11 = this.activityComponent;
        f.b.b_2 provider25 = activityComponentImpl11.layerControllerProvider;
        if (provider25 == null) {
            provider25 = new SwitchingProvider27<>(activityComponentImpl11, 13);
            activityComponentImpl11.layerControllerProvider = provider25;
        }
        AppComponentImpl appComponentImpl7 = this.activityComponent.appComponent;
        f.b.b_2 provider26 = appComponentImpl7.personalPlacesProvider2;
        if (provider26 == null) {
            provider26 = new SwitchingProvider32<>(appComponentImpl7, 59);
            appComponentImpl7.personalPlacesProvider2 = provider26;
        }
        if (provider26 == null) {
            throw new NullPointerException();
        }
        // Only personalPlacesProvider2 is wrapped in this list. Every other entry is passed as the
        // provider read from its field.
        dagger.internal.g_2 wrappedProvider6 = new dagger.internal.g_2<>(provider26);
        ActivityComponentImpl activityComponentImpl12 = this.activityComponent;
        f.b.b_2 provider27 = activityComponentImpl12.personalPlacesProvider;
        if (provider27 == null) {
            provider27 = new SwitchingProvider27<>(activityComponentImpl12, 48);
            activityComponentImpl12.personalPlacesProvider = provider27;
        }
        f.b.b_2<com.google.android.apps.gmm.base.placehistory.PlaceHistoryCache> provider28 = this.activityComponent.getDataCacheProvider();
        ActivityComponentImpl activityComponentImpl13 = this.activityComponent;
        f.b.b_2 provider29 = activityComponentImpl13.layersProvider;
        if (provider29 == null) {
            provider29 = new SwitchingProvider27<>(activityComponentImpl13, 103);
            activityComponentImpl13.layersProvider = provider29;
        }
        f.b.b_2 provider30 = this.activityComponent.voiceProvider();
        AppComponentImpl appComponentImpl8 = this.activityComponent.appComponent;
        f.b.b_2 provider31 = appComponentImpl8.assistantProvider;
        if (provider31 == null) {
            provider31 = new SwitchingProvider32<>(appComponentImpl8, 56);
            appComponentImpl8.assistantProvider = provider31;
        }
        ActivityComponentImpl activityComponentImpl14 = this.activityComponent;
        f.b.b_2 provider32 = activityComponentImpl14.curvularBgProvider;
        if (provider32 == null) {
            provider32 = new SwitchingProvider27<>(activityComponentImpl14, 108);
            activityComponentImpl14.curvularBgProvider = provider32;
        }
        // Nothing is resolved here either. The factory keeps fourteen providers and calls them
        // only when it builds cards.
        aliasFragment.suggestCardFactory2 = new com.google.android.apps.gmm.suggest.list.SuggestCardFactory2(provider19, provider20, provider21, provider22, provider23, provider24, provider25, wrappedProvider6, provider27, provider28, provider29, provider30, provider31, provider32);
        // taskController is assigned as returned by the activity component.
        aliasFragment.taskController = this.activityComponent.getTaskController();
        // Inputs for SuggestionPageModelFactory. networkConfigProvider2 and settingsProvider were
        // already created above and are simply reread from the app component. myLocationProvider
        // is wrapped again, as it was for SearchSuggestionsFactory.
        ActivityComponentImpl activityComponentImpl15 = this.activityComponent;
        f.b.b_2 provider33 = activityComponentImpl15.fragmentProvider;
        if (provider33 == null) {
            provider33 = new SwitchingProvider27<>(activityComponentImpl15, 21);
            activityComponentImpl15.fragmentProvider = provider33;
        }
        ActivityComponentImpl activityComponentImpl16 = this.activityComponent;
        f.b.b_2 provider34 = activityComponentImpl16.mapProvider3;
        if (provider34 == null) {
            provider34 = new SwitchingProvider27<>(activityComponentImpl16, 36);
            activityComponentImpl16.mapProvider3 = provider34;
        }
        ActivityComponentImpl activityComponentImpl17 = this.activityComponent;
        f.b.b_2 provider35 = activityComponentImpl17.myLocationProvider;
        if (provider35 == null) {
            provider35 = new SwitchingProvider27<>(activityComponentImpl17, 78);
            activityComponentImpl17.myLocationProvider = provider35;
        }
        if (provider35 == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 wrappedProvider7 = new dagger.internal.g_2<>(provider35);
        AppComponentImpl appComponentImpl9 = this.activityComponent.appComponent;
        f.b.b_2 provider36 = appComponentImpl9.networkConfigProvider2;
        if (provider36 == null) {
            provider36 = new SwitchingProvider32<>(appComponentImpl9, 72);
            appComponentImpl9.networkConfigProvider2 = provider36;
        }
        AppComponentImpl appComponentImpl10 = this.activityComponent.appComponent;
        f.b.b_2 provider37 = appComponentImpl10.settingsProvider;
        if (provider37 == null) {
            provider37 = new SwitchingProvider32<>(appComponentImpl10, 366);
            appComponentImpl10.settingsProvider = provider37;
        }
        f.b.b_2<com.google.android.apps.gmm.suggest.history.SuggestHistoryProvider> provider38 = this.activityComponent.getSuggestProvider();
        // Six providers in constructor order. The two suggest-history providers for this factory
        // and SearchSuggestionsFactory come from separate getSuggestProvider calls.
        aliasFragment.suggestionPageModelFactory = new com.google.android.apps.gmm.suggest.list.SuggestionPageModelFactory(provider33, provider34, wrappedProvider7, provider36, provider37, provider38);
        com.google.android.apps.gmm.util.logging.api.AnalyticsLogger analyticsLogger = this.activityComponent.appComponent.parentComponent.getAnalyticsLogger();
        if (analyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        aliasFragment.analyticsLogger = analyticsLogger;
        // getPersonalIntelligence and provideInteractionHelper results are stored without null
        // checks.
        aliasFragment.personalIntelligence = this.activityComponent.getPersonalIntelligence();
        com.google.android.apps.gmm.cache.ClockProvider clockProvider2 = this.activityComponent.appComponent.parentComponent.getClockProvider();
        if (clockProvider2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        aliasFragment.clockProvider2 = clockProvider2;
        aliasFragment.interactionHelper = this.activityComponent.provideInteractionHelper();
        aliasFragment.defaultBase = new com.google.android.libraries.curvular.DefaultBase();
        // A second call to getViewBinder fills viewBinder2. Sameness with viewBinder depends on
        // the activity component.
        aliasFragment.viewBinder2 = this.activityComponent.getViewBinder();
        ActivityComponentImpl activityComponentImpl18 = this.activityComponent;
        f.b.b_2 provider39 = activityComponentImpl18.personalPlacesProvider;
        if (provider39 == null) {
            provider39 = new SwitchingProvider27<>(activityComponentImpl18, 48);
            activityComponentImpl18.personalPlacesProvider = provider39;
        }
        // DoubleCheck.lazy returns a Lazy that calls the provider's get only on its first get and
        // returns the cached result afterwards. The personal places store is therefore not built
        // during injection.
        aliasFragment.personalPlacesStoreLazy = dagger.internal.DoubleCheck.lazy(provider39);
        ActivityComponentImpl activityComponentImpl19 = this.activityComponent;
        f.b.b_2 provider40 = activityComponentImpl19.searchProvider;
        if (provider40 == null) {
            provider40 = new SwitchingProvider27<>(activityComponentImpl19, 43);
            activityComponentImpl19.searchProvider = provider40;
        }
        // Same deferral for search. For example, a fragment that never calls searchLazy.get()
        // never causes the search binding to be created.
        aliasFragment.searchLazy = dagger.internal.DoubleCheck.lazy(provider40);
        // executorProvider comes from the parent component with the usual null check.
        com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider = this.activityComponent.appComponent.parentComponent.getExecutorProvider();
        if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        aliasFragment.executorProvider = executorProvider;
        // Second pass of the fourteen-provider list, identical in order to the one for
        // SuggestCardFactory2. A fifteenth argument, personalPlacesLoaderProvider, is appended at
        // the end.
        ActivityComponentImpl activityComponentImpl20 = this.activityComponent;
        f.b.b_2 provider41 = activityComponentImpl20.fragmentProvider;
        if (provider41 == null) {
            provider41 = new SwitchingProvider27<>(activityComponentImpl20, 21);
            activityComponentImpl20.fragmentProvider = provider41;
        }
        f.b.b_2 provider42 = this.activityComponent.getFeatureProvider();
        AppComponentImpl appComponentImpl11 = this.activityComponent.appComponent;
        f.b.b_2 provider43 = appComponentImpl11.clockProvider4;
        if (provider43 == null) {
            provider43 = new SwitchingProvider32<>(appComponentImpl11, 2);
            appComponentImpl11.clockProvider4 = provider43;
        }
        ActivityComponentImpl activityComponentImpl21 = this.activityComponent;
        f.b.b_2 provider44 = activityComponentImpl21.layoutProvider4;
        if (provider44 == null) {
            provider44 = new SwitchingProvider27<>(activityComponentImpl21, 125);
            activityComponentImpl21.layoutProvider4 = provider44;
        }
        AppComponentImpl appComponentImpl12 = this.activityComponent.appComponent;
        f.b.b_2 provider45 = appComponentImpl12.networkConfigProvider2;
        if (provider45 == null) {
            provider45 = new SwitchingProvider32<>(appComponentImpl12, 72);
            appComponentImpl12.networkConfigProvider2 = provider45;
        }
        ActivityComponentImpl activityComponentImpl22 = this.activityComponent;
        f.b.b_2 provider46 = activityComponentImpl22.layoutProvider3;
        if (provider46 == null) {
            provider46 = new SwitchingProvider27<>(activityComponentImpl22, 87);
            activityComponentImpl22.layoutProvider3 = provider46;
        }
        ActivityComponentImpl activityComponentImpl23 = this.activityComponent;
        f.b.b_2 provider47 = activityComponentImpl23.layerControllerProvider;
        if (provider47 == null) {
            provider47 = new SwitchingProvider27<>(activityComponentImpl23, 13);
            activityComponentImpl23.layerControllerProvider = provider47;
        }
        AppComponentImpl appComponentImpl13 = this.activityComponent.appComponent;
        f.b.b_2 provider48 = appComponentImpl13.personalPlacesProvider2;
        if (provider48 == null) {
            provider48 = new SwitchingProvider32<>(appComponentImpl13, 59);
            appComponentImpl13.personalPlacesProvider2 = provider48;
        }
        if (provider48 == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 wrappedProvider8 = new dagger.internal.g_2<>(provider48);
        ActivityComponentImpl activityComponentImpl24 = this.activityComponent;
        f.b.b_2 provider49 = activityComponentImpl24.personalPlacesProvider;
        if (provider49 == null) {
            provider49 = new SwitchingProvider27<>(activityComponentImpl24, 48);
            activityComponentImpl24.personalPlacesProvider = provider49;
        }
        f.b.b_2<com.google.android.apps.gmm.base.placehistory.PlaceHistoryCache> provider50 = this.activityComponent.getDataCacheProvider();
        ActivityComponentImpl activityComponentImpl25 = this.activityComponent;
        f.b.b_2 provider51 = activityComponentImpl25.layersProvider;
        if (provider51 == null) {
            provider51 = new SwitchingProvider27<>(activityComponentImpl25, 103);
            activityComponentImpl25.layersProvider = provider51;
        }
        f.b.b_2 provider52 = this.activityComponent.voiceProvider();
        AppComponentImpl appComponentImpl14 = this.activityComponent.appComponent;
        f.b.b_2 provider53 = appComponentImpl14.assistantProvider;
        if (provider53 == null) {
            provider53 = new SwitchingProvider32<>(appComponentImpl14, 56);
            appComponentImpl14.assistantProvider = provider53;
        }
        ActivityComponentImpl activityComponentImpl26 = this.activityComponent;
        f.b.b_2 provider54 = activityComponentImpl26.curvularBgProvider;
        if (provider54 == null) {
            provider54 = new SwitchingProvider27<>(activityComponentImpl26, 108);
            activityComponentImpl26.curvularBgProvider = provider54;
        }
        // Obtained from a component method each time. The AliasEnabledChecker below makes its own
        // separate call to the same method.
        f.b.b_2<com.google.android.apps.gmm.personalplaces.alias.PersonalPlacesParamsProvider> provider55 = this.activityComponent.personalPlacesLoaderProvider();
        // A HomeSettingViewModelFactory is what the fragment receives in its suggestionItemFactory
        // field.
        aliasFragment.suggestionItemFactory = new com.google.android.apps.gmm.personalplaces.homesetting.HomeSettingViewModelFactory(provider41, provider42, provider43, provider44, provider45, provider46, provider47, wrappedProvider8, provider49, provider50, provider51, provider52, provider53, provider54, provider55);
        // The toast presenter is wrapped in a Lazy, so it is resolved on first use and then cached
        // by that Lazy.
        aliasFragment.toastPresenter = dagger.internal.DoubleCheck.lazy(this.activityComponent.appComponent.toastPresenterProvider());
        android.support.v7.app.p activity2 = this.activityComponent.activity;
        // A new UiHelper is created for each injection, bound to the activity held by the activity
        // component.
        aliasFragment.uiHelper = new com.google.android.apps.gmm.util.UiHelper(activity2);
        // Both the loader and its factory are stored as the activity component returns them,
        // without null checks.
        aliasFragment.personalPlacesLoader = this.activityComponent.personalPlacesLoader();
        aliasFragment.personalPlacesLoaderFactory = this.activityComponent.personalPlacesLoaderFactory();
        ActivityComponentImpl activityComponentImpl27 = this.activityComponent;
        // fragmentFactory was filled by the lookup earlier in this method. This read therefore
        // finds it set and gives the fragment the same FragmentStack it already received through
        // SuggestPresenter.
        com.google.android.apps.gmm.base.fragments.host.FragmentStack fragmentStack2 = activityComponentImpl27.fragmentFactory;
        if (fragmentStack2 == null) {
            android.support.v7.app.p activity3 = activityComponentImpl27.activity;
            fragmentStack2 = new com.google.android.apps.gmm.base.fragments.host.FragmentStack(activity3);
            activityComponentImpl27.fragmentFactory = fragmentStack2;
        }
        aliasFragment.fragmentStack = fragmentStack2;
        // A separate Lazy over a fresh personalPlacesLoaderProvider call. Memoization is per Lazy,
        // so its cached params are not shared with the provider given to
        // HomeSettingViewModelFactory.
        dagger.Lazy personalPlacesParamsLazy = dagger.internal.DoubleCheck.lazy(this.activityComponent.personalPlacesLoaderProvider());
        // Built last and new for each injection. The checker holds only the Lazy, so the params
        // are first requested when the checker asks for them.
        aliasFragment.aliasEnabledChecker = new com.google.android.apps.gmm.personalplaces.alias.AliasEnabledChecker(personalPlacesParamsLazy);
    }
}

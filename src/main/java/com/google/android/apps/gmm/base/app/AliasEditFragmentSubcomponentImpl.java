/*
 * Fills every dependency field of an AliasEditFragment from the shared ActivityComponentImpl and
 * its AppComponentImpl. The constructor takes the fragment from
 * AliasEditFragmentSubcomponentBuilder, so that builder's target must be set first. In a(Object),
 * plain values from the base component are null-checked and assigned directly. The suggest
 * factories instead receive providers. Each provider is read from a component field, created as a
 * switching provider on first use, and written back so later injections share it. Providers used
 * only by this flow are cached the same way in this class's volatile fields.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.accounts.AccountProvider;
import com.google.android.apps.gmm.base.fragments.host.FragmentNavigator;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.layout.ScreenLayout;
import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.base.placehistory.PlaceHistoryCache;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.personalplaces.aliasflow.AliasEditFragment;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesService;
import com.google.android.apps.gmm.settings.storage.prefs.PreferenceStore;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.prefs.UserPreferences;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.list.OfflinePromoCard;
import com.google.android.apps.gmm.suggest.list.SearchSuggestionsFactory;
import com.google.android.apps.gmm.suggest.list.ServerSuggestProvider;
import com.google.android.apps.gmm.suggest.list.SuggestCardFactory;
import com.google.android.apps.gmm.suggest.list.SuggestCardFactory2;
import com.google.android.apps.gmm.suggest.list.SuggestPresenter;
import com.google.android.apps.gmm.suggest.list.SuggestionCardRenderer;
import com.google.android.apps.gmm.suggest.list.SuggestionItemFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionListController;
import com.google.android.apps.gmm.suggest.list.SuggestionLogger;
import com.google.android.apps.gmm.suggest.list.SuggestionPageModelFactory;

import java.util.concurrent.Executor;

/**
 * Bound at construction to the fragment taken from its builder. fragmentProvider always refers to
 * that fragment, while a(Object) works on whatever AliasEditFragment it is passed.
 */
final class AliasEditFragmentSubcomponentImpl implements dagger.a.b_2 {
    public volatile f.b.b_2<SuggestionListController> suggestionListControllerProvider;
    public volatile f.b.b_2<SuggestionLogger> suggestionLoggerProvider;
    /**
     * Null until a(Object) first needs it. It then holds an AliasEditFragmentSwitchingProvider
     * built with this subcomponent and a fixed index, so repeated injections through this instance
     * share one provider.
     */
    private volatile f.b.b_2<SuggestionItemFactory> suggestionItemFactoryProvider;
    private volatile f.b.b_2<ServerSuggestProvider> serverSuggestProviderProvider;
    private volatile f.b.b_2<SuggestPresenter> suggestPresenterProvider;
    private volatile f.b.b_2<SuggestionCardRenderer> suggestionCardRendererProvider;
    private volatile f.b.b_2<OfflinePromoCard> offlinePromoCardProvider;
    /**
     * Activity-wide component whose provider fields are read and lazily filled during injection;
     * its appComponent field reaches app-wide objects and the base component.
     */
    public final ActivityComponentImpl activityComponent;
    /**
     * Passed unchanged to SuggestCardFactory as its first argument.
     */
    public final f.b.b_2<AliasEditFragment> fragmentProvider;

    AliasEditFragmentSubcomponentImpl(ActivityComponentImpl activityComponentImpl,
            AliasEditFragmentSubcomponentBuilder builder) {
        activityComponent = activityComponentImpl;
        // Reads the builder's public target field directly; a null here raises
        // NullPointerException rather than the builder's IllegalStateException.
        AliasEditFragment instance = builder.target;
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        // Wraps the fragment in dagger.internal.b_2 so it fits this field's provider type and can
        // be handed to factories expecting one.
        fragmentProvider = new dagger.internal.b_2<>(instance);
    }

    // Injects the fragment's dependencies; providers are created lazily and cached on their components.
    @Override
    public final void a(Object object) {
        // The cast is unchecked at compile time, so any argument other than an AliasEditFragment
        // throws ClassCastException before a single field is set.
        AliasEditFragment fragment = (AliasEditFragment) object;
        // Each base-component getter is declared non-null. A null result aborts injection with
        // NullPointerException, leaving the fields assigned so far in place and every later field
        // unset.
        EventLogger baseEventLogger = activityComponent.appComponent.baseComponent.getEventLogger();
        if (baseEventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.baseEventLogger = baseEventLogger;
        // The controller is fetched here for the Guava Optional field and fetched again below for
        // the plain mapController field. The fragment therefore holds it both wrapped and
        // unwrapped.
        MapController optionalMapController = activityComponent.getMapComponentCache().getMapController();
        if (optionalMapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (optionalMapController == null) {
            throw new NullPointerException();
        }
        // Optional.of rejects null; the checks above make sure a null controller is reported with
        // the descriptive message instead.
        fragment.mapControllerOptional = com.google.common.base.Optional.of(optionalMapController);
        Executor executor = activityComponent.appComponent.baseComponent.getBackgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.executor = executor;
        com.google.android.libraries.d.a_2 clock = activityComponent.appComponent.baseComponent.getClock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.clock = clock;
        // Activity-component getters such as this one are assigned without a null check, so a null
        // result is stored as is.
        fragment.viewBinder = activityComponent.getViewBinder();
        // A new curvular az is created on every injection here, separate from the activity
        // component's curvularProvider passed to SearchSuggestionsFactory further down.
        fragment.curvular = new com.google.android.libraries.curvular.az();
        // Same getter as baseEventLogger above, called again for the second logger field; each
        // result is checked separately.
        EventLogger eventLogger = activityComponent.appComponent.baseComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.eventLogger = eventLogger;
        fragment.activityHelper = activityComponent.getActivityHelper();
        // Read-create-store pattern used for every shared provider below. It reads the activity's
        // cached provider, and if none exists yet, builds an ActivitySwitchingProvider with index
        // 87 and stores it back, so this and later injections share one instance.
        ActivityComponentImpl panelComponent = activityComponent;
        f.b.b_2<PanelListener> panelListenerProvider = panelComponent.panelListenerProvider;
        if (panelListenerProvider == null) {
            panelListenerProvider = new ActivitySwitchingProvider<>(panelComponent, 87);
            panelComponent.panelListenerProvider = panelListenerProvider;
        }
        fragment.panelListenerProvider = panelListenerProvider;
        MapController mapController = activityComponent.getMapComponentCache().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        fragment.mapController = mapController;
        ServerParameters serverParameters = activityComponent.appComponent.baseComponent.getServerParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.serverParameters = serverParameters;
        // Taken from the app component without a null check.
        fragment.clientParameters = activityComponent.appComponent.getClientParameters();
        ActivityComponentImpl stackComponent = activityComponent;
        // Cached as an object rather than a provider. The first injection builds the stack from
        // the activity and stores it, so later injections in the same activity component receive
        // that same FragmentStack.
        FragmentStack fragmentStack = stackComponent.fragmentStack;
        if (fragmentStack == null) {
            android.support.v7.app.p activity = stackComponent.activity;
            fragmentStack = new FragmentStack(activity);
            stackComponent.fragmentStack = fragmentStack;
        }
        fragment.fragmentStack = fragmentStack;
        UserPreferences userPreferences = activityComponent.appComponent.baseComponent.getUserPreferences();
        if (userPreferences == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.userPreferences = userPreferences;
        AccountProvider baseAccountProvider = activityComponent.appComponent.baseComponent.getAccountProvider();
        if (baseAccountProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.baseAccountProvider = baseAccountProvider;

        // From here on, the factories are constructed from providers and wrappers rather than
        // resolved objects; this method never calls into any of them itself.
        f.b.b_2<AliasEditFragment> instanceProvider = fragmentProvider;
        ActivityComponentImpl cardComponent = activityComponent;
        f.b.b_2 cardPanelListenerProvider = cardComponent.panelListenerProvider;
        if (cardPanelListenerProvider == null) {
            ActivitySwitchingProvider<PanelListener> switchingProvider = new ActivitySwitchingProvider<>(cardComponent, 87);
            cardComponent.panelListenerProvider = switchingProvider;
            cardPanelListenerProvider = switchingProvider;
        }
        // Index 0 of AliasEditFragmentSwitchingProvider, created with this subcomponent. It is
        // cached in offlinePromoCardProvider so a second injection through this instance reuses
        // it.
        f.b.b_2 promoCardProvider = offlinePromoCardProvider;
        if (promoCardProvider == null) {
            promoCardProvider = new AliasEditFragmentSwitchingProvider<>(this, 0);
            offlinePromoCardProvider = promoCardProvider;
        }
        if (promoCardProvider == null) {
            throw new NullPointerException();
        }
        // The promo card provider is wrapped in dagger.internal.g_2 before being passed, while the
        // panel listener provider goes to SuggestCardFactory unwrapped.
        dagger.internal.g_2 promoCardLazy = new dagger.internal.g_2<>(promoCardProvider);
        fragment.suggestCardFactory = new SuggestCardFactory((f.b.b_2) instanceProvider, cardPanelListenerProvider,
                promoCardLazy);

        // Prepares the fifteen arguments of SearchSuggestionsFactory in the order of its
        // constructor call. Most locals are raw f.b.b_2, so two swapped arguments would still
        // compile and only misbehave when a provider is used.
        ActivityComponentImpl navigatorComponent = activityComponent;
        f.b.b_2 navigatorProvider = navigatorComponent.fragmentNavigatorProvider;
        if (navigatorProvider == null) {
            ActivitySwitchingProvider<FragmentNavigator> switchingProvider = new ActivitySwitchingProvider<>(navigatorComponent, 21);
            navigatorComponent.fragmentNavigatorProvider = switchingProvider;
            navigatorProvider = switchingProvider;
        }
        // App-wide providers such as this one (index 100) are cached on AppComponentImpl, so every
        // activity component sharing that app component reuses them.
        AppComponentImpl eventBusComponent = activityComponent.appComponent;
        f.b.b_2 eventBusProvider = eventBusComponent.eventBusProvider;
        if (eventBusProvider == null) {
            AppSwitchingProvider<EventBus> switchingProvider = new AppSwitchingProvider<>(eventBusComponent, 100);
            eventBusComponent.eventBusProvider = switchingProvider;
            eventBusProvider = switchingProvider;
        }
        // Indexes 1, 4, 5 and 6 below create this subcomponent's own providers; each is cached in
        // the matching volatile field.
        f.b.b_2 itemFactoryProvider = suggestionItemFactoryProvider;
        if (itemFactoryProvider == null) {
            AliasEditFragmentSwitchingProvider<SuggestionItemFactory> switchingProvider = new AliasEditFragmentSwitchingProvider<>(this, 1);
            suggestionItemFactoryProvider = switchingProvider;
            itemFactoryProvider = switchingProvider;
        }
        ActivityComponentImpl queryComponent = activityComponent;
        // Four arguments are passed wrapped in g_2: the query, server suggest, location and
        // network providers. The rest go in as bare providers.
        f.b.b_2 queryProvider = queryComponent.suggestQueryProvider;
        if (queryProvider == null) {
            queryProvider = new ActivitySwitchingProvider<>(queryComponent, 823);
            queryComponent.suggestQueryProvider = queryProvider;
        }
        if (queryProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 queryLazy = new dagger.internal.g_2<>(queryProvider);
        f.b.b_2 serverSuggestProvider = serverSuggestProviderProvider;
        if (serverSuggestProvider == null) {
            serverSuggestProvider = new AliasEditFragmentSwitchingProvider<>(this, 4);
            serverSuggestProviderProvider = serverSuggestProvider;
        }
        // The provider was just read or created, so this check only guards the g_2 wrapper against
        // a null argument.
        if (serverSuggestProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 serverSuggestLazy = new dagger.internal.g_2<>(serverSuggestProvider);
        f.b.b_2 cardRendererProvider = suggestionCardRendererProvider;
        if (cardRendererProvider == null) {
            AliasEditFragmentSwitchingProvider<SuggestionCardRenderer> switchingProvider = new AliasEditFragmentSwitchingProvider<>(this, 5);
            suggestionCardRendererProvider = switchingProvider;
            cardRendererProvider = switchingProvider;
        }
        f.b.b_2 presenterProvider = suggestPresenterProvider;
        if (presenterProvider == null) {
            AliasEditFragmentSwitchingProvider<SuggestPresenter> switchingProvider = new AliasEditFragmentSwitchingProvider<>(this, 6);
            suggestPresenterProvider = switchingProvider;
            presenterProvider = switchingProvider;
        }
        // Server parameters are reached here through a cached provider (index 72), while the
        // serverParameters field above was set from the base component getter.
        AppComponentImpl parametersComponent = activityComponent.appComponent;
        f.b.b_2 parametersProvider = parametersComponent.serverParametersProvider;
        if (parametersProvider == null) {
            AppSwitchingProvider<ServerParameters> switchingProvider = new AppSwitchingProvider<>(parametersComponent, 72);
            parametersComponent.serverParametersProvider = switchingProvider;
            parametersProvider = switchingProvider;
        }
        ActivityComponentImpl locationComponent = activityComponent;
        f.b.b_2 locationProvider = locationComponent.locationStateProvider;
        if (locationProvider == null) {
            locationProvider = new ActivitySwitchingProvider<>(locationComponent, 78);
            locationComponent.locationStateProvider = locationProvider;
        }
        if (locationProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 locationLazy = new dagger.internal.g_2<>(locationProvider);
        AppComponentImpl networkComponent = activityComponent.appComponent;
        f.b.b_2 networkProvider = networkComponent.networkStateProvider;
        if (networkProvider == null) {
            networkProvider = new AppSwitchingProvider<>(networkComponent, 4);
            networkComponent.networkStateProvider = networkProvider;
        }
        if (networkProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 networkLazy = new dagger.internal.g_2<>(networkProvider);
        // Preference store provider, index 366. It is cached on the app component and read again
        // below for SuggestionPageModelFactory.
        AppComponentImpl preferenceComponent = activityComponent.appComponent;
        f.b.b_2 preferenceStoreProvider = preferenceComponent.preferenceStoreProvider;
        if (preferenceStoreProvider == null) {
            AppSwitchingProvider<PreferenceStore> switchingProvider = new AppSwitchingProvider<>(preferenceComponent, 366);
            preferenceComponent.preferenceStoreProvider = switchingProvider;
            preferenceStoreProvider = switchingProvider;
        }
        // Getters like this, getPlaceHistoryProvider and getBackgroundExecutorProvider return
        // providers directly; this method neither null-checks nor caches them.
        f.b.b_2<SuggestHistoryProvider> historyProvider = activityComponent.getSuggestHistoryProvider();
        ActivityComponentImpl curvularComponent = activityComponent;
        f.b.b_2 curvularProvider = curvularComponent.curvularProvider;
        if (curvularProvider == null) {
            ActivitySwitchingProvider<com.google.android.libraries.curvular.az> switchingProvider = new ActivitySwitchingProvider<>(curvularComponent, 22);
            curvularComponent.curvularProvider = switchingProvider;
            curvularProvider = switchingProvider;
        }
        f.b.b_2 placeHistoryProvider = activityComponent.getPlaceHistoryProvider();
        f.b.b_2<Executor> backgroundExecutorProvider = activityComponent.appComponent.getBackgroundExecutorProvider();
        // Any provider created in the blocks above has already been stored on its component before
        // this call, so the factory and later injections hold the same provider objects.
        fragment.searchSuggestionsFactory = new SearchSuggestionsFactory(navigatorProvider, eventBusProvider,
                itemFactoryProvider, queryLazy, serverSuggestLazy, cardRendererProvider, presenterProvider,
                parametersProvider, locationLazy, networkLazy, preferenceStoreProvider, historyProvider,
                curvularProvider, placeHistoryProvider, backgroundExecutorProvider);

        // Prepares the fourteen arguments of SuggestCardFactory2. The navigator, server parameters
        // and panel listener providers are re-read from the component caches instead of reusing
        // earlier locals. Since those fields were filled above, the same objects normally come
        // back.
        ActivityComponentImpl navigatorComponent2 = activityComponent;
        f.b.b_2 navigatorProvider2 = navigatorComponent2.fragmentNavigatorProvider;
        if (navigatorProvider2 == null) {
            ActivitySwitchingProvider<FragmentNavigator> switchingProvider = new ActivitySwitchingProvider<>(navigatorComponent2, 21);
            navigatorComponent2.fragmentNavigatorProvider = switchingProvider;
            navigatorProvider2 = switchingProvider;
        }
        // Returned by the activity component getter without a null check or local caching.
        f.b.b_2 cloudMessageProvider = activityComponent.getCloudMessageProvider();
        AppComponentImpl preferencesComponent = activityComponent.appComponent;
        f.b.b_2 userPreferencesProvider = preferencesComponent.userPreferencesProvider;
        if (userPreferencesProvider == null) {
            // User preferences reach the card factory through app provider index 2, while the
            // userPreferences field above came straight from the base component.
            AppSwitchingProvider<UserPreferences> switchingProvider = new AppSwitchingProvider<>(preferencesComponent, 2);
            preferencesComponent.userPreferencesProvider = switchingProvider;
            userPreferencesProvider = switchingProvider;
        }
        ActivityComponentImpl layoutComponent = activityComponent;
        f.b.b_2 screenLayoutProvider = layoutComponent.screenLayoutProvider;
        if (screenLayoutProvider == null) {
            ActivitySwitchingProvider<ScreenLayout> switchingProvider = new ActivitySwitchingProvider<>(layoutComponent, 125);
            layoutComponent.screenLayoutProvider = switchingProvider;
            screenLayoutProvider = switchingProvider;
        }
        AppComponentImpl parametersComponent2 = activityComponent.appComponent;
        f.b.b_2 parametersProvider2 = parametersComponent2.serverParametersProvider;
        if (parametersProvider2 == null) {
            AppSwitchingProvider<ServerParameters> switchingProvider = new AppSwitchingProvider<>(parametersComponent2, 72);
            parametersComponent2.serverParametersProvider = switchingProvider;
            parametersProvider2 = switchingProvider;
        }
        ActivityComponentImpl panelComponent2 = activityComponent;
        f.b.b_2 panelListenerProvider2 = panelComponent2.panelListenerProvider;
        if (panelListenerProvider2 == null) {
            ActivitySwitchingProvider<PanelListener> switchingProvider = new ActivitySwitchingProvider<>(panelComponent2, 87);
            panelComponent2.panelListenerProvider = switchingProvider;
            panelListenerProvider2 = switchingProvider;
        }
        ActivityComponentImpl layerComponent = activityComponent;
        f.b.b_2 layerPanelProvider = layerComponent.layerPanelProvider;
        if (layerPanelProvider == null) {
            ActivitySwitchingProvider<LayerPanel> switchingProvider = new ActivitySwitchingProvider<>(layerComponent, 13);
            layerComponent.layerPanelProvider = switchingProvider;
            layerPanelProvider = switchingProvider;
        }
        // Account state is the only argument of SuggestCardFactory2 wrapped in g_2; a new wrapper
        // is created on each injection even though the provider itself is cached.
        AppComponentImpl accountComponent = activityComponent.appComponent;
        f.b.b_2 accountStateProvider = accountComponent.accountStateProvider;
        if (accountStateProvider == null) {
            accountStateProvider = new AppSwitchingProvider<>(accountComponent, 59);
            accountComponent.accountStateProvider = accountStateProvider;
        }
        if (accountStateProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 accountStateLazy = new dagger.internal.g_2<>(accountStateProvider);
        ActivityComponentImpl placesComponent = activityComponent;
        // Personal places service provider, index 48, cached on the activity component.
        f.b.b_2 personalPlacesServiceProvider = placesComponent.personalPlacesServiceProvider;
        if (personalPlacesServiceProvider == null) {
            ActivitySwitchingProvider<PersonalPlacesService> switchingProvider = new ActivitySwitchingProvider<>(placesComponent, 48);
            placesComponent.personalPlacesServiceProvider = switchingProvider;
            personalPlacesServiceProvider = switchingProvider;
        }
        f.b.b_2<PlaceHistoryCache> placeHistoryCacheProvider = activityComponent.getPlaceHistoryCacheProvider();
        ActivityComponentImpl layersComponent = activityComponent;
        f.b.b_2 layersControllerProvider = layersComponent.layersControllerProvider;
        if (layersControllerProvider == null) {
            ActivitySwitchingProvider<LayersController> switchingProvider = new ActivitySwitchingProvider<>(layersComponent, 103);
            layersComponent.layersControllerProvider = switchingProvider;
            layersControllerProvider = switchingProvider;
        }
        f.b.b_2 imageLoaderProvider = activityComponent.getImageLoaderProvider();
        // Event logger provider, index 56, cached on the app component and passed only to
        // SuggestCardFactory2.
        AppComponentImpl loggerComponent = activityComponent.appComponent;
        f.b.b_2 eventLoggerProvider = loggerComponent.eventLoggerProvider;
        if (eventLoggerProvider == null) {
            AppSwitchingProvider<EventLogger> switchingProvider = new AppSwitchingProvider<>(loggerComponent, 56);
            loggerComponent.eventLoggerProvider = switchingProvider;
            eventLoggerProvider = switchingProvider;
        }
        // Curvular binding provider, index 108. It is kept apart from curvularProvider (index 22)
        // used by SearchSuggestionsFactory.
        ActivityComponentImpl bindingComponent = activityComponent;
        f.b.b_2 curvularBindingProvider = bindingComponent.curvularBindingProvider;
        if (curvularBindingProvider == null) {
            ActivitySwitchingProvider<com.google.android.libraries.curvular.bg> switchingProvider = new ActivitySwitchingProvider<>(bindingComponent, 108);
            bindingComponent.curvularBindingProvider = switchingProvider;
            curvularBindingProvider = switchingProvider;
        }
        fragment.suggestCardFactory2 = new SuggestCardFactory2(navigatorProvider2, cloudMessageProvider,
                userPreferencesProvider, screenLayoutProvider, parametersProvider2, panelListenerProvider2,
                layerPanelProvider, accountStateLazy, personalPlacesServiceProvider, placeHistoryCacheProvider,
                layersControllerProvider, imageLoaderProvider, eventLoggerProvider, curvularBindingProvider);
        // Assigned directly from the activity component without a null check.
        fragment.suggestHelper = activityComponent.getSuggestHelper();

        // Prepares the six arguments of SuggestionPageModelFactory. It again re-reads the
        // navigator, location, server parameters and preference store from the component caches.
        ActivityComponentImpl navigatorComponent3 = activityComponent;
        f.b.b_2 navigatorProvider3 = navigatorComponent3.fragmentNavigatorProvider;
        if (navigatorProvider3 == null) {
            ActivitySwitchingProvider<FragmentNavigator> switchingProvider = new ActivitySwitchingProvider<>(navigatorComponent3, 21);
            navigatorComponent3.fragmentNavigatorProvider = switchingProvider;
            navigatorProvider3 = switchingProvider;
        }
        // A provider-based route to the map controller (index 36), separate from the
        // getMapComponentCache().getMapController() calls that filled the direct fields.
        ActivityComponentImpl mapComponent = activityComponent;
        f.b.b_2 mapControllerProvider = mapComponent.mapControllerProvider;
        if (mapControllerProvider == null) {
            ActivitySwitchingProvider<MapController> switchingProvider = new ActivitySwitchingProvider<>(mapComponent, 36);
            mapComponent.mapControllerProvider = switchingProvider;
            mapControllerProvider = switchingProvider;
        }
        ActivityComponentImpl locationComponent2 = activityComponent;
        f.b.b_2 locationProvider2 = locationComponent2.locationStateProvider;
        if (locationProvider2 == null) {
            locationProvider2 = new ActivitySwitchingProvider<>(locationComponent2, 78);
            locationComponent2.locationStateProvider = locationProvider2;
        }
        if (locationProvider2 == null) {
            throw new NullPointerException();
        }
        // Location is wrapped in a new g_2 here rather than reusing locationLazy, so each factory
        // gets its own wrapper around the shared provider.
        dagger.internal.g_2 locationLazy2 = new dagger.internal.g_2<>(locationProvider2);
        AppComponentImpl parametersComponent3 = activityComponent.appComponent;
        f.b.b_2 parametersProvider3 = parametersComponent3.serverParametersProvider;
        if (parametersProvider3 == null) {
            AppSwitchingProvider<ServerParameters> switchingProvider = new AppSwitchingProvider<>(parametersComponent3, 72);
            parametersComponent3.serverParametersProvider = switchingProvider;
            parametersProvider3 = switchingProvider;
        }
        AppComponentImpl preferenceComponent2 = activityComponent.appComponent;
        f.b.b_2 preferenceStoreProvider2 = preferenceComponent2.preferenceStoreProvider;
        if (preferenceStoreProvider2 == null) {
            AppSwitchingProvider<PreferenceStore> switchingProvider = new AppSwitchingProvider<>(preferenceComponent2, 366);
            preferenceComponent2.preferenceStoreProvider = switchingProvider;
            preferenceStoreProvider2 = switchingProvider;
        }
        // Fetched from the getter a second time; the first result went to
        // SearchSuggestionsFactory.
        f.b.b_2<SuggestHistoryProvider> historyProvider2 = activityComponent.getSuggestHistoryProvider();
        fragment.suggestionPageModelFactory = new SuggestionPageModelFactory(navigatorProvider3, mapControllerProvider,
                locationLazy2, parametersProvider3, preferenceStoreProvider2, historyProvider2);

        // Same getter as baseAccountProvider, called again for the second account field and
        // checked separately.
        AccountProvider accountProvider = activityComponent.appComponent.baseComponent.getAccountProvider();
        if (accountProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.accountProvider = accountProvider;
        // The toast manager comes from the base component and follows the same non-null rule as
        // the other base getters.
        com.google.android.libraries.view.toast.g_2 toastManager = activityComponent.appComponent.baseComponent.getToastManager();
        if (toastManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.toastManager = toastManager;
        // The remaining personal-places and alias objects come from component getters without null
        // checks, so null results are stored as is.
        fragment.personalPlacesManager = activityComponent.appComponent.getPersonalPlacesManager();
        ExecutorProvider executorProvider = activityComponent.appComponent.baseComponent.getExecutorProvider();
        if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.executorProvider = executorProvider;
        fragment.personalPlacesStore = activityComponent.getPersonalPlacesStore();
        fragment.personalIntelligence = activityComponent.getPersonalIntelligence();
        // Assigned last. If an earlier check throws, this field and every field between it and the
        // failure stay unset.
        fragment.aliasManager = activityComponent.appComponent.getAliasManager();
    }
}

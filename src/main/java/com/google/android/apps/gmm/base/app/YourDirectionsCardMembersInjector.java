/*
 * Sets the fields of a YourDirectionsSuggestFragment from the activity component, its app
 * component and that component's parent. The constructor captures the fragment that
 * YourDirectionsCardComponentBuilder holds, so the builder's a(Object) must run before this
 * injector exists. Each call to a(Object) first copies plain services after null checks. It then
 * assembles the suggestion card, list, row, chip and header factories from providers. Each
 * provider is read from a field on the activity component, the app component or this injector, and
 * is built and stored back there when that field is still null.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.FragmentNavigator;
import com.google.android.apps.gmm.base.layout.LayoutController;
import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.base.model.api.PlacemarkLoader;
import com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsSuggestFragment;
import com.google.android.apps.gmm.layers.api.LayerController;
import com.google.android.apps.gmm.layers.api.LayerManager;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesCache;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.state.SharedState;
import com.google.android.apps.gmm.shared.util.threading.TaskScheduler;
import com.google.android.apps.gmm.suggest.SuggestFragment;
import com.google.android.apps.gmm.suggest.api.SuggestServices;
import com.google.android.apps.gmm.suggest.list.OfflinePromoCard;
import com.google.android.apps.gmm.suggest.list.ServerSuggestProviderFactory;
import com.google.android.apps.gmm.suggest.list.SuggestCardFactory;
import com.google.android.apps.gmm.suggest.components.SuggestHeaderFactory;
import com.google.android.apps.gmm.suggest.list.SuggestItemFactory;
import com.google.android.apps.gmm.suggest.components.SuggestListFactory;
import com.google.android.apps.gmm.suggest.list.SuggestPresenterFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionCardRendererFactory;
import com.google.android.apps.gmm.suggest.components.SuggestionChipFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionItemFactory;
import com.google.android.apps.gmm.suggest.components.SuggestionPresenter;
import com.google.android.apps.gmm.suggest.components.SuggestionRowFactory;
import com.google.android.libraries.curvular.CurvularEnvironment;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;
import java.util.concurrent.Executor;

// Injects the your-directions card; shared providers are created on first use and cached on their owners.
final class YourDirectionsCardMembersInjector implements dagger.a.b_2 {
	/**
	 * The activity component through which a(Object) reaches every service, including the app
	 * component and its parent component.
	 */
	public final ActivityComponentImpl component;

	public volatile f.b.b_2<SuggestPresenterFactory> suggestionAdapterProvider;

	public volatile f.b.b_2<SuggestItemFactory> suggestionSourceProvider;

	/**
	 * Wraps the fragment taken from the builder when this injector was made. Every
	 * SuggestCardFactory built here gets this same wrapped fragment, not the instance later passed
	 * to a(Object).
	 */
	public final f.b.b_2<YourDirectionsSuggestFragment> cardProvider;

	/**
	 * These private providers start null. a(Object) fills each one the first time it needs it,
	 * with a SuggestComponentProvider built on this injector. They are volatile, so a provider
	 * stored by one thread is visible to others.
	 */
	private volatile f.b.b_2<OfflinePromoCard> suggestionFilterProvider;

	private volatile f.b.b_2<ServerSuggestProviderFactory> suggestionLoaderProvider;

	private volatile f.b.b_2<SuggestionPresenter> suggestionPresenterProvider;

	private volatile f.b.b_2<SuggestionCardRendererFactory> suggestionMonitorProvider;

	private volatile f.b.b_2<SuggestionItemFactory> suggestionTaskProvider;

	YourDirectionsCardMembersInjector(ActivityComponentImpl component,
			YourDirectionsCardComponentBuilder builder) {
		this.component = component;
		// The fragment is read from the builder's public field rather than passed in. The check
		// below repeats the builder's own guard with a different exception.
		YourDirectionsSuggestFragment yourDirectionsSuggestFragment = builder.yourDirectionsCard;
		if (yourDirectionsSuggestFragment == null) {
			throw new NullPointerException("instance cannot be null");
		}
		// Built once per injector. Repeated injections through the same injector therefore share
		// one fragment provider.
		this.cardProvider = new dagger.internal.b_2<>(yourDirectionsSuggestFragment);
	}

	@Override
	public final void a(Object instance) {
		YourDirectionsSuggestFragment fragment = (YourDirectionsSuggestFragment) instance;
		ActivityComponentImpl activityComponent = this.component;
		AppComponentImpl appComponent = activityComponent.appComponent;
		EventLogger eventLogger = appComponent.parentComponent.getAssistantManager();
		if (eventLogger == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		fragment.eventLogger = eventLogger;
		MapController mapController = activityComponent.getMapComponent().getMapController();
		if (mapController == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		if (mapController == null) {
			throw new NullPointerException();
		}
		// Optional.of requires a non-null value, which the check above ensures, so
		// mapControllerOptional is always present after injection.
		fragment.mapControllerOptional = com.google.common.base.Optional.of(mapController);
		Executor backgroundExecutor2 = appComponent.parentComponent.getBackgroundExecutor2();
		if (backgroundExecutor2 == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		fragment.uiExecutor = backgroundExecutor2;
		Clock timeSource = appComponent.parentComponent.getTimeSource();
		if (timeSource == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		fragment.clock = timeSource;
		fragment.viewBinder = activityComponent.getViewBinder();
		((SuggestFragment) fragment).layoutRegistry = new DefaultBase();
		EventLogger eventLogger2 = appComponent.parentComponent.getAssistantManager();
		if (eventLogger2 == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		fragment.eventLogger2 = eventLogger2;
		fragment.appServices = activityComponent.appServices();
		ActivityComponentImpl component3 = this.component;
		// This is the lazy pattern used throughout the method. Read the cached provider from its
		// owner. If it is null, build a SwitchingProvider on that owner with a fixed index and
		// store it. Later readers, including later injections through the same component, then
		// share that one provider.
		f.b.b_2<PanelListener> panelListenerProvider = component3.layoutProvider3;
		if (panelListenerProvider == null) {
			panelListenerProvider = new SwitchingProvider<PanelListener>(component3, 87);
			component3.layoutProvider3 = panelListenerProvider;
		}
		fragment.panelListenerProvider = panelListenerProvider;
		// The map component is asked again rather than reusing the earlier local. mapController
		// and mapControllerOptional therefore each hold whatever getMapController returns at its
		// own call.
		MapController mapController2 = this.component.getMapComponent().getMapController();
		if (mapController2 == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		fragment.mapController = mapController2;
		ServerParameters serverParameters = this.component.appComponent.parentComponent.getServerParameters();
		if (serverParameters == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		fragment.serverParameters = serverParameters;
		// createSuggestController is called on every injection, and its result is not cached here,
		// unlike the provider fields.
		fragment.suggestCache = this.component.appComponent.createSuggestController();
		ActivityComponentImpl component4 = this.component;
		// The FragmentStack is built from the component's activity only when the component has
		// none yet. It is then stored on the component, so later injections through that component
		// reuse the same stack.
		com.google.android.apps.gmm.base.fragments.host.FragmentStack fragmentStack = component4.fragmentFactory;
		if (fragmentStack == null) {
			android.support.v7.app.p activity = component4.activity;
			fragmentStack = new com.google.android.apps.gmm.base.fragments.host.FragmentStack(activity);
			component4.fragmentFactory = fragmentStack;
		}
		fragment.fragmentStack = fragmentStack;
		EventBus eventBus = this.component.appComponent.parentComponent.getEventBus();
		if (eventBus == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		fragment.eventBus = eventBus;
		ClockProvider clockProvider = this.component.appComponent.parentComponent.getClockProvider();
		if (clockProvider == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		fragment.clockProvider = clockProvider;
		// SuggestCardFactory receives providers rather than instances. Nothing beyond the cached
		// providers is created at this point, so the card, panel listener and monitor objects come
		// into being only when the factory asks for them.
		f.b.b_2<YourDirectionsSuggestFragment> cardProvider = this.cardProvider;
		ActivityComponentImpl component5 = this.component;
		f.b.b_2<PanelListener> panelListenerProvider2 = component5.layoutProvider3;
		if (panelListenerProvider2 == null) {
			panelListenerProvider2 = new SwitchingProvider<PanelListener>(component5, 87);
			this.component.layoutProvider3 = panelListenerProvider2;
		}
		// This provider is cached on the injector, not on the component. Because the builder makes
		// a new injector on each a() call, each new injector builds its own.
		f.b.b_2 monitorProvider = this.suggestionMonitorProvider;
		if (monitorProvider == null) {
			monitorProvider = new SuggestComponentProvider<>(this, 0);
			this.suggestionMonitorProvider = monitorProvider;
		}
		if (monitorProvider == null) {
			throw new NullPointerException();
		}
		fragment.suggestCardFactory = new SuggestCardFactory(cardProvider, panelListenerProvider2,
				new dagger.internal.g_2<>(monitorProvider));
		ActivityComponentImpl component6 = this.component;
		f.b.b_2<FragmentNavigator> fragmentNavigatorProvider = component6.fragmentNavigatorProvider;
		if (fragmentNavigatorProvider == null) {
			fragmentNavigatorProvider = new SwitchingProvider<FragmentNavigator>(component6, 21);
			component6.fragmentNavigatorProvider = fragmentNavigatorProvider;
		}
		AppComponentImpl appComponent2 = this.component.appComponent;
		// App-level providers follow the same pattern but are cached on AppComponentImpl and built
		// as AppSwitchingProvider. Their lifetime follows the app component rather than this
		// activity component.
		f.b.b_2<SharedState> sharedStateProvider = appComponent2.sharedStateProvider;
		if (sharedStateProvider == null) {
			sharedStateProvider = new AppSwitchingProvider<SharedState>(appComponent2, 100);
			appComponent2.sharedStateProvider = sharedStateProvider;
		}
		f.b.b_2<OfflinePromoCard> offlinePromoCardProvider = this.suggestionFilterProvider;
		if (offlinePromoCardProvider == null) {
			offlinePromoCardProvider = new SuggestComponentProvider<OfflinePromoCard>(this, 1);
			this.suggestionFilterProvider = offlinePromoCardProvider;
		}
		ActivityComponentImpl component7 = this.component;
		f.b.b_2 suggestDataProvider = component7.suggestDataProvider;
		if (suggestDataProvider == null) {
			suggestDataProvider = new SwitchingProvider<>(component7, 823);
			component7.suggestDataProvider = suggestDataProvider;
		}
		// Raw-typed providers are null-checked before being passed to the dagger.internal.g_2
		// constructor, so that constructor never receives null from this method.
		if (suggestDataProvider == null) {
			throw new NullPointerException();
		}
		dagger.internal.g_2 wrappedSuggestDataProvider = new dagger.internal.g_2<>(suggestDataProvider);
		f.b.b_2<ServerSuggestProviderFactory> serverSuggestProvider = this.suggestionLoaderProvider;
		if (serverSuggestProvider == null) {
			serverSuggestProvider = new SuggestComponentProvider<>(this, 4);
			this.suggestionLoaderProvider = serverSuggestProvider;
		}
		if (serverSuggestProvider == null) {
			throw new NullPointerException();
		}
		dagger.internal.g_2 wrappedServerSuggestProvider = new dagger.internal.g_2<>(serverSuggestProvider);
		f.b.b_2<SuggestionItemFactory> suggestionItemProvider = this.suggestionTaskProvider;
		if (suggestionItemProvider == null) {
			suggestionItemProvider = new SuggestComponentProvider<SuggestionItemFactory>(this, 5);
			this.suggestionTaskProvider = suggestionItemProvider;
		}
		f.b.b_2<SuggestionPresenter> presenterProvider = this.suggestionPresenterProvider;
		if (presenterProvider == null) {
			presenterProvider = new SuggestComponentProvider<SuggestionPresenter>(this, 6);
			this.suggestionPresenterProvider = presenterProvider;
		}
		AppComponentImpl appComponent3 = this.component.appComponent;
		f.b.b_2<ServerParameters> serverParametersProvider = appComponent3.serverParametersProvider;
		if (serverParametersProvider == null) {
			serverParametersProvider = new AppSwitchingProvider<ServerParameters>(appComponent3, 72);
			appComponent3.serverParametersProvider = serverParametersProvider;
		}
		ActivityComponentImpl component8 = this.component;
		f.b.b_2 searchStateProvider = component8.searchStateProvider;
		if (searchStateProvider == null) {
			searchStateProvider = new SwitchingProvider<>(component8, 78);
			component8.searchStateProvider = searchStateProvider;
		}
		if (searchStateProvider == null) {
			throw new NullPointerException();
		}
		dagger.internal.g_2 wrappedSearchStateProvider = new dagger.internal.g_2<>(searchStateProvider);
		AppComponentImpl appComponent4 = this.component.appComponent;
		f.b.b_2 storageProvider = appComponent4.storageProvider;
		if (storageProvider == null) {
			storageProvider = new AppSwitchingProvider<>(appComponent4, 4);
			appComponent4.storageProvider = storageProvider;
		}
		if (storageProvider == null) {
			throw new NullPointerException();
		}
		dagger.internal.g_2 wrappedStorageProvider = new dagger.internal.g_2<>(storageProvider);
		AppComponentImpl appComponent5 = this.component.appComponent;
		f.b.b_2<SettingsStore> settingsStoreProvider = appComponent5.settingsStoreProvider;
		if (settingsStoreProvider == null) {
			settingsStoreProvider = new AppSwitchingProvider<SettingsStore>(appComponent5, 366);
			appComponent5.settingsStoreProvider = settingsStoreProvider;
		}
		// suggestServicesProvider, suggestOptionsProvider and backgroundExecutorProvider come from
		// component methods. Whether they are cached is decided by those methods, not here.
		f.b.b_2<SuggestServices> suggestServicesProvider = this.component.suggestServicesProvider();
		ActivityComponentImpl component9 = this.component;
		f.b.b_2<DefaultBase> defaultBaseProvider = component9.defaultBaseProvider;
		if (defaultBaseProvider == null) {
			defaultBaseProvider = new SwitchingProvider<DefaultBase>(component9, 22);
			component9.defaultBaseProvider = defaultBaseProvider;
		}
		f.b.b_2 suggestOptionsProvider = this.component.suggestOptionsProvider();
		f.b.b_2<Executor> backgroundExecutorProvider = this.component.appComponent.backgroundExecutorProvider();
		// SuggestListFactory takes fifteen providers by position. Several arguments are raw types,
		// so swapping two of them would still compile and would only fail when the factory used
		// them.
		fragment.suggestListFactory = new SuggestListFactory(fragmentNavigatorProvider, sharedStateProvider,
				offlinePromoCardProvider, wrappedSuggestDataProvider, wrappedServerSuggestProvider,
				suggestionItemProvider, presenterProvider, serverParametersProvider, wrappedSearchStateProvider,
				wrappedStorageProvider, settingsStoreProvider, suggestServicesProvider, defaultBaseProvider,
				suggestOptionsProvider, backgroundExecutorProvider);
		// The navigator field is read again instead of reusing the earlier local. After the first
		// creation both reads return the same stored provider, so each factory shares one
		// navigator provider.
		ActivityComponentImpl component10 = this.component;
		f.b.b_2<FragmentNavigator> fragmentNavigatorProvider2 = component10.fragmentNavigatorProvider;
		if (fragmentNavigatorProvider2 == null) {
			fragmentNavigatorProvider2 = new SwitchingProvider<FragmentNavigator>(component10, 21);
			component10.fragmentNavigatorProvider = fragmentNavigatorProvider2;
		}
		// Fetched from a component method on each call, like suggestViewProvider and
		// placemarkLoaderProvider below.
		f.b.b_2 suggestSourceProvider = this.component.suggestSourceProvider();
		AppComponentImpl appComponent6 = this.component.appComponent;
		f.b.b_2<EventBus> eventBusProvider = appComponent6.eventBusProvider;
		if (eventBusProvider == null) {
			eventBusProvider = new AppSwitchingProvider<EventBus>(appComponent6, 2);
			appComponent6.eventBusProvider = eventBusProvider;
		}
		ActivityComponentImpl component11 = this.component;
		f.b.b_2<LayoutController> layoutControllerProvider = component11.layoutControllerProvider;
		if (layoutControllerProvider == null) {
			layoutControllerProvider = new SwitchingProvider<LayoutController>(component11, 125);
			component11.layoutControllerProvider = layoutControllerProvider;
		}
		AppComponentImpl appComponent7 = this.component.appComponent;
		f.b.b_2<ServerParameters> serverParametersProvider2 = appComponent7.serverParametersProvider;
		if (serverParametersProvider2 == null) {
			serverParametersProvider2 = new AppSwitchingProvider<ServerParameters>(appComponent7, 72);
			appComponent7.serverParametersProvider = serverParametersProvider2;
		}
		ActivityComponentImpl component12 = this.component;
		f.b.b_2<PanelListener> panelListenerProvider3 = component12.layoutProvider3;
		if (panelListenerProvider3 == null) {
			panelListenerProvider3 = new SwitchingProvider<PanelListener>(component12, 87);
			component12.layoutProvider3 = panelListenerProvider3;
		}
		ActivityComponentImpl component13 = this.component;
		f.b.b_2<LayerController> layerControllerProvider = component13.layerControllerProvider;
		if (layerControllerProvider == null) {
			layerControllerProvider = new SwitchingProvider<LayerController>(component13, 13);
			component13.layerControllerProvider = layerControllerProvider;
		}
		AppComponentImpl appComponent8 = this.component.appComponent;
		f.b.b_2 connectivityProvider = appComponent8.connectivityProvider;
		if (connectivityProvider == null) {
			connectivityProvider = new AppSwitchingProvider<>(appComponent8, 59);
			appComponent8.connectivityProvider = connectivityProvider;
		}
		if (connectivityProvider == null) {
			throw new NullPointerException();
		}
		dagger.internal.g_2 wrappedConnectivityProvider = new dagger.internal.g_2<>(connectivityProvider);
		ActivityComponentImpl component14 = this.component;
		f.b.b_2<PersonalPlacesCache> personalPlacesCacheProvider = component14.personalPlacesCacheProvider;
		if (personalPlacesCacheProvider == null) {
			personalPlacesCacheProvider = new SwitchingProvider<PersonalPlacesCache>(component14, 48);
			component14.personalPlacesCacheProvider = personalPlacesCacheProvider;
		}
		f.b.b_2<PlacemarkLoader> placemarkLoaderProvider = this.component.placemarkLoaderProvider();
		ActivityComponentImpl component15 = this.component;
		f.b.b_2<LayerManager> layerManagerProvider = component15.layerManagerProvider;
		if (layerManagerProvider == null) {
			layerManagerProvider = new SwitchingProvider<LayerManager>(component15, 103);
			component15.layerManagerProvider = layerManagerProvider;
		}
		f.b.b_2 suggestViewProvider = this.component.suggestViewProvider();
		AppComponentImpl appComponent9 = this.component.appComponent;
		f.b.b_2<EventLogger> eventLoggerProvider = appComponent9.eventLoggerProvider;
		if (eventLoggerProvider == null) {
			eventLoggerProvider = new AppSwitchingProvider<EventLogger>(appComponent9, 56);
			appComponent9.eventLoggerProvider = eventLoggerProvider;
		}
		ActivityComponentImpl component16 = this.component;
		f.b.b_2<CurvularEnvironment> curvularEnvironmentProvider = component16.curvularEnvironmentProvider;
		if (curvularEnvironmentProvider == null) {
			curvularEnvironmentProvider = new SwitchingProvider<CurvularEnvironment>(component16, 108);
			component16.curvularEnvironmentProvider = curvularEnvironmentProvider;
		}
		// SuggestionRowFactory receives fourteen providers in a fixed order. SuggestionChipFactory
		// below receives the same fourteen types in the same order, gathered again by a second run
		// of the same lookups.
		fragment.suggestionRowFactory = new SuggestionRowFactory(fragmentNavigatorProvider2, suggestSourceProvider,
				eventBusProvider, layoutControllerProvider, serverParametersProvider2, panelListenerProvider3,
				layerControllerProvider, wrappedConnectivityProvider, personalPlacesCacheProvider,
				placemarkLoaderProvider, layerManagerProvider, suggestViewProvider, eventLoggerProvider,
				curvularEnvironmentProvider);
		// suggestLogger and suggestionsConfig further down are plain values from component
		// methods, with no null check in this method.
		fragment.suggestLogger = this.component.suggestLogger();
		ActivityComponentImpl component17 = this.component;
		f.b.b_2<FragmentNavigator> fragmentNavigatorProvider3 = component17.fragmentNavigatorProvider;
		if (fragmentNavigatorProvider3 == null) {
			fragmentNavigatorProvider3 = new SwitchingProvider<FragmentNavigator>(component17, 21);
			component17.fragmentNavigatorProvider = fragmentNavigatorProvider3;
		}
		ActivityComponentImpl component18 = this.component;
		// The header factory gets the map controller as a provider cached on the component.
		// mapController and mapControllerOptional above instead hold an instance fetched directly
		// from the map component.
		f.b.b_2<MapController> mapControllerProvider = component18.mapControllerProvider;
		if (mapControllerProvider == null) {
			mapControllerProvider = new SwitchingProvider<MapController>(component18, 36);
			component18.mapControllerProvider = mapControllerProvider;
		}
		ActivityComponentImpl component19 = this.component;
		f.b.b_2 searchStateProvider2 = component19.searchStateProvider;
		if (searchStateProvider2 == null) {
			searchStateProvider2 = new SwitchingProvider<>(component19, 78);
			component19.searchStateProvider = searchStateProvider2;
		}
		if (searchStateProvider2 == null) {
			throw new NullPointerException();
		}
		dagger.internal.g_2 wrappedSearchStateProvider2 = new dagger.internal.g_2<>(searchStateProvider2);
		AppComponentImpl appComponent10 = this.component.appComponent;
		f.b.b_2<ServerParameters> serverParametersProvider3 = appComponent10.serverParametersProvider;
		if (serverParametersProvider3 == null) {
			serverParametersProvider3 = new AppSwitchingProvider<ServerParameters>(appComponent10, 72);
			appComponent10.serverParametersProvider = serverParametersProvider3;
		}
		AppComponentImpl appComponent11 = this.component.appComponent;
		f.b.b_2<SettingsStore> settingsStoreProvider2 = appComponent11.settingsStoreProvider;
		if (settingsStoreProvider2 == null) {
			settingsStoreProvider2 = new AppSwitchingProvider<SettingsStore>(appComponent11, 366);
			appComponent11.settingsStoreProvider = settingsStoreProvider2;
		}
		f.b.b_2<SuggestServices> suggestServicesProvider2 = this.component.suggestServicesProvider();
		// SuggestHeaderFactory takes six providers by position. The search state provider is
		// wrapped a second time here, so this factory holds a different wrapper from the list
		// factory's.
		fragment.suggestHeaderFactory = new SuggestHeaderFactory(fragmentNavigatorProvider3, mapControllerProvider,
				wrappedSearchStateProvider2, serverParametersProvider3, settingsStoreProvider2,
				suggestServicesProvider2);
		// A second new DefaultBase, separate from layoutRegistry set earlier.
		fragment.cardLayoutRegistry = new DefaultBase();
		fragment.searchHistory = dagger.internal.a_2.a(this.component.searchHistoryProvider());
		ActivityComponentImpl component20 = this.component;
		f.b.b_2<FragmentNavigator> fragmentNavigatorProvider4 = component20.fragmentNavigatorProvider;
		if (fragmentNavigatorProvider4 == null) {
			fragmentNavigatorProvider4 = new SwitchingProvider<FragmentNavigator>(component20, 21);
			component20.fragmentNavigatorProvider = fragmentNavigatorProvider4;
		}
		// This begins the second run of lookups for the chip factory. Every provider it needs was
		// already created for the row factory, so these reads return the stored providers unless
		// another caller cleared a field in between.
		f.b.b_2 suggestSourceProvider2 = this.component.suggestSourceProvider();
		AppComponentImpl appComponent12 = this.component.appComponent;
		f.b.b_2<EventBus> eventBusProvider2 = appComponent12.eventBusProvider;
		if (eventBusProvider2 == null) {
			eventBusProvider2 = new AppSwitchingProvider<EventBus>(appComponent12, 2);
			appComponent12.eventBusProvider = eventBusProvider2;
		}
		ActivityComponentImpl component21 = this.component;
		f.b.b_2<LayoutController> layoutControllerProvider2 = component21.layoutControllerProvider;
		if (layoutControllerProvider2 == null) {
			layoutControllerProvider2 = new SwitchingProvider<LayoutController>(component21, 125);
			component21.layoutControllerProvider = layoutControllerProvider2;
		}
		AppComponentImpl appComponent13 = this.component.appComponent;
		f.b.b_2<ServerParameters> serverParametersProvider4 = appComponent13.serverParametersProvider;
		if (serverParametersProvider4 == null) {
			serverParametersProvider4 = new AppSwitchingProvider<ServerParameters>(appComponent13, 72);
			appComponent13.serverParametersProvider = serverParametersProvider4;
		}
		ActivityComponentImpl component22 = this.component;
		f.b.b_2<PanelListener> panelListenerProvider4 = component22.layoutProvider3;
		if (panelListenerProvider4 == null) {
			panelListenerProvider4 = new SwitchingProvider<PanelListener>(component22, 87);
			component22.layoutProvider3 = panelListenerProvider4;
		}
		ActivityComponentImpl component23 = this.component;
		f.b.b_2<LayerController> layerControllerProvider2 = component23.layerControllerProvider;
		if (layerControllerProvider2 == null) {
			layerControllerProvider2 = new SwitchingProvider<LayerController>(component23, 13);
			component23.layerControllerProvider = layerControllerProvider2;
		}
		AppComponentImpl appComponent14 = this.component.appComponent;
		f.b.b_2 connectivityProvider2 = appComponent14.connectivityProvider;
		if (connectivityProvider2 == null) {
			connectivityProvider2 = new AppSwitchingProvider<>(appComponent14, 59);
			appComponent14.connectivityProvider = connectivityProvider2;
		}
		if (connectivityProvider2 == null) {
			throw new NullPointerException();
		}
		// A new wrapper is made around the same cached connectivity provider. The row and chip
		// factories share the underlying provider but hold separate wrappers.
		dagger.internal.g_2 wrappedConnectivityProvider2 = new dagger.internal.g_2<>(connectivityProvider2);
		ActivityComponentImpl component24 = this.component;
		f.b.b_2<PersonalPlacesCache> personalPlacesCacheProvider2 = component24.personalPlacesCacheProvider;
		if (personalPlacesCacheProvider2 == null) {
			personalPlacesCacheProvider2 = new SwitchingProvider<PersonalPlacesCache>(component24, 48);
			component24.personalPlacesCacheProvider = personalPlacesCacheProvider2;
		}
		f.b.b_2<PlacemarkLoader> placemarkLoaderProvider2 = this.component.placemarkLoaderProvider();
		ActivityComponentImpl component25 = this.component;
		f.b.b_2<LayerManager> layerManagerProvider2 = component25.layerManagerProvider;
		if (layerManagerProvider2 == null) {
			layerManagerProvider2 = new SwitchingProvider<LayerManager>(component25, 103);
			component25.layerManagerProvider = layerManagerProvider2;
		}
		f.b.b_2 suggestViewProvider2 = this.component.suggestViewProvider();
		AppComponentImpl appComponent15 = this.component.appComponent;
		f.b.b_2<EventLogger> eventLoggerProvider2 = appComponent15.eventLoggerProvider;
		if (eventLoggerProvider2 == null) {
			eventLoggerProvider2 = new AppSwitchingProvider<EventLogger>(appComponent15, 56);
			appComponent15.eventLoggerProvider = eventLoggerProvider2;
		}
		ActivityComponentImpl component26 = this.component;
		f.b.b_2<CurvularEnvironment> curvularEnvironmentProvider2 = component26.curvularEnvironmentProvider;
		if (curvularEnvironmentProvider2 == null) {
			curvularEnvironmentProvider2 = new SwitchingProvider<CurvularEnvironment>(component26, 108);
			component26.curvularEnvironmentProvider = curvularEnvironmentProvider2;
		}
		// Built last among the factories, with the same argument order as SuggestionRowFactory.
		// Changing one constructor's parameter order means updating the matching call here too.
		fragment.suggestionChipFactory = new SuggestionChipFactory(fragmentNavigatorProvider4, suggestSourceProvider2,
				eventBusProvider2, layoutControllerProvider2, serverParametersProvider4, panelListenerProvider4,
				layerControllerProvider2, wrappedConnectivityProvider2, personalPlacesCacheProvider2,
				placemarkLoaderProvider2, layerManagerProvider2, suggestViewProvider2, eventLoggerProvider2,
				curvularEnvironmentProvider2);
		fragment.suggestionsConfig = this.component.suggestionsConfig();
		// The task scheduler is the final field. A null here throws only after every other field
		// has been assigned.
		TaskScheduler taskScheduler = this.component.appComponent.parentComponent.getTaskScheduler();
		if (taskScheduler == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		fragment.taskScheduler = taskScheduler;
	}
}

/*
 * Wires a CategoricalFragment, mostly with view-model factories that receive providers, so their
 * inputs are resolved only when a factory uses them. inject first assigns the base fields (event
 * logger, map controller, background executor), then builds the list, map, time, layout,
 * refinements, toolbar, card, sheet and camera factories, and ends with an analytics wrapper.
 * Providers come from three owners: the activity component, its app component, and this injector's
 * own fields. Each is read, created if still null, and stored back, so later reads in this call
 * and in later injections reuse the same provider object.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.toolbar.api.ToolbarController;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.experiences.categorical.CategoricalAnalytics;
import com.google.android.apps.gmm.experiences.categorical.CategoricalCameraController;
import com.google.android.apps.gmm.experiences.categorical.CategoricalCardListener;
import com.google.android.apps.gmm.experiences.categorical.CategoricalCardViewModelFactory;
import com.google.android.apps.gmm.experiences.categorical.CategoricalFragment;
import com.google.android.apps.gmm.experiences.categorical.CategoricalItemFactory;
import com.google.android.apps.gmm.experiences.categorical.CategoricalLayoutFactory;
import com.google.android.apps.gmm.experiences.categorical.CategoricalListViewModelFactory;
import com.google.android.apps.gmm.experiences.categorical.CategoricalMapViewModelFactory;
import com.google.android.apps.gmm.experiences.categorical.CategoricalRefinementsHandler;
import com.google.android.apps.gmm.experiences.categorical.CategoricalRefinementsViewModelFactory;
import com.google.android.apps.gmm.experiences.categorical.CategoricalResultsController;
import com.google.android.apps.gmm.experiences.categorical.CategoricalSheetViewModelFactory;
import com.google.android.apps.gmm.experiences.categorical.CategoricalTimeViewModelFactory;
import com.google.android.apps.gmm.experiences.categorical.CategoricalToolbarViewModelFactory;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.majorevents.cards.impl.CardActionListenerImpl;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.bounds.MapBoundsCalculator;
import com.google.android.apps.gmm.map.camera.CameraManager;
import com.google.android.apps.gmm.search.api.SearchMapHandler;
import com.google.android.apps.gmm.search.evprofile.api.EvProfileService;
import com.google.android.apps.gmm.search.refinements.RefinementsViewModelFactory;
import com.google.android.apps.gmm.search.refinements.filters.viewmodel.FilterViewModelFactory;
import com.google.android.apps.gmm.search.sets.SetsController;
import com.google.android.apps.gmm.search.sets.SetsViewModelFactory;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.DefaultBase;
import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import java.util.concurrent.Executor;
import javax.inject.Provider;

final class CategoricalMembersInjector implements AndroidInjector {
    public final ActivityComponentImpl component;

    /**
     * Provider caches kept on this injector; volatile makes a provider stored by one thread
     * visible to any other thread reading the field.
     */
    public volatile Provider<CategoricalResultsController> resultsControllerProvider;
    public volatile Provider<SetsController> setsControllerProvider;
    public volatile Provider<SetsViewModelFactory> setsViewModelFactoryProvider;
    public volatile Provider<FilterViewModelFactory> filterViewModelFactoryProvider;
    public volatile Provider<CategoricalCardListener> cardListenerProvider;
    private volatile Provider<CategoricalRefinementsHandler> refinementsHandlerProvider;
    public volatile Provider<EvProfileService> evProfileProvider;

    /**
     * Filled inside inject with ComponentSwitchingProvider objects built on this injector, so they
     * live as long as this injector rather than the activity component.
     */
    private volatile Provider<RefinementsViewModelFactory> refinementsViewModelFactoryProvider;
    private volatile Provider<CategoricalItemFactory> itemFactoryProvider;
    private volatile Provider<SearchMapHandler> searchMapHandlerProvider;

    @Override
    public final void inject(Object instance) {
        // Casting first means a wrong argument type throws ClassCastException before any field is
        // written.
        CategoricalFragment target2 = (CategoricalFragment) instance;
        EventLogger result = this.component.appComponent.baseComponent.getEventLogger();
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target2.eventLogger = result;
        MapController result2 = this.component.getMapComponentCache().getMapController();
        if (result2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // Null was rejected above, so Optional.of always yields a present Optional here.
        target2.mapController = com.google.common.base.Optional.of(result2);
        Executor result3 = this.component.appComponent.baseComponent.getBackgroundExecutor2();
        if (result3 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target2.backgroundExecutor = result3;
        // Providers are created on first use and cached on their owner.
        Provider listItemSource = this.component.listItemSourceProvider;
        if (listItemSource == null) {
            listItemSource = new SwitchingProvider27<>(this.component, 824);
            this.component.listItemSourceProvider = listItemSource;
        }
        Provider layoutFactory = this.component.layoutFactoryProvider;
        if (layoutFactory == null) {
            layoutFactory = new SwitchingProvider27<>(this.component, 825);
            this.component.layoutFactoryProvider = layoutFactory;
        }
        target2.listViewModelFactory = new CategoricalListViewModelFactory(listItemSource, layoutFactory);
        // Kept on this injector instead of the component, so each CategoricalMembersInjector holds
        // its own search map handler provider.
        Provider<SearchMapHandler> searchMapHandler = this.searchMapHandlerProvider;
        if (searchMapHandler == null) {
            searchMapHandler = new ComponentSwitchingProvider<>(this, 0);
            this.searchMapHandlerProvider = searchMapHandler;
        }
        Provider<MapController> mapController = this.component.mapControllerProvider;
        if (mapController == null) {
            mapController = new SwitchingProvider27<>(this.component, 36);
            this.component.mapControllerProvider = mapController;
        }
        AppComponentImpl appComponent = this.component.appComponent;
        Provider<EventLogger> eventLogger = appComponent.eventLoggerProvider;
        if (eventLogger == null) {
            eventLogger = new SwitchingProvider32<>(appComponent, 56);
            appComponent.eventLoggerProvider = eventLogger;
        }
        // The map factory gets an EventLogger provider from the app component, distinct from the
        // EventLogger instance assigned to the fragment at the start.
        target2.mapViewModelFactory = new CategoricalMapViewModelFactory(searchMapHandler, mapController, eventLogger);
        AppComponentImpl appComponent2 = this.component.appComponent;
        Provider<ClockProvider> clockProvider = appComponent2.clockProviderProvider;
        if (clockProvider == null) {
            clockProvider = new SwitchingProvider32<>(appComponent2, 101);
            appComponent2.clockProviderProvider = clockProvider;
        }
        // layoutFactoryProvider was already stored earlier in this call, so the null branch is
        // skipped and the time factory shares the list factory's provider object.
        Provider layoutFactory2 = this.component.layoutFactoryProvider;
        if (layoutFactory2 == null) {
            layoutFactory2 = new SwitchingProvider27<>(this.component, 825);
            this.component.layoutFactoryProvider = layoutFactory2;
        }
        target2.timeViewModelFactory = new CategoricalTimeViewModelFactory(clockProvider, layoutFactory2);
        Provider activityProvider = this.component.activityProvider;
        Provider<DefaultBase> defaultBase = this.component.defaultBaseProvider;
        if (defaultBase == null) {
            defaultBase = new SwitchingProvider27<>(this.component, 22);
            this.component.defaultBaseProvider = defaultBase;
        }
        // The fragment's own layoutFactory is a new CategoricalLayoutFactory built here on each
        // injection, not the object behind layoutFactoryProvider.
        target2.layoutFactory = new CategoricalLayoutFactory(activityProvider, defaultBase);
        // defaultBaseProvider was filled just above, so the refinements factory reuses the
        // provider given to the layout factory.
        Provider<DefaultBase> defaultBase2 = this.component.defaultBaseProvider;
        if (defaultBase2 == null) {
            defaultBase2 = new SwitchingProvider27<>(this.component, 22);
            this.component.defaultBaseProvider = defaultBase2;
        }
        Provider<CategoricalItemFactory> itemFactory = this.itemFactoryProvider;
        if (itemFactory == null) {
            itemFactory = new ComponentSwitchingProvider<>(this, 1);
            this.itemFactoryProvider = itemFactory;
        }
        Provider<RefinementsViewModelFactory> refinementsViewModelFactory = this.refinementsViewModelFactoryProvider;
        if (refinementsViewModelFactory == null) {
            refinementsViewModelFactory = new ComponentSwitchingProvider<>(this, 6);
            this.refinementsViewModelFactoryProvider = refinementsViewModelFactory;
        }
        Provider<CategoricalRefinementsHandler> refinementsHandler = this.refinementsHandlerProvider;
        if (refinementsHandler == null) {
            refinementsHandler = new ComponentSwitchingProvider<>(this, 9);
            this.refinementsHandlerProvider = refinementsHandler;
        }
        // The refinements factory combines one component-owned provider with three injector-owned
        // ones created from this injector.
        target2.refinementsViewModelFactory = new CategoricalRefinementsViewModelFactory(defaultBase2, itemFactory, refinementsViewModelFactory, refinementsHandler);
        ClockProvider result4 = this.component.appComponent.baseComponent.getClock();
        if (result4 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target2.clock = result4;
        Provider activityProvider2 = this.component.activityProvider;
        Provider<ToolbarController> toolbarController = this.component.toolbarControllerProvider;
        if (toolbarController == null) {
            toolbarController = new SwitchingProvider27<>(this.component, 735);
            this.component.toolbarControllerProvider = toolbarController;
        }
        target2.toolbarViewModelFactory = new CategoricalToolbarViewModelFactory(activityProvider2, toolbarController);

        // Reuses the map controller provider stored for the map factory; the Lazy wrapper makes
        // the card factory resolve the controller at most once.
        Provider mapController3 = this.component.mapControllerProvider;
        if (mapController3 == null) {
            mapController3 = new SwitchingProvider27<>(this.component, 36);
            this.component.mapControllerProvider = mapController3;
        }
        Lazy lazyMapController = DoubleCheck.lazy(mapController3);
        // Built directly with no provider, so every injection gets a new MapBoundsCalculator.
        MapBoundsCalculator mapBoundsCalculator = new MapBoundsCalculator();
        Provider cardNavigator = this.component.cardNavigatorProvider;
        if (cardNavigator == null) {
            cardNavigator = new SwitchingProvider27<>(this.component, 58);
            this.component.cardNavigatorProvider = cardNavigator;
        }
        Lazy lazyCardNavigator = DoubleCheck.lazy(cardNavigator);
        Provider cardSharer = this.component.cardSharerProvider;
        if (cardSharer == null) {
            cardSharer = new SwitchingProvider27<>(this.component, 57);
            this.component.cardSharerProvider = cardSharer;
        }
        Lazy lazyCardSharer = DoubleCheck.lazy(cardSharer);
        
        // The navigator and sharer reach the card action listener as Lazy values, so neither is
        // built until an action needs it.
        CardActionListenerImpl cardActionListenerImpl = new CardActionListenerImpl(lazyCardNavigator, lazyCardSharer);
        
        Provider cardImpressionLogger = this.component.cardImpressionLoggerProvider;
        if (cardImpressionLogger == null) {
            cardImpressionLogger = new SwitchingProvider27<>(this.component, 124);
            this.component.cardImpressionLoggerProvider = cardImpressionLogger;
        }
        Lazy lazyImpressionLogger = DoubleCheck.lazy(cardImpressionLogger);
        
        target2.cardViewModelFactory = new CategoricalCardViewModelFactory(lazyMapController, mapBoundsCalculator, cardActionListenerImpl, lazyImpressionLogger);
        target2.viewBinder = this.component.getViewBinder();
        // A new BindingContext per injection, held only by this fragment's sheet factory.
        BindingContext bindingContext = new BindingContext();
        target2.sheetViewModelFactory = new CategoricalSheetViewModelFactory(bindingContext);
        // The camera controller receives the same map controller provider object used by the map
        // and card factories.
        Provider<MapController> mapController2 = this.component.mapControllerProvider;
        if (mapController2 == null) {
            mapController2 = new SwitchingProvider27<>(this.component, 36);
            this.component.mapControllerProvider = mapController2;
        }
        Provider<CameraManager> cameraManager = this.component.cameraManagerProvider;
        if (cameraManager == null) {
            cameraManager = new SwitchingProvider27<>(this.component, 39);
            this.component.cameraManagerProvider = cameraManager;
        }
        target2.cameraController = new CategoricalCameraController(mapController2, cameraManager);
        AnalyticsLogger result5 = this.component.appComponent.baseComponent.getAnalyticsLogger();
        if (result5 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // Analytics is the last step, so a null AnalyticsLogger fails injection after every other
        // field has been assigned.
        target2.analytics = new CategoricalAnalytics(result5);
    }


    CategoricalMembersInjector(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}

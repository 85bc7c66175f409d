/*
 * Injects a BlueDotFragment passed to a(Object), filling its fields from the activity component
 * and its application component. Singletons are fetched and null-checked. Objects such as the card
 * factory, the presenter, the location provider and the carousel controller are built from
 * providers. Each shared provider is read from a field on the component, the application component
 * or this injector; if the field is null, a ModuleProvider, ScopedProvider or SwitchingProvider3
 * is created with an index and stored back so later injections reuse it. SwitchingProvider3
 * instances read and write this injector's component and clearcut fields, so they share that state
 * with it.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.layout.LayoutBoundsProvider;
import com.google.android.apps.gmm.base.placecarousel.PlaceCardBuilder;
import com.google.android.apps.gmm.base.placecarousel.PlaceCardDecorator;
import com.google.android.apps.gmm.base.placecarousel.PlaceCarouselBinder;
import com.google.android.apps.gmm.base.placecarousel.PlaceCarouselControllerFactory;
import com.google.android.apps.gmm.base.views.common.ScrollHelper;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.iamhere.bluedotrevamp.AroundMeCardsPresenter;
import com.google.android.apps.gmm.iamhere.bluedotrevamp.BlueDotFragment;
import com.google.android.apps.gmm.iamhere.bluedotrevamp.BlueDotLocationProvider;
import com.google.android.apps.gmm.iamhere.bluedotrevamp.CardLayoutProvider;
import com.google.android.apps.gmm.iamhere.bluedotrevamp.ClearcutLoggerHolder;
import com.google.android.apps.gmm.iamhere.bluedotrevamp.NearbyPlacesCardFactory;
import com.google.android.apps.gmm.iamhere.bluedotrevamp.SearchViewModelProvider;
import com.google.android.apps.gmm.iamhere.bluedotrevamp.ViewModelProvider;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.timeline.PlaceLabelResolver;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import java.util.concurrent.Executor;

final class BlueDotInjector implements dagger.a.b_2 {
    public final ActivityComponentImpl component;
    /**
     * Holder cached by SwitchingProvider3 index 2 on its first call; later calls return this same
     * object, so every consumer built through clearcutLoggerHolderProvider sees one holder.
     */
    public volatile ClearcutLoggerHolder clearcutLoggerHolder;
    /**
     * Created with index 2 by whichever of SwitchingProvider3 cases 1, 3 or 4 runs first, then
     * reused by the other two.
     */
    public volatile f.b.b_2<ClearcutLoggerHolder> clearcutLoggerHolderProvider;
    /**
     * These private provider fields live on this injector rather than the component, so each
     * injector instance creates its own; indices used are 0 for the label resolver, 1 for the
     * search view model, 3 for card layout, 4 for view models, 5 for the card builder and 6 for
     * the decorator.
     */
    private volatile f.b.b_2<ViewModelProvider> viewModelProviderProvider;
    private volatile f.b.b_2<CardLayoutProvider> cardLayoutProviderProvider;
    private volatile f.b.b_2<SearchViewModelProvider> searchViewModelProviderProvider;
    private volatile f.b.b_2<PlaceCardDecorator> placeCardDecoratorProvider;
    private volatile f.b.b_2<PlaceCardBuilder> placeCardBuilderProvider;
    private volatile f.b.b_2<PlaceLabelResolver> placeLabelResolverProvider;

    BlueDotInjector(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void a(Object o) {
        // Throws ClassCastException if the object is not a BlueDotFragment.
        BlueDotFragment instance = (BlueDotFragment) o;
        EventLogger eventLogger = component.applicationComponent.baseComponent.getEventLogger();
        // A null here throws before later fields are set, but fields already assigned earlier in
        // this method stay assigned.
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.eventLogger = eventLogger;
        MapController mapController = component.getMapHost().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Guava's Optional.of accepts only a non-null value, so the fragment always gets a present
        // Optional.
        instance.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor = component.applicationComponent.baseComponent.getBackgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.executor = executor;
        // Throws ClassCastException if the component's activity is not a BaseFragmentActivity.
        BaseFragmentActivity activity = (BaseFragmentActivity) component.activity;
        if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // The layout renderer and the location provider are not null-checked here and are passed
        // to BlueDotLocationProvider as returned.
        LayoutBoundsProvider layoutBoundsProvider = component.getLayoutRenderer();
        LocationProvider locationProvider = component.applicationComponent.getLocationProvider2();
        // The map controller is looked up a second time from the map host and checked on its own
        // before being passed to the location provider.
        MapController locationMapController = component.getMapHost().getMapController();
        if (locationMapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        instance.blueDotLocationProvider = new BlueDotLocationProvider(activity, layoutBoundsProvider,
                locationProvider, locationMapController);
        ClockProvider clock = component.applicationComponent.baseComponent.getClock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.clock = clock;
        // These three getters are assigned without null checks.
        instance.iAmHereListener = component.getIamHereListener();
        instance.tabSelectionProvider = component.getTabSelectionProvider();
        instance.viewBinder = component.getViewBinder();
        // Lazy-create pattern used below: if the component field is empty, a ModuleProvider is
        // made with the given index and stored, so the first injection creates it and any later
        // reader of that field, from this or another injector, gets the same provider object.
        f.b.b_2 iAmHereProvider_19 = component.hereManagerProvider;
        if (iAmHereProvider_19 == null) {
            iAmHereProvider_19 = new ModuleProvider(component, 65);
            component.hereManagerProvider = iAmHereProvider_19;
        }
        f.b.b_2 myLocationProvider_20 = component.myLocationHostProvider;
        if (myLocationProvider_20 == null) {
            myLocationProvider_20 = new ModuleProvider(component, 78);
            component.myLocationHostProvider = myLocationProvider_20;
        }
        f.b.b_2 addAPlaceProvider_21 = component.placeSubmitterProvider;
        if (addAPlaceProvider_21 == null) {
            addAPlaceProvider_21 = new ModuleProvider(component, 100);
            component.placeSubmitterProvider = addAPlaceProvider_21;
        }
        f.b.b_2<SearchService> searchProvider_22 = component.searchServiceProvider;
        if (searchProvider_22 == null) {
            searchProvider_22 = new ModuleProvider(component, 43);
            component.searchServiceProvider = searchProvider_22;
        }
        // This provider comes from a component getter instead of a lazily filled field.
        f.b.b_2<PlacePagePresenterFactoryProvider> placeEditorProvider_23 = component.getPlaceEditorProvider();
        // Application-wide providers use ScopedProvider built on the application component and are
        // stored on that component, so they are shared across activities that use it.
        f.b.b_2 personalPlacesProvider_24 = component.applicationComponent.personalPlacesStoreProvider;
        if (personalPlacesProvider_24 == null) {
            personalPlacesProvider_24 = new ScopedProvider(component.applicationComponent, 59);
            component.applicationComponent.personalPlacesStoreProvider = personalPlacesProvider_24;
        }
        f.b.b_2 personalPlacesAdProvider_25 = component.applicationComponent.personalPlacesMarkerProvider;
        if (personalPlacesAdProvider_25 == null) {
            personalPlacesAdProvider_25 = new ScopedProvider(component.applicationComponent, 60);
            component.applicationComponent.personalPlacesMarkerProvider = personalPlacesAdProvider_25;
        }
        // Index 0 on this injector's own field, built through SwitchingProvider3 case 0.
        f.b.b_2 placeLabelProvider_26 = placeLabelResolverProvider;
        if (placeLabelProvider_26 == null) {
            placeLabelProvider_26 = new SwitchingProvider3(this, 0);
            placeLabelResolverProvider = placeLabelProvider_26;
        }
        f.b.b_2 analyticsProvider_27 = component.applicationComponent.analyticsLoggerProvider;
        if (analyticsProvider_27 == null) {
            analyticsProvider_27 = new ScopedProvider(component.applicationComponent, 14);
            component.applicationComponent.analyticsLoggerProvider = analyticsProvider_27;
        }
        // The nine providers themselves are passed, not values obtained from them, so nothing they
        // supply is built during this injection.
        instance.nearbyPlacesCardFactory = new NearbyPlacesCardFactory(iAmHereProvider_19, myLocationProvider_20,
                addAPlaceProvider_21, searchProvider_22, placeEditorProvider_23, personalPlacesProvider_24,
                personalPlacesAdProvider_25, placeLabelProvider_26, analyticsProvider_27);
        f.b.b_2 lazyAppCompatDelegateProvider_28 = component.appCompatDelegateProvider;
        if (lazyAppCompatDelegateProvider_28 == null) {
            lazyAppCompatDelegateProvider_28 = new ModuleProvider(component, 735);
            component.appCompatDelegateProvider = lazyAppCompatDelegateProvider_28;
        }
        instance.lazyAppCompatDelegate = dagger.internal.a_2.a(lazyAppCompatDelegateProvider_28);
        EventBus eventBus = component.applicationComponent.baseComponent.getEventBus();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.eventBus = eventBus;
        // Indices 1, 3 and 4 each build an object around the shared clearcutLoggerHolderProvider,
        // so the presenter's three parts end up using one holder.
        f.b.b_2 bluedotHelperLazy_29 = searchViewModelProviderProvider;
        if (bluedotHelperLazy_29 == null) {
            bluedotHelperLazy_29 = new SwitchingProvider3(this, 1);
            searchViewModelProviderProvider = bluedotHelperLazy_29;
        }
        f.b.b_2 bluedotStateProvider_30 = cardLayoutProviderProvider;
        if (bluedotStateProvider_30 == null) {
            bluedotStateProvider_30 = new SwitchingProvider3(this, 3);
            cardLayoutProviderProvider = bluedotStateProvider_30;
        }
        f.b.b_2 viewModelProvider_31 = viewModelProviderProvider;
        if (viewModelProvider_31 == null) {
            viewModelProvider_31 = new SwitchingProvider3(this, 4);
            viewModelProviderProvider = viewModelProvider_31;
        }
        instance.aroundMeCardsPresenter = new AroundMeCardsPresenter(bluedotHelperLazy_29, bluedotStateProvider_30,
                viewModelProvider_31);
        ExecutorProvider executorProvider = component.applicationComponent.baseComponent.getExecutorProvider();
        if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.executorProvider = executorProvider;
        // Index 36 fills the same component field that SwitchingProvider3 cases 5 and 6 fill, so
        // whichever runs first creates the provider and the others reuse it.
        f.b.b_2 mapControllerProvider_32 = component.mapControllerProvider;
        if (mapControllerProvider_32 == null) {
            mapControllerProvider_32 = new ModuleProvider(component, 36);
            component.mapControllerProvider = mapControllerProvider_32;
        }
        instance.lazyMapController = dagger.internal.a_2.a(mapControllerProvider_32);
        // Indices 5 and 6 produce the card builder and decorator used by the carousel controller
        // factory.
        f.b.b_2 placeCardBuilderProvider_33 = placeCardBuilderProvider;
        if (placeCardBuilderProvider_33 == null) {
            placeCardBuilderProvider_33 = new SwitchingProvider3(this, 5);
            placeCardBuilderProvider = placeCardBuilderProvider_33;
        }
        f.b.b_2 placeCardDecoratorProvider_34 = placeCardDecoratorProvider;
        if (placeCardDecoratorProvider_34 == null) {
            placeCardDecoratorProvider_34 = new SwitchingProvider3(this, 6);
            placeCardDecoratorProvider = placeCardDecoratorProvider_34;
        }
        instance.placeCarouselControllerFactory = new PlaceCarouselControllerFactory(placeCardBuilderProvider_33,
                placeCardDecoratorProvider_34);
        // Reading the static field makes sure PlaceCarouselBinder is initialized.
        Object binder_35 = PlaceCarouselBinder.DEFAULT;
        // A new binder, with new helper objects, is made on every injection, so fragments do not
        // share it.
        instance.placeCarouselBinder = new PlaceCarouselBinder(new com.google.android.libraries.curvular.az(),
                new com.google.android.libraries.curvular.bg(), new ScrollHelper());
    }
}

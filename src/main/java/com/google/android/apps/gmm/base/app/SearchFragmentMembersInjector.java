/*
 * Injects a SearchCarouselFragment's fields from the activity component and its parent app
 * component. Objects from the parent component are null-checked and then assigned. The map
 * controller is supplied both inside an Optional and as a plain reference. Other dependencies
 * arrive as Lazy wrappers around providers cached on the component. The injector also keeps two
 * ProviderSwitchFactory providers of its own, for the place-card builder and decorator, creates
 * them on the first inject and reuses them later. Those providers read their dependencies back
 * through this injector's public component field.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.placecarousel.PlaceCardBuilder;
import com.google.android.apps.gmm.base.placecarousel.PlaceCardDecorator;
import com.google.android.apps.gmm.base.placecarousel.PlaceCarouselControllerFactory;
import com.google.android.apps.gmm.base.placecarousel.PlaceCarouselPresenter;
import com.google.android.apps.gmm.base.views.scroll.ScrollHelper;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.search.SearchCarouselFragment;
import com.google.android.apps.gmm.search.layouts.SearchCarouselLayout;
import com.google.android.apps.gmm.search.panel.CarouselItemFactory;
import com.google.android.apps.gmm.shared.util.threading.BackgroundExecutor;
import com.google.android.apps.gmm.timing.Clock;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import java.util.concurrent.Executor;
import javax.inject.Provider;

final class SearchFragmentMembersInjector implements AndroidInjector<SearchCarouselFragment> {
    public final ActivityComponentImpl component;
    /**
     * Both provider fields are volatile and stay null until the first inject call fills them.
     */
    private volatile Provider<PlaceCardDecorator> carouselProvider;
    private volatile Provider<PlaceCardBuilder> carouselDetailsProvider;

    SearchFragmentMembersInjector(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(SearchCarouselFragment instance) {
        EventLogger eventLogger = this.component.appComponent.parentComponent.eventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.eventLogger = eventLogger;
        // The map controller is fetched here and again below for mapCamera. Both fetches come from
        // the component's map component cache.
        MapController mapController = this.component.mapComponentCache().mapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        instance.mapOptional = com.google.common.base.Optional.of(mapController);
        Executor executor = this.component.appComponent.parentComponent.executor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.executor = executor;
        // Create-if-absent: a null component field gets a new SwitchingProvider with its fixed
        // index, stored back so any injector using this component shares it.
        ActivityComponentImpl activityComponentImpl = this.component;
        Provider mapViewProvider = activityComponentImpl.mapProvider2;
        if (mapViewProvider == null) {
            mapViewProvider = new SwitchingProvider<>(activityComponentImpl, 39);
            activityComponentImpl.mapProvider2 = mapViewProvider;
        }
        instance.mapViewProvider = DoubleCheck.lazy(mapViewProvider);
        MapController mapCamera = this.component.mapComponentCache().mapController();
        if (mapCamera == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        instance.mapCamera = mapCamera;
        instance.searchMetricsProvider = this.component.provideSearchModule();
        instance.searchPresenter = this.component.getSearchController();
        Clock clock = this.component.appComponent.parentComponent.clock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The eventBus field receives the clock from the parent component, so the field's declared
        // type must accept a Clock.
        instance.eventBus = clock;
        BackgroundExecutor backgroundExecutor = this.component.appComponent.parentComponent.backgroundExecutor();
        if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.backgroundExecutor = backgroundExecutor;
        instance.cardManager = this.component.appServices();
        instance.carouselBinder = this.component.getViewBinder();
        instance.placeCardProvider = this.component.getTaskProvider();
        Provider placePagePresenterFactory = this.component.getPlaceEditorProvider();
        // A new CarouselItemFactory is created on each inject call, around the component's place
        // editor provider.
        instance.carouselItemFactory = new CarouselItemFactory(placePagePresenterFactory);
        activityComponentImpl = this.component;
        Provider visibilityProvider = activityComponentImpl.searchResultsProvider;
        if (visibilityProvider == null) {
            visibilityProvider = new SwitchingProvider<>(activityComponentImpl, 813);
            activityComponentImpl.searchResultsProvider = visibilityProvider;
        }
        instance.visibilityProvider = DoubleCheck.lazy(visibilityProvider);
        instance.carouselLayoutFactory = new SearchCarouselLayout();
        // Index 0 selects the PlaceCardBuilder path of ProviderSwitchFactory, and index 1 below
        // selects the PlaceCardDecorator path. Swapping them would hand the controller factory the
        // wrong type, and the unchecked cast in ProviderSwitchFactory would not catch it until the
        // value is used.
        Provider<PlaceCardBuilder> carouselDetailsProvider = this.carouselDetailsProvider;
        if (carouselDetailsProvider == null) {
            carouselDetailsProvider = new ProviderSwitchFactory<>(this, 0);
            this.carouselDetailsProvider = carouselDetailsProvider;
        }
        Provider<PlaceCardDecorator> carouselProvider = this.carouselProvider;
        if (carouselProvider == null) {
            carouselProvider = new ProviderSwitchFactory<>(this, 1);
            this.carouselProvider = carouselProvider;
        }
        // The first argument is the builder provider and the second is the decorator provider, as
        // created above.
        instance.carouselController = new PlaceCarouselControllerFactory(carouselDetailsProvider, carouselProvider);
        // The presenter gets new helper objects on every inject call. None of them is cached.
        instance.carouselPresenter = new PlaceCarouselPresenter(new com.google.android.libraries.curvular.az(),
                new com.google.android.libraries.curvular.bg(), new ScrollHelper());
        activityComponentImpl = this.component;
        // The same create-if-absent step, for the component's layersProvider field.
        f.b.b_2 layersProvider = activityComponentImpl.layersProvider;
        if (layersProvider == null) {
            layersProvider = new SwitchingProvider<>(activityComponentImpl, 103);
            activityComponentImpl.layersProvider = layersProvider;
        }
        instance.layersProvider = DoubleCheck.lazy(layersProvider);
        instance.layoutUtil = this.component.getLayoutRenderer();
    }
}

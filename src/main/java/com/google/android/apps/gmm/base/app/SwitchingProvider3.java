/*
 * One provider class serves seven bindings for BlueDotInjector. The index chosen at construction
 * picks what a() builds, from 0 to 6, and any other index throws an AssertionError carrying that
 * index. Every call builds a new object, except index 2, which caches its ClearcutLoggerHolder on
 * the injector; cases 1, 3 and 4 each wrap a provider for that single holder. Dependencies come
 * from the injector's activity component and application component, whose empty provider fields
 * are filled on first use and stored back for sharing.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.placecarousel.PlaceCardBuilder;
import com.google.android.apps.gmm.base.placecarousel.PlaceCardDecorator;
import com.google.android.apps.gmm.iamhere.bluedotrevamp.CardLayoutProvider;
import com.google.android.apps.gmm.iamhere.bluedotrevamp.ClearcutLoggerHolder;
import com.google.android.apps.gmm.iamhere.bluedotrevamp.SearchViewModelProvider;
import com.google.android.apps.gmm.iamhere.bluedotrevamp.ViewModelProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.timeline.PlaceLabelResolver;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesMarker;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;

final class SwitchingProvider3<T> implements f.b.b_2<T> {
    /**
     * Source of the components and target of the clearcut fields written in cases 1 to 4.
     */
    private final BlueDotInjector injector;
    /**
     * Fixed at construction; selects the branch taken on every call to a().
     */
    private final int index;

    SwitchingProvider3(BlueDotInjector injector, int index) {
        this.injector = injector;
        this.index = index;
    }

    @Override
    public final T a() {
        switch (index) {
            case 0: {
                ActivityComponentImpl component_1 = injector.component;
                android.support.v7.app.p activity = component_1.activity;
                // The store and the marker are fetched directly and are not null-checked.
                PersonalPlacesStore2 personalPlacesStore = injector.component.applicationComponent.getPersonalPlacesStore();
                PersonalPlacesMarker personalPlacesManager = injector.component.applicationComponent.getPersonalPlacesManager();
                PlaceLabelResolver placeLabelResolver = new PlaceLabelResolver(activity, personalPlacesStore,
                        personalPlacesManager);
                // The cast to T is unchecked, so the caller's type argument must match the index,
                // or a ClassCastException appears where the value is used.
                return (T) placeLabelResolver;
            }
            case 1:
                BlueDotInjector injector_3 = injector;
                // Cases 1, 3 and 4 share this injector field. Whichever case runs first creates a
                // SwitchingProvider3 with index 2, and the others reuse it.
                f.b.b_2<ClearcutLoggerHolder> clearcutLoggerHolderProvider_4 = injector_3.clearcutLoggerHolderProvider;
                if (clearcutLoggerHolderProvider_4 == null) {
                    clearcutLoggerHolderProvider_4 = new SwitchingProvider3(injector_3,
                            2);
                    injector_3.clearcutLoggerHolderProvider = clearcutLoggerHolderProvider_4;
                }
                SearchViewModelProvider searchViewModelProvider = new SearchViewModelProvider(clearcutLoggerHolderProvider_4);
                return (T) searchViewModelProvider;
            case 2:
                BlueDotInjector injector_1 = injector;
                // On the first call the holder is built and stored on the injector; later calls
                // skip building and return the same instance. For example, if case 1's object and
                // then case 3's object both ask for it, both get one holder.
                Object clearcutLoggerHolder_2 = injector_1.clearcutLoggerHolder;
                if (clearcutLoggerHolder_2 == null) {
                    // Index 14 is the same application field BlueDotInjector fills for its
                    // analytics provider, so both share one provider.
                    f.b.b_2 analyticsProvider_7 = injector_1.component.applicationComponent.analyticsLoggerProvider;
                    if (analyticsProvider_7 == null) {
                        analyticsProvider_7 = new ScopedProvider(injector_1.component.applicationComponent, 14);
                        injector_1.component.applicationComponent.analyticsLoggerProvider = analyticsProvider_7;
                    }
                    dagger.b_2 clearcutLogger_9 = dagger.internal.a_2.a(analyticsProvider_7);
                    clearcutLoggerHolder_2 = new ClearcutLoggerHolder(clearcutLogger_9);
                    injector_1.clearcutLoggerHolder = (ClearcutLoggerHolder) clearcutLoggerHolder_2;
                }
                ClearcutLoggerHolder holder = (ClearcutLoggerHolder) clearcutLoggerHolder_2;
                return (T) holder;
            case 3:
                BlueDotInjector injector_5 = injector;
                f.b.b_2<ClearcutLoggerHolder> clearcutLoggerHolderProvider_6 = injector_5.clearcutLoggerHolderProvider;
                if (clearcutLoggerHolderProvider_6 == null) {
                    clearcutLoggerHolderProvider_6 = new SwitchingProvider3(injector_5,
                            2);
                    injector_5.clearcutLoggerHolderProvider = clearcutLoggerHolderProvider_6;
                }
                CardLayoutProvider cardLayoutProvider = new CardLayoutProvider(clearcutLoggerHolderProvider_6);
                return (T) cardLayoutProvider;
            case 4:
                BlueDotInjector injector_7 = injector;
                f.b.b_2<ClearcutLoggerHolder> clearcutLoggerHolderProvider_8 = injector_7.clearcutLoggerHolderProvider;
                if (clearcutLoggerHolderProvider_8 == null) {
                    clearcutLoggerHolderProvider_8 = new SwitchingProvider3(injector_7,
                            2);
                    injector_7.clearcutLoggerHolderProvider = clearcutLoggerHolderProvider_8;
                }
                ViewModelProvider viewModelProvider_9 = new ViewModelProvider(clearcutLoggerHolderProvider_8);
                return (T) viewModelProvider_9;
            case 5:
                // Ten providers are gathered, each created on its component and stored if missing,
                // then handed unresolved to a new PlaceCardBuilder.
                f.b.b_2 activityProvider_10 = injector.component.fragmentActivityProvider;
                if (activityProvider_10 == null) {
                    activityProvider_10 = new ModuleProvider(injector.component, 21);
                    injector.component.fragmentActivityProvider = activityProvider_10;
                }
                f.b.b_2 mapControllerProvider_11 = injector.component.mapControllerProvider;
                if (mapControllerProvider_11 == null) {
                    mapControllerProvider_11 = new ModuleProvider(injector.component, 36);
                    injector.component.mapControllerProvider = mapControllerProvider_11;
                }
                f.b.b_2 container_12 = injector.component.markerManagerProvider;
                if (container_12 == null) {
                    container_12 = new ModuleProvider(injector.component, 86);
                    injector.component.markerManagerProvider = container_12;
                }
                f.b.b_2 serverParametersProvider_13 = injector.component.applicationComponent.serverParametersProvider;
                if (serverParametersProvider_13 == null) {
                    serverParametersProvider_13 = new ScopedProvider(injector.component.applicationComponent, 72);
                    injector.component.applicationComponent.serverParametersProvider = serverParametersProvider_13;
                }
                f.b.b_2 cacheProvider_14 = injector.component.applicationComponent.resourceCacheProvider;
                if (cacheProvider_14 == null) {
                    cacheProvider_14 = new ScopedProvider(injector.component.applicationComponent, 54);
                    injector.component.applicationComponent.resourceCacheProvider = cacheProvider_14;
                }
                f.b.b_2 executorServiceProvider_15 = injector.component.applicationComponent.executorServiceProvider;
                if (executorServiceProvider_15 == null) {
                    executorServiceProvider_15 = new ScopedProvider(injector.component.applicationComponent, 318);
                    injector.component.applicationComponent.executorServiceProvider = executorServiceProvider_15;
                }
                f.b.b_2 executorProvider_16 = injector.component.applicationComponent.executorProvider;
                if (executorProvider_16 == null) {
                    executorProvider_16 = new ScopedProvider(injector.component.applicationComponent, 105);
                    injector.component.applicationComponent.executorProvider = executorProvider_16;
                }
                f.b.b_2 libraryConfigProvider_17 = injector.component.applicationComponent.libraryConfigProvider;
                if (libraryConfigProvider_17 == null) {
                    libraryConfigProvider_17 = new ScopedProvider(injector.component.applicationComponent, 296);
                    injector.component.applicationComponent.libraryConfigProvider = libraryConfigProvider_17;
                }
                f.b.b_2 eventBusProvider_18 = injector.component.applicationComponent.eventBusProvider;
                if (eventBusProvider_18 == null) {
                    eventBusProvider_18 = new ScopedProvider(injector.component.applicationComponent, 2);
                    injector.component.applicationComponent.eventBusProvider = eventBusProvider_18;
                }
                f.b.b_2 eventLoggerProvider_19 = injector.component.applicationComponent.eventLoggerProvider;
                if (eventLoggerProvider_19 == null) {
                    eventLoggerProvider_19 = new ScopedProvider(injector.component.applicationComponent, 56);
                    injector.component.applicationComponent.eventLoggerProvider = eventLoggerProvider_19;
                }
                PlaceCardBuilder placeCardBuilder_20 = new PlaceCardBuilder(
                        activityProvider_10, mapControllerProvider_11, container_12, serverParametersProvider_13,
                        cacheProvider_14, executorServiceProvider_15, executorProvider_16, libraryConfigProvider_17,
                        eventBusProvider_18, eventLoggerProvider_19);
                return (T) placeCardBuilder_20;
            case 6:
                ActivityComponentImpl component_3 = injector.component;
                // Index 36 shares the component's map controller provider field with case 5 and
                // BlueDotInjector.
                f.b.b_2<MapController> mapControllerProvider = component_3.mapControllerProvider;
                if (mapControllerProvider == null) {
                    mapControllerProvider = new ModuleProvider(component_3, 36);
                    component_3.mapControllerProvider = mapControllerProvider;
                }
                f.b.b_2 eventLoggerProvider = injector.component.applicationComponent.eventLoggerProvider;
                if (eventLoggerProvider == null) {
                    eventLoggerProvider = new ScopedProvider(injector.component.applicationComponent, 56);
                    injector.component.applicationComponent.eventLoggerProvider = eventLoggerProvider;
                }
                PlaceCardDecorator placeCardDecorator = new PlaceCardDecorator(mapControllerProvider, eventLoggerProvider);
                return (T) placeCardDecorator;
        }
        // Reached only when the index is outside 0 to 6.
        throw new AssertionError(index);
    }
}

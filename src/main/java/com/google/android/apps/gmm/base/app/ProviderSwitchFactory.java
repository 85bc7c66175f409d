/*
 * Builds the two place-carousel helpers that SearchFragmentMembersInjector needs, choosing by a
 * fixed index: index 0 yields a PlaceCardBuilder and index 1 yields a PlaceCardDecorator. Each
 * call to a() gathers the required providers from the injector's activity component and its app
 * component. Any provider still absent is created and stored back on its component. a() then
 * constructs a new object, so every call returns a fresh instance.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.placecarousel.PlaceCardBuilder;
import com.google.android.apps.gmm.base.placecarousel.PlaceCardDecorator;
import javax.inject.Provider;

final class ProviderSwitchFactory<T> implements Provider<T>, f.b.b_2<T> {
    // 0 builds a PlaceCardBuilder, 1 builds a PlaceCardDecorator.
    private final int index;
    private final SearchFragmentMembersInjector injector;

    /**
     * The injector supplies the component graph. The index must be 0 or 1, because a() throws an
     * AssertionError for any other value.
     */
    ProviderSwitchFactory(SearchFragmentMembersInjector searchFragmentMembersInjector, int i) {
        this.injector = searchFragmentMembersInjector;
        this.index = i;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T a() {
        // Index 1 is handled inside the non-zero branch. Index 0 skips that branch and reaches the
        // builder path below it.
        int i = this.index;
        if (i != 0) {
            if (i == 1) {
                SearchFragmentMembersInjector searchFragmentMembersInjector = this.injector;
                ActivityComponentImpl activityComponentImpl = searchFragmentMembersInjector.component;
                // The builder path shares this cached mapProvider3 field. Whichever path runs
                // first creates the provider, and the other path reuses it.
                Provider mapProvider = activityComponentImpl.mapProvider3;
                if (mapProvider == null) {
                    mapProvider = new SwitchingProvider<>(activityComponentImpl, 36);
                    activityComponentImpl.mapProvider3 = mapProvider;
                }
                AppComponentImpl appComponentImpl = searchFragmentMembersInjector.component.appComponent;
                // Whatever the local name says, this reads the app component's assistantProvider
                // field with index 56. The builder path passes that same provider as its last
                // argument.
                Provider eventLoggerProvider = appComponentImpl.assistantProvider;
                if (eventLoggerProvider == null) {
                    eventLoggerProvider = new AppSwitchingProvider<>(appComponentImpl, 56);
                    appComponentImpl.assistantProvider = eventLoggerProvider;
                }
                return (T) new PlaceCardDecorator(mapProvider, eventLoggerProvider);
            }
            // Reached for any index other than 0 or 1, such as 2 or -1. The error carries the bad
            // index.
            throw new AssertionError(this.index);
        }
        SearchFragmentMembersInjector searchFragmentMembersInjector2 = this.injector;
        f.b.b_2 fragmentProvider;
        Provider mapProvider;
        ActivityComponentImpl activityComponentImpl2;
        Provider boqsListsProvider;
        Provider boqsProvider;
        Provider networkConfigProvider;
        Provider contentHandlerProvider;
        Provider schedulerProvider;
        Provider networkMonitorProvider;
        Provider clockProvider;
        AppComponentImpl appComponentImpl2;
        // Gathers ten providers in order, each from the activity or app component field that
        // caches it. A null field gets a new switching provider with its fixed index, and that
        // provider is stored back so the next lookup on the same component reuses it.
        activityComponentImpl2 = searchFragmentMembersInjector2.component;
        fragmentProvider = activityComponentImpl2.fragmentProvider;
        if (fragmentProvider == null) {
            fragmentProvider = new SwitchingProvider<>(activityComponentImpl2, 21);
            activityComponentImpl2.fragmentProvider = fragmentProvider;
        }
        activityComponentImpl2 = searchFragmentMembersInjector2.component;
        mapProvider = activityComponentImpl2.mapProvider3;
        if (mapProvider == null) {
            mapProvider = new SwitchingProvider<>(activityComponentImpl2, 36);
            activityComponentImpl2.mapProvider3 = mapProvider;
        }
        activityComponentImpl2 = searchFragmentMembersInjector2.component;
        // Read from the component's mapProvider field (index 86), not mapProvider3. It becomes the
        // third PlaceCardBuilder argument.
        boqsListsProvider = activityComponentImpl2.mapProvider;
        if (boqsListsProvider == null) {
            boqsListsProvider = new SwitchingProvider<>(activityComponentImpl2, 86);
            activityComponentImpl2.mapProvider = boqsListsProvider;
        }
        appComponentImpl2 = searchFragmentMembersInjector2.component.appComponent;
        boqsProvider = appComponentImpl2.networkConfigProvider2;
        if (boqsProvider == null) {
            boqsProvider = new AppSwitchingProvider<>(appComponentImpl2, 72);
            appComponentImpl2.networkConfigProvider2 = boqsProvider;
        }
        appComponentImpl2 = searchFragmentMembersInjector2.component.appComponent;
        networkConfigProvider = appComponentImpl2.resourceCacheProvider;
        if (networkConfigProvider == null) {
            networkConfigProvider = new AppSwitchingProvider<>(appComponentImpl2, 54);
            appComponentImpl2.resourceCacheProvider = networkConfigProvider;
        }
        appComponentImpl2 = searchFragmentMembersInjector2.component.appComponent;
        contentHandlerProvider = appComponentImpl2.listeningExecutorProvider;
        if (contentHandlerProvider == null) {
            contentHandlerProvider = new AppSwitchingProvider<>(appComponentImpl2, 318);
            appComponentImpl2.listeningExecutorProvider = contentHandlerProvider;
        }
        appComponentImpl2 = searchFragmentMembersInjector2.component.appComponent;
        schedulerProvider = appComponentImpl2.executorProvider;
        if (schedulerProvider == null) {
            schedulerProvider = new AppSwitchingProvider<>(appComponentImpl2, 105);
            appComponentImpl2.executorProvider = schedulerProvider;
        }
        appComponentImpl2 = searchFragmentMembersInjector2.component.appComponent;
        networkMonitorProvider = appComponentImpl2.networkMonitorProvider2;
        if (networkMonitorProvider == null) {
            networkMonitorProvider = new AppSwitchingProvider<>(appComponentImpl2, 296);
            appComponentImpl2.networkMonitorProvider2 = networkMonitorProvider;
        }
        appComponentImpl2 = searchFragmentMembersInjector2.component.appComponent;
        clockProvider = appComponentImpl2.clockProvider4;
        if (clockProvider == null) {
            clockProvider = new AppSwitchingProvider<>(appComponentImpl2, 2);
            appComponentImpl2.clockProvider4 = clockProvider;
        }
        AppComponentImpl appComponentImpl3 = searchFragmentMembersInjector2.component.appComponent;
        Provider assistantProvider = appComponentImpl3.assistantProvider;
        if (assistantProvider == null) {
            assistantProvider = new AppSwitchingProvider<>(appComponentImpl3, 56);
            appComponentImpl3.assistantProvider = assistantProvider;
        }
        // The arguments go in the order gathered above. Because they are raw Provider types,
        // swapping two of them would still compile, and the mismatch would only show at runtime.
        return (T) new PlaceCardBuilder(fragmentProvider, mapProvider, boqsListsProvider, boqsProvider, networkConfigProvider, contentHandlerProvider, schedulerProvider, networkMonitorProvider, clockProvider, assistantProvider);
    }
}

/*
 * Populates a SearchResults object from the activity component and its parent app component.
 * Objects from the parent component are null-checked before assignment, and several collaborators
 * come straight from component accessors. The rest are composed here: a SearchBrowser from four
 * providers, and an ItemViewModelFactory that combines a component provider with a
 * SearchModelFactory. This injector keeps that SearchModelFactory in its own volatile field, and
 * the factory reads its dependencies back through the public component field.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.viewmodel.SearchBrowser;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.search.SearchResults;
import com.google.android.apps.gmm.search.panel.ItemViewModelFactory;
import com.google.android.apps.gmm.search.panel.SearchBackButtonPresenter;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.BackgroundExecutor;
import com.google.android.apps.gmm.timing.Clock;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import java.util.concurrent.Executor;
import javax.inject.Provider;

final class SearchResultsMembersInjector implements AndroidInjector<SearchResults> {
    public final ActivityComponentImpl component;
    /**
     * Null until the first inject call creates a SearchModelFactory for this injector. Later calls
     * reuse it.
     */
    private volatile Provider<SearchBackButtonPresenter> provider;

    SearchResultsMembersInjector(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(SearchResults instance) {
        EventLogger eventLogger = this.component.appComponent.parentComponent.eventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.eventLogger = eventLogger;
        // Optional.of runs only after the null checks, so mapOptional always holds a present
        // value.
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
        // The searchController field takes the result of getLayoutController, the same call
        // SearchModelFactory uses for its presenter.
        instance.searchController = this.component.getLayoutController();
        instance.searchHistory = this.component.searchHistory();
        EventBus eventBus = this.component.appComponent.parentComponent.eventBus();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.eventBus = eventBus;
        instance.searchComponent = this.component.searchComponent();
        Clock clock = this.component.appComponent.parentComponent.clock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.clockProvider = clock;
        instance.appServices = this.component.appServices();
        // A second fetch of the event logger goes to eventLogger1. Both fields come from the same
        // parent-component accessor.
        EventLogger eventLogger1 = this.component.appComponent.parentComponent.eventLogger();
        if (eventLogger1 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.eventLogger1 = eventLogger1;
        BackgroundExecutor backgroundExecutor = this.component.appComponent.parentComponent.backgroundExecutor();
        if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The executorProvider field receives the background executor itself, not a provider.
        instance.executorProvider = backgroundExecutor;
        instance.placeListProvider = this.component.getTaskProvider();
        ActivityComponentImpl activityComponentImpl = this.component;
        // This shares the component's searchProvider field and index 43 with
        // DidYouMeanMembersInjector2, so on the same component both reuse one provider.
        Provider searchModelProvider = activityComponentImpl.searchProvider;
        if (searchModelProvider == null) {
            searchModelProvider = new SwitchingProvider<>(activityComponentImpl, 43);
            activityComponentImpl.searchProvider = searchModelProvider;
        }
        instance.searchProvider = DoubleCheck.lazy(searchModelProvider);
        instance.viewBinder = this.component.getViewBinder();
        activityComponentImpl = this.component;
        // Whatever the local name says, this reads the component's defaultBase field (index 22).
        // The same field is read again below for the item view-model factory.
        Provider backgroundExecutorProvider = activityComponentImpl.defaultBase;
        if (backgroundExecutorProvider == null) {
            backgroundExecutorProvider = new SwitchingProvider<>(activityComponentImpl, 22);
            activityComponentImpl.defaultBase = backgroundExecutorProvider;
        }
        activityComponentImpl = this.component;
        f.b.b_2 delegateProvider = activityComponentImpl.fragmentProvider;
        if (delegateProvider == null) {
            delegateProvider = new SwitchingProvider<>(activityComponentImpl, 21);
            activityComponentImpl.fragmentProvider = delegateProvider;
        }
        // Unlike the cached providers, this argument comes straight from getActivityHelper on each
        // call.
        Provider mapControllerProvider = this.component.getActivityHelper();
        AppComponentImpl appComponentImpl = this.component.appComponent;
        Provider serverParametersProvider = appComponentImpl.networkConfigProvider2;
        if (serverParametersProvider == null) {
            serverParametersProvider = new AppSwitchingProvider<>(appComponentImpl, 72);
            appComponentImpl.networkConfigProvider2 = serverParametersProvider;
        }
        // The providers are passed in this order: defaultBase, fragmentProvider, the activity
        // helper provider, then the app component's networkConfigProvider2.
        instance.searchBrowser = new SearchBrowser(backgroundExecutorProvider, delegateProvider, mapControllerProvider, serverParametersProvider);
        instance.personalPlaces = this.component.appComponent.personalPlaces();
        activityComponentImpl = this.component;
        // The field was filled above, so this lookup returns that same provider.
        backgroundExecutorProvider = activityComponentImpl.defaultBase;
        if (backgroundExecutorProvider == null) {
            backgroundExecutorProvider = new SwitchingProvider<>(activityComponentImpl, 22);
            activityComponentImpl.defaultBase = backgroundExecutorProvider;
        }
        Provider<SearchBackButtonPresenter> personalPlacesProvider = this.provider;
        if (personalPlacesProvider == null) {
            // SearchModelFactory is constructed with this injector so that each call to its a()
            // can reach the component graph through it.
            personalPlacesProvider = new SearchModelFactory<>(this);
            this.provider = personalPlacesProvider;
        }
        instance.searchBackButtonPresenter = new ItemViewModelFactory(backgroundExecutorProvider, personalPlacesProvider);
        // searchHistory2 comes from the app component, while searchHistory above comes from the
        // activity component.
        instance.searchHistory2 = this.component.appComponent.searchHistory();
    }
}

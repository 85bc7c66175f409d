/*
 * Fills a SearchHandler's fields from the activity and app components. Parent-component results
 * are null-checked, and switching providers are cached on the activity component. The method ends
 * by creating a new SearchSuggestPresenter around the suggestion provider.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.search.SearchHandler;
import com.google.android.apps.gmm.search.presenter.SearchSuggestPresenter;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import java.util.concurrent.Executor;
import javax.inject.Provider;

final class SearchHandlerMembersInjector implements AndroidInjector<SearchHandler> {
    private final ActivityComponentImpl component;

    SearchHandlerMembersInjector(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(SearchHandler instance) {
        EventLogger eventLogger = this.component.appComponent.parentComponent.eventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.eventLogger = eventLogger;
        MapController mapController = this.component.mapComponentCache().mapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // The null checks run first, so mapOptional always holds a present Optional.
        instance.mapOptional = com.google.common.base.Optional.of(mapController);
        Executor executor = this.component.appComponent.parentComponent.executor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.executor = executor;
        ActivityComponentImpl activityComponentImpl = this.component;
        // This is the same executorProvider field and index 87 that DidYouMeanMembersInjector2
        // uses, so on one component both injectors share the provider once either has created it.
        Provider executorProvider = activityComponentImpl.executorProvider;
        if (executorProvider == null) {
            executorProvider = new SwitchingProvider<>(activityComponentImpl, 87);
            activityComponentImpl.executorProvider = executorProvider;
        }
        // The Lazy wrapper defers creation until the handler first calls get, then returns that
        // value on each later call.
        instance.dataProvider = DoubleCheck.lazy(executorProvider);
        instance.searchController = this.component.getViewBinder();
        activityComponentImpl = this.component;
        Provider suggestProvider = activityComponentImpl.suggestProvider;
        if (suggestProvider == null) {
            suggestProvider = new SwitchingProvider<>(activityComponentImpl, 51);
            activityComponentImpl.suggestProvider = suggestProvider;
        }
        // The presenter is created on every inject call from the suggestion provider wrapped in
        // g_2. The method returns here once searchPanel is set.
        if (suggestProvider != null) {
            instance.searchPanel = new SearchSuggestPresenter(new dagger.internal.g_2<>(suggestProvider));
            return;
        }
        throw new NullPointerException();
    }
}

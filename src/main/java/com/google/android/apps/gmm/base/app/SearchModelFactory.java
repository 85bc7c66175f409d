/*
 * Builds a new SearchBackButtonPresenter on each call to a(), pulling its parts through a
 * SearchResultsMembersInjector's public component field. The activity, layout controller and event
 * bus are passed as ready objects. Two collaborators are passed as providers cached on the
 * activity component. Two more are passed as Lazy wrappers, so their creation waits until the
 * presenter first asks. SearchResultsMembersInjector creates one instance of this class and keeps
 * it in its volatile provider field.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.impl.MainMapState;
import com.google.android.apps.gmm.search.panel.SearchBackButtonPresenter;
import com.google.android.apps.gmm.shared.events.EventBus;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class SearchModelFactory<T> implements Provider<T>, f.b.b_2<T> {
    private final int index;
    private final SearchResultsMembersInjector injector;

    SearchModelFactory(SearchResultsMembersInjector searchResultsMembersInjector) {
        this.injector = searchResultsMembersInjector;
        this.index = 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T a() {
        SearchResultsMembersInjector searchResultsMembersInjector = this.injector;
        // The component's activity is cast to BaseFragmentActivity, so any other activity type
        // fails with ClassCastException. A null activity passes the cast and is then caught by the
        // null check.
        BaseFragmentActivity activity = (BaseFragmentActivity) searchResultsMembersInjector.component.activity;
        if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        MainMapState layoutController = searchResultsMembersInjector.component.getLayoutController();
        EventBus eventBus = searchResultsMembersInjector.component.appComponent.parentComponent.eventBus();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ActivityComponentImpl activityComponentImpl = searchResultsMembersInjector.component;
        // Create-if-absent: a null field gets a new SwitchingProvider keyed by its fixed index and
        // is stored back for reuse by other injectors on this component.
        Provider layerControllerProvider = activityComponentImpl.layerControllerProvider;
        if (layerControllerProvider == null) {
            layerControllerProvider = new SwitchingProvider<>(activityComponentImpl, 13);
            activityComponentImpl.layerControllerProvider = layerControllerProvider;
        }
        activityComponentImpl = searchResultsMembersInjector.component;
        Provider personalPlacesProvider = activityComponentImpl.personalPlacesProvider2;
        if (personalPlacesProvider == null) {
            personalPlacesProvider = new SwitchingProvider<>(activityComponentImpl, 104);
            activityComponentImpl.personalPlacesProvider2 = personalPlacesProvider;
        }
        if (searchResultsMembersInjector.component.appComponent.parentComponent.eventLogger() == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        activityComponentImpl = searchResultsMembersInjector.component;
        Provider messagingProvider = activityComponentImpl.messagingProvider;
        if (messagingProvider == null) {
            messagingProvider = new SwitchingProvider<>(activityComponentImpl, 101);
            activityComponentImpl.messagingProvider = messagingProvider;
        }
        // Unlike the two providers above, messaging and location sharing are wrapped with
        // DoubleCheck.lazy. Each a() call makes new wrappers, and each wrapper creates its value
        // once on first get and then returns it again.
        Lazy messaging = DoubleCheck.lazy(messagingProvider);
        AppComponentImpl appComponentImpl = searchResultsMembersInjector.component.appComponent;
        Provider locationSharingHelperProvider = appComponentImpl.locationSharingHelperProvider;
        if (locationSharingHelperProvider == null) {
            locationSharingHelperProvider = new AppSwitchingProvider<>(appComponentImpl, 95);
            appComponentImpl.locationSharingHelperProvider = locationSharingHelperProvider;
        }
        Lazy locationSharingHelper = DoubleCheck.lazy(locationSharingHelperProvider);
        // The arguments must follow the presenter's constructor order. Because raw Provider and
        // Lazy types are used, a swap is not caught at compile time.
        return (T) new SearchBackButtonPresenter(activity, layoutController, eventBus, layerControllerProvider, personalPlacesProvider, messaging, locationSharingHelper);
    }
}

/*
 * Supplies place-list item dependencies on demand: each call to a() collects four providers from
 * the summary injector's activity component and its app component, and wraps them in a new
 * PlaceListItemDependencies. A provider that is missing is created once and stored back on its
 * component, so later calls, and other users of those components, share the same provider
 * instance.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.mapsactivity.summary.placelist.impl.PlaceListItemDependencies;

import javax.inject.Provider;

final class PlaceListProvider<T> implements Provider<T>, f.b.b_2<T> {
    private final SummaryMembersInjector component;
    private final int switchId = 0;

    PlaceListProvider(SummaryMembersInjector summaryMembersInjector) {
        this.component = summaryMembersInjector;
    }

    @Override
    public final T a() {
        // Each provider slot is filled lazily: while the component's field is still null, a
        // switching provider keyed by an index is built and written back to it, so later calls
        // reuse it.
        SummaryMembersInjector injector = this.component;
        AppComponent2 appComponent = injector.placeListProvider.appComponent;
        Provider locationProvider = appComponent.locationProvider;
        if (locationProvider == null) {
            locationProvider = new SwitchingProvider32<>(appComponent, 3);
            appComponent.locationProvider = locationProvider;
        }
        AppComponent2 formatterComponent = injector.placeListProvider.appComponent;
        Provider timeAgoFormatterProvider = formatterComponent.timeAgoFormatterProvider;
        if (timeAgoFormatterProvider == null) {
            timeAgoFormatterProvider = new SwitchingProvider32<>(formatterComponent, 334);
            formatterComponent.timeAgoFormatterProvider = timeAgoFormatterProvider;
        }
        ActivityComponentImpl activityComponent = injector.placeListProvider;
        Provider placeProvider = activityComponent.placeProvider;
        if (placeProvider == null) {
            placeProvider = new SwitchingProvider27<>(activityComponent, 17);
            activityComponent.placeProvider = placeProvider;
        }
        // The place editor provider comes from a getter on the activity component rather than from
        // a field read here.
        Provider placeEditorProvider = injector.placeListProvider.getPlaceEditorProvider();
        return (T) new PlaceListItemDependencies(locationProvider, timeAgoFormatterProvider, placeProvider, placeEditorProvider);
    }
}

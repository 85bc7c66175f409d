/*
 * Fills the fields of a DidYouMeanModule from the activity component and its parent app component.
 * Objects such as the event logger, executor, clock and analytics logger are fetched directly and
 * checked for null. Map access is wrapped in an Optional. Other dependencies are handed over as
 * Lazy values around providers that the activity component creates on first need and then keeps in
 * its own fields, so injectors sharing that component reuse the same provider objects.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.didyoumean.DidYouMeanController;
import com.google.android.apps.gmm.didyoumean.DidYouMeanModule;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.timing.Clock;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import java.util.concurrent.Executor;
import javax.inject.Provider;

final class DidYouMeanMembersInjector2 implements AndroidInjector<DidYouMeanModule> {
    private final ActivityComponentImpl component;

    DidYouMeanMembersInjector2(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(DidYouMeanModule instance) {
        // Each parent-component result is null-checked, so a missing binding fails here with a
        // NullPointerException instead of leaving a null field in the module.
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
        // Optional.of needs a non-null value, and the checks above guarantee one, so mapOptional
        // always holds a present value.
        instance.mapOptional = com.google.common.base.Optional.of(mapController);
        Executor executor = this.component.appComponent.parentComponent.executor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.executor = executor;
        ActivityComponentImpl activityComponentImpl = this.component;
        // Create-if-absent: if the component's field is still null, a SwitchingProvider with a
        // fixed index is created and stored back, so later injections on this component reuse it.
        Provider executorProvider = activityComponentImpl.executorProvider;
        if (executorProvider == null) {
            executorProvider = new SwitchingProvider<>(activityComponentImpl, 87);
            activityComponentImpl.executorProvider = executorProvider;
        }
        // DoubleCheck.lazy defers creating the value until the module first calls get, then
        // returns that same instance on each later get.
        instance.dataProvider = DoubleCheck.lazy(executorProvider);
        Clock clock = this.component.appComponent.parentComponent.clock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.clockProvider = clock;
        activityComponentImpl = this.component;
        Provider searchProvider = activityComponentImpl.searchProvider;
        if (searchProvider == null) {
            searchProvider = new SwitchingProvider<>(activityComponentImpl, 43);
            activityComponentImpl.searchProvider = searchProvider;
        }
        instance.searchProvider = DoubleCheck.lazy(searchProvider);
        activityComponentImpl = this.component;
        Provider placeProvider = activityComponentImpl.placeProvider;
        if (placeProvider == null) {
            placeProvider = new SwitchingProvider<>(activityComponentImpl, 17);
            activityComponentImpl.placeProvider = placeProvider;
        }
        instance.placeProvider = DoubleCheck.lazy(placeProvider);
        AnalyticsLogger analyticsLogger = this.component.appComponent.parentComponent.analyticsLogger();
        if (analyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.analyticsLogger = analyticsLogger;
        // The controller is built new on every inject call from the component's view binder and
        // activity, not taken from a provider.
        instance.controller = new DidYouMeanController(this.component.getViewBinder(), this.component.activity);
    }
}

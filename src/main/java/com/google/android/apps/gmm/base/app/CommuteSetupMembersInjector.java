/*
 * Injects a commute SetupFragment. The logger, map controller and executor come from the parent
 * component and are null-checked. The layout provider, fragment stack and schedule view factory
 * are built from providers that are created on first use and stored on the shared activity or app
 * component. Later injections reuse those stored objects instead of making new ones.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.directions.commute.setup.SetupFragment;
import com.google.android.apps.gmm.directions.commute.setup.binding.DayListModelFactory;
import com.google.android.apps.gmm.directions.commute.setup.binding.ScheduleViewFactory;
import com.google.android.apps.gmm.map.MapController;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.concurrent.Executor;

final class CommuteSetupMembersInjector implements AndroidInjector<SetupFragment> {
    /**
     * Public so that CommuteSetupProvider can reach the app component through it.
     */
    public final ActivityComponentImpl component;

    /**
     * Cached per injector; volatile so that a provider stored by one thread is visible to others.
     */
    private volatile f.b.b_2<DayListModelFactory> commuteSetupProvider;

    CommuteSetupMembersInjector(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(SetupFragment setupFragment) {
        EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        setupFragment.eventLogger = eventLogger;
        MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        setupFragment.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor = this.component.appComponent.parentComponent.getBackgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        setupFragment.backgroundExecutor = executor;
        
        ActivityComponentImpl component = this.component;
        if (component.layoutProvider3 == null) {
            component.layoutProvider3 = new ModuleProvider(component, 87);
        }
        // DoubleCheck.lazy defers the provider call until the fragment first asks for the layout,
        // and returns that same value on later gets.
        setupFragment.layoutProvider = DoubleCheck.lazy(component.layoutProvider3);

        setupFragment.viewBinder = this.component.getViewBinder();

        ActivityComponentImpl component3 = this.component;
        if (component3.fragmentFactory == null) {
            // The fragment stack is made from the component's activity and kept on the component,
            // so LocationHistoryMembersInjector reuses this same fragmentFactory.
            component3.fragmentFactory = new FragmentStack(component3.activity);
        }
        setupFragment.fragmentStack = component3.fragmentFactory;

        AppComponentImpl appComponent = this.component.appComponent;
        if (appComponent.applicationProvider == null) {
            appComponent.applicationProvider = new AppModuleProvider<Application>(appComponent, 0);
        }
        ActivityComponentImpl component4 = this.component;
        if (component4.curvularFactoryProvider == null) {
            component4.curvularFactoryProvider = new ModuleProvider(component4, 22);
        }
        // Reads the volatile field once into a local, so the null check and the later use refer to
        // the same object.
        f.b.b_2<DayListModelFactory> commuteSetupProvider = this.commuteSetupProvider;
        if (commuteSetupProvider == null) {
            commuteSetupProvider = new CommuteSetupProvider<>(this);
            this.commuteSetupProvider = commuteSetupProvider;
        }
        // The factory receives providers rather than values, so the application, the curvular
        // factory and a DayListModelFactory are produced only when it calls them.
        setupFragment.scheduleViewFactory = new ScheduleViewFactory(
            appComponent.applicationProvider,
            component4.curvularFactoryProvider,
            commuteSetupProvider
        );
    }
}

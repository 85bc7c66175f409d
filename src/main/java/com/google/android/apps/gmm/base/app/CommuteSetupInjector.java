/*
 * Fills the injected fields of a CommuteSetupFragment from the activity component and the app
 * component above it. Single services are assigned directly, with the map controller wrapped in an
 * Optional. componentProvider gets an AdvancedScheduleModelFactory built from eight providers,
 * three of which are CommuteSetupFactory instances that this injector creates lazily and keeps for
 * reuse across calls. CommuteSetupBuilder creates this injector only after a fragment has been set
 * on it.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.api.AiReporter;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupFragment;
import com.google.android.apps.gmm.directions.commute.setup.binding.AdvancedScheduleModelFactory;
import com.google.android.apps.gmm.map.MapController;
import f.provide.Provider;

import java.util.concurrent.Executor;

final class CommuteSetupInjector implements dagger.a.b_2 {

    /**
     * Lazily created CommuteSetupFactory caches: setupProvider holds index 0
     * (ScheduleItemFactory), scheduleContextProvider index 2 and dayListModelProvider index 1;
     * volatile makes a stored provider visible to other threads.
     */
    private volatile Provider setupProvider;
    private volatile Provider scheduleContextProvider;
    private volatile Provider dayListModelProvider;
    /**
     * Public so that CommuteSetupFactory can reach the activity component and, through it, the app
     * component.
     */
    public final ActivityComponentImpl component;

    @Override
    public final void a(Object instance) {
        CommuteSetupFragment fragment = (CommuteSetupFragment) instance;
        AiReporter aiReporter = this.component.appComponent.parentComponent.getAiReporter();
        // Fields are set in order, so a null from any getter throws before the later fields are
        // written and leaves the fragment partly filled.
        if (aiReporter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.aiReporter = aiReporter;
        MapController mapController = this.component.mapModule().provideMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Optional.of throws on null, so the fragment always receives a present map controller.
        fragment.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor = this.component.appComponent.parentComponent.getExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.executor = executor;
        fragment.appServices = this.component.appServices();
        fragment.viewBinder = this.component.getViewBinder();
        AppComponentImpl appComponent = this.component.appComponent;
        Provider applicationProvider = appComponent.applicationProvider;
        if (applicationProvider == null) {
            applicationProvider = new SwitchingProvider32<>(appComponent, 0);
            appComponent.applicationProvider = applicationProvider;
        }
        ActivityComponentImpl setupComponent = this.component;
        // This provider is cached on the activity component and is distinct from the app-level one
        // fetched on the next line; both go to AdvancedScheduleModelFactory.
        Provider commuteSetupProvider = setupComponent.commuteSetupProvider3;
        if (commuteSetupProvider == null) {
            commuteSetupProvider = new SwitchingProvider27<>(setupComponent, 872);
            setupComponent.commuteSetupProvider3 = commuteSetupProvider;
        }
        Provider appCommuteSetupProvider = this.component.appComponent.getCommuteSetupProvider();
        ActivityComponentImpl viewComponent = this.component;
        Provider viewFactoryProvider = viewComponent.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            viewFactoryProvider = new SwitchingProvider27<>(viewComponent, 22);
            viewComponent.viewFactoryProvider = viewFactoryProvider;
        }
        // Reading the volatile field once into a local lets the null test and the later use see
        // the same provider.
        Provider setupProvider = this.setupProvider;
        if (setupProvider == null) {
            setupProvider = new CommuteSetupFactory<>(this, 0);
            this.setupProvider = setupProvider;
        }
        Provider dayListModelProvider = this.dayListModelProvider;
        if (dayListModelProvider == null) {
            dayListModelProvider = new CommuteSetupFactory<>(this, 1);
            this.dayListModelProvider = dayListModelProvider;
        }
        Provider scheduleContextProvider = this.scheduleContextProvider;
        if (scheduleContextProvider == null) {
            scheduleContextProvider = new CommuteSetupFactory<>(this, 2);
            this.scheduleContextProvider = scheduleContextProvider;
        }
        AppComponentImpl executorComponent = this.component.appComponent;
        Provider listeningExecutorProvider = executorComponent.listeningExecutorProvider;
        if (listeningExecutorProvider == null) {
            listeningExecutorProvider = new SwitchingProvider32<>(executorComponent, 318);
            executorComponent.listeningExecutorProvider = listeningExecutorProvider;
        }
        // The argument order must match the AdvancedScheduleModelFactory constructor; all eight
        // are raw Provider values, so a swap would still compile.
        fragment.componentProvider = new AdvancedScheduleModelFactory(applicationProvider, commuteSetupProvider,
                appCommuteSetupProvider, viewFactoryProvider, setupProvider, dayListModelProvider,
                scheduleContextProvider, listeningExecutorProvider);
    }

    CommuteSetupInjector(ActivityComponentImpl component) {
        this.component = component;
    }
}

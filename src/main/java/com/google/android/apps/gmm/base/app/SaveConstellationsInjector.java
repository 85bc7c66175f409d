/*
 * Fills a SaveConstellationsFragment passed to a(Object) in four stages. First come the view
 * binder, a new binding context, the entity binder and the toast manager. Next is a
 * SaveDependencies object assembled from ten providers. Last are the sync manager, logger,
 * executors and host activity. Providers come from app- and activity-component slots created and
 * stored on first use, plus two per-injector SaveConstellationsFactory providers with ids 0 and 1.
 * A null from a checked getter throws NullPointerException and ends injection, with earlier fields
 * already assigned.
 */
package com.google.android.apps.gmm.base.app;

/**
 * Injects the members of the save-constellations fragment.
 */
final class SaveConstellationsInjector implements dagger.a.b_2 {

    public final ActivityComponentImpl component;

    /**
     * Id 0 factory, building SaveView; created on the first injection and reused after that.
     */
    private volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.constellations.save.presenter.SaveView>
            saveViewProvider;

    /**
     * Id 1 factory, building SaveModel; created on the first injection and reused after that.
     */
    private volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.constellations.save.presenter.SaveModel>
            saveModelProvider;

    @Override
    public final void a(Object instance) {
        com.google.android.apps.gmm.personalplaces.constellations.save.SaveConstellationsFragment target =
                (com.google.android.apps.gmm.personalplaces.constellations.save.SaveConstellationsFragment) instance;
        target.layoutFactory = this.component.getViewBinder();
        target.bindingContext = new com.google.android.libraries.curvular.az();
        // The entity binder comes from the parent component's getClockProvider() getter, and the
        // check below requires it to be non-null.
        com.google.android.apps.gmm.entity.EntityBinder entityBinder =
                this.component.appComponent.parentComponent.getClockProvider();
        if (entityBinder == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.entityBinder = entityBinder;
        com.google.android.libraries.view.toast.g_2 toastManager =
                this.component.appComponent.parentComponent.getToastManager();
        if (toastManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.toastManager = toastManager;

        // Used as is, with no null check or lazy creation, unlike the slots that follow.
        f.b.b_2 hostActivityProvider = this.component.activityProvider;

        // Stored in the clockProvider4 field, created with id 2 if empty, and passed as the second
        // SaveDependencies argument.
        f.b.b_2 eventBusProvider = this.component.appComponent.clockProvider4;
        if (eventBusProvider == null) {
            eventBusProvider = new ScopedProvider(this.component.appComponent, 2);
            this.component.appComponent.clockProvider4 = eventBusProvider;
        }

        // This is the same appGraph slot the id 1 factory fills; whichever runs first creates it.
        f.b.b_2 appGraphProvider = this.component.appComponent.appGraph;
        if (appGraphProvider == null) {
            appGraphProvider = new ScopedProvider(this.component.appComponent, 15);
            this.component.appComponent.appGraph = appGraphProvider;
        }

        f.b.b_2 personalPlacesListsProvider = this.component.appComponent.personalPlacesListsProvider;
        if (personalPlacesListsProvider == null) {
            personalPlacesListsProvider = new ScopedProvider(this.component.appComponent, 460);
            this.component.appComponent.personalPlacesListsProvider = personalPlacesListsProvider;
        }

        f.b.b_2 personalPlacesProvider = this.component.personalPlacesProvider;
        if (personalPlacesProvider == null) {
            personalPlacesProvider = new ModuleProvider(this.component, 48);
            this.component.personalPlacesProvider = personalPlacesProvider;
        }

        // Shares the executors slot with the id 1 factory, so SaveModel and SaveDependencies get
        // the same provider.
        f.b.b_2 executorProvider = this.component.appComponent.executors;
        if (executorProvider == null) {
            executorProvider = new ScopedProvider(this.component.appComponent, 5);
            this.component.appComponent.executors = executorProvider;
        }

        // Activity-component curvularProvider slot, made as a ModuleProvider with id 99 on first
        // use.
        f.b.b_2 binder2Provider = this.component.curvularProvider;
        if (binder2Provider == null) {
            binder2Provider = new ModuleProvider(this.component, 99);
            this.component.curvularProvider = binder2Provider;
        }

        f.b.b_2 viewProvider = this.saveViewProvider;
        if (viewProvider == null) {
            viewProvider = new SaveConstellationsFactory(this, 0);
            this.saveViewProvider = viewProvider;
        }

        f.b.b_2 modelProvider = this.saveModelProvider;
        if (modelProvider == null) {
            modelProvider = new SaveConstellationsFactory(this, 1);
            this.saveModelProvider = modelProvider;
        }

        // The cacheProviderN slot, created with id 86 if empty, is wrapped in dagger.internal.g_2
        // before going to SaveDependencies.
        f.b.b_2 executionQueueProvider = this.component.appComponent.cacheProviderN;
        if (executionQueueProvider == null) {
            executionQueueProvider = new ScopedProvider(this.component.appComponent, 86);
            this.component.appComponent.cacheProviderN = executionQueueProvider;
        }
        if (executionQueueProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 eventsImplProvider = new dagger.internal.g_2(executionQueueProvider);

        // The ten providers are passed in this exact order; swapping two raw-typed providers would
        // still compile but wire the wrong dependency.
        target.dependencies = new com.google.android.apps.gmm.personalplaces.constellations.save.presenter.SaveDependencies(
                hostActivityProvider, eventBusProvider, appGraphProvider, personalPlacesListsProvider,
                personalPlacesProvider, executorProvider, binder2Provider, viewProvider, modelProvider,
                eventsImplProvider);
        target.syncManager = this.component.appComponent.getPlacesService();
        com.google.android.apps.gmm.ai.events.EventLogger eventLogger =
                this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The fragment's ue3Logger field takes the parent component's event logger.
        target.ue3Logger = eventLogger;
        com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executors =
                this.component.appComponent.parentComponent.getExecutorProvider();
        if (executors == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.executors = executors;
        // The cast runs before the null check, so an activity of another type fails with
        // ClassCastException while null reaches the check.
        com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity activity =
                (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) this.component.activity;
        if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        target.activity = activity;
    }

    SaveConstellationsInjector(ActivityComponentImpl component) {
        this.component = component;
    }
}

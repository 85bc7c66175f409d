/*
 * Creates a new SaveView (id 0) or SaveModel (id 1) on each call to a(), for the providers cached
 * by SaveConstellationsInjector. Both cases pass the activity component's activityProvider
 * unchanged. Both also fill shared app-component slots with ScopedProviders on first use, so the
 * injector and this factory use the same provider objects for the appGraph and executors fields.
 */
package com.google.android.apps.gmm.base.app;

/**
 * Creates on demand the objects that {@link SaveConstellationsInjector} hands out; the id selects which one.
 */
final class SaveConstellationsFactory<T> implements f.b.b_2<T> {

    private final SaveConstellationsInjector injector;

    private final int providerId;

    @Override
    public final T a() {
        // Any other id skips both cases and throws AssertionError carrying the id.
        switch (this.providerId) {
            case 0: {
                // Reads the assistantProvider slot, the same field CommuteSetupFactory2 fills,
                // creating a ScopedProvider with id 56 if it is empty.
                f.b.b_2 eventLoggerProvider = this.injector.component.appComponent.assistantProvider;
                if (eventLoggerProvider == null) {
                    eventLoggerProvider = new ScopedProvider(this.injector.component.appComponent, 56);
                    this.injector.component.appComponent.assistantProvider = eventLoggerProvider;
                }
                Object saveView = new com.google.android.apps.gmm.personalplaces.constellations.save.presenter.SaveView(
                    this.injector.component.activityProvider, eventLoggerProvider);
                return (T) saveView;
            }
            case 1: {
                f.b.b_2 appGraphProvider = this.injector.component.appComponent.appGraph;
                if (appGraphProvider == null) {
                    appGraphProvider = new ScopedProvider(this.injector.component.appComponent, 15);
                    this.injector.component.appComponent.appGraph = appGraphProvider;
                }
                f.b.b_2 executorProvider = this.injector.component.appComponent.executors;
                if (executorProvider == null) {
                    executorProvider = new ScopedProvider(this.injector.component.appComponent, 5);
                    this.injector.component.appComponent.executors = executorProvider;
                }
                // Argument order is activity provider, appGraph slot (id 15), executors slot (id
                // 5).
                Object saveModel = new com.google.android.apps.gmm.personalplaces.constellations.save.presenter.SaveModel(
                    this.injector.component.activityProvider, appGraphProvider, executorProvider);
                return (T) saveModel;
            }
        }
        throw new AssertionError(this.providerId);
    }

    SaveConstellationsFactory(SaveConstellationsInjector injector, int providerId) {
        this.injector = injector;
        this.providerId = providerId;
    }
}

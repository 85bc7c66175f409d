/*
 * Field-injects a TaskDialogFragment using the activity component that UgcTaskInjectorBuilder
 * passes in. It sets the event logger, the map controller wrapped in Optional, the executor, a
 * dialog controller from an activity-scoped provider, and the view binder provider. A null result
 * from a required component method stops injection with a NullPointerException, leaving earlier
 * fields set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.tasks.dialog.TaskDialogFragment;

import java.util.concurrent.Executor;

final class UgcTaskModuleInjector implements dagger.a.b_2 {
    private final ActivityComponentImpl activityComponent;

    @Override
    public final void a(Object instance) {
        // A non-TaskDialogFragment argument fails here with ClassCastException before any lookup
        // runs.
        TaskDialogFragment target = (TaskDialogFragment) instance;
        com.google.android.apps.gmm.ai.events.EventLogger eventLogger = activityComponent.appComponent.parentComponent.eventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.eventLogger = eventLogger;
        com.google.android.apps.gmm.map.MapController mapController = activityComponent.mapComponent().mapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        target.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor = activityComponent.appComponent.parentComponent.executor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.executor = executor;
        ActivityComponentImpl dialogComponent = activityComponent;
        f.b.b_2 dialogControllerProvider = dialogComponent.dialogControllerProvider;
        // The dialog controller provider is created once and stored on the activity component, so
        // later injections on that component reuse it.
        if (dialogControllerProvider == null) {
            dialogControllerProvider = new ActivityScopedProvider<>(dialogComponent, 87);
            dialogComponent.dialogControllerProvider = dialogControllerProvider;
        }
        target.dialogController = dagger.internal.a_2.a(dialogControllerProvider);
        target.viewBinderProvider = activityComponent.viewBinderProvider();
    }

    UgcTaskModuleInjector(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }
}

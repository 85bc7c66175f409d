/*
 * Collects the TaskDialogFragment being injected and, once it has been supplied, returns an
 * injector built from the activity component given at construction. The fragment is only checked
 * for presence; the returned injector receives just the component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.module.UgcTasksDetailModule;
import com.google.android.apps.gmm.ugc.tasks.dialog.TaskDialogFragment;

/**
 * Builds the injector for a TaskDialogFragment. a(Object) must be called with a non-null fragment
 * before a(); otherwise a() throws IllegalStateException.
 */
final class UgcTaskInjectorBuilder extends UgcTasksDetailModule {

    private final ActivityComponentImpl activityComponent;

    private TaskDialogFragment dialogFragment;

    UgcTaskInjectorBuilder(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (dialogFragment == null) {
            throw new IllegalStateException(String.valueOf(TaskDialogFragment.class.getCanonicalName())
                    .concat(" must be set"));
        }
        return new UgcTaskModuleInjector(activityComponent);
    }

    @Override
    public final void a(Object module) {
        // The cast runs before the null test, so a non-fragment argument fails with
        // ClassCastException, while null passes the cast and is rejected below.
        TaskDialogFragment fragment = (TaskDialogFragment) module;
        if (fragment == null) {
            throw new NullPointerException();
        }
        dialogFragment = fragment;
    }
}

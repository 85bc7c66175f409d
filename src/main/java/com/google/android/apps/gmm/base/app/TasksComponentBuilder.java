/*
 * Stores a non-null UgcTasksFragment through the single-argument a, after which the no-argument a
 * returns a new UgcTaskMembersInjector bound to the activity component; calling the no-argument a
 * first throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.module.UgcTasksModule;
import com.google.android.apps.gmm.ugc.tasks.UgcTasksFragment;

/**
 * Builds a {@link UgcTaskMembersInjector} once the tasks instance has been set.
 */
final class TasksComponentBuilder extends UgcTasksModule {

    private final ActivityComponentImpl component;
    private UgcTasksFragment tasks;

    TasksComponentBuilder(
            ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final dagger.a.b_2 a() {

        if (tasks == null) {
            throw new IllegalStateException(UgcTasksFragment.class.getCanonicalName() + " must be set");
        }

        return new UgcTaskMembersInjector(
                component);
    }

    @Override
    public final void a(Object instance) {
        UgcTasksFragment tasks = (UgcTasksFragment) instance;
        // Null is rejected before storing, so the check in the no-argument a fails only when this
        // method was never called.
        if (tasks == null) {
            throw new NullPointerException();
        }

        this.tasks = tasks;
    }

}

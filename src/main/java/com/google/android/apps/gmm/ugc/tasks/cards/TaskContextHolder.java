/*
 * Injected holder that resolves a TaskFactory from its provider once, at construction, and exposes
 * it as a public final field.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import javax.inject.Inject;
import javax.inject.Provider;

public class TaskContextHolder {
    static {
        TaskFactory.class.getSimpleName();
    }

    public final TaskFactory manager;

    @Inject
    public TaskContextHolder(Provider<TaskFactory> managerProvider) {
        this.manager = managerProvider.get();
    }
}

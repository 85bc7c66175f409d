/*
 * Injects a restart-detection receiver by calling getLocationReporter on the shared app component;
 * the object passed in is not touched and the call's result is not kept.
 */
package com.google.android.apps.gmm.base.app;

final class RestartDetectionMembersInjector implements dagger.a.b_2 {
    private final AppComponentImpl component;

    @Override
    public final void a(Object obj) {
        component.getLocationReporter();
    }

    RestartDetectionMembersInjector(AppComponentImpl component) {
        this.component = component;
    }
}

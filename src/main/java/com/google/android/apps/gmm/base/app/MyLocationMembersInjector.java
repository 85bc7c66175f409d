/*
 * Injects one field into a MyLocationIndicator: its eventBus, taken from the parent component's
 * getThreadManager(). The value is null-checked, so a missing value throws NullPointerException
 * instead of leaving eventBus null.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.mylocation.MyLocationIndicator;
import com.google.android.apps.gmm.shared.events.EventBus;

final class MyLocationMembersInjector implements dagger.a.b_2 {
    private final AppComponentImpl component;

    @Override
    public final void a(Object obj) {
        MyLocationIndicator instance = (MyLocationIndicator) obj;
        EventBus eventBus = this.component.parentComponent.getThreadManager();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.eventBus = eventBus;
    }

    MyLocationMembersInjector(AppComponentImpl component) {
        this.component = component;
    }
}

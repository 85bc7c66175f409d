/*
 * Builder for MyLocationIndicator injection, despite its LocationIndicatorStateProvider
 * superclass. a(Object) stores the non-null indicator in locationProvider, and a() returns a
 * MyLocationMembersInjector for the same AppComponentImpl.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.mylocation.LocationIndicatorStateProvider;
import com.google.android.apps.gmm.mylocation.MyLocationIndicator;

final class MyLocationSubcomponentBuilder extends LocationIndicatorStateProvider {
    private final AppComponentImpl component;
    private MyLocationIndicator locationProvider;

    @Override
    public final dagger.a.b_2 a() {
        // Calling a() first throws IllegalStateException. The stored indicator is only checked,
        // never passed on.
        if (this.locationProvider == null) {
            throw new IllegalStateException(MyLocationIndicator.class.getCanonicalName() + " must be set");
        }
        return new MyLocationMembersInjector(this.component);
    }

    @Override
    public final void a(Object obj) {
        if (((MyLocationIndicator) obj) == null) {
            throw new NullPointerException();
        }
        this.locationProvider = (MyLocationIndicator) obj;
    }

    MyLocationSubcomponentBuilder(AppComponentImpl component) {
        this.component = component;
    }
}

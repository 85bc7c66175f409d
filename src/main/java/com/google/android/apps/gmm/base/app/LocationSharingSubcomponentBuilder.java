/*
 * Builds a dagger.android.AndroidInjector for location sharing. a(Object) records a non-null
 * LocationSharingHandler, and build() returns a LocationSharingActivityInjector tied to this
 * builder's AppComponentImpl.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.LocationSharingUiSubcomponent;
import com.google.android.apps.gmm.locationsharing.handler.LocationSharingHandler;

/**
 * Requires a LocationSharingHandler before build() is called.
 */
final class LocationSharingSubcomponentBuilder extends LocationSharingUiSubcomponent {
    private final AppComponentImpl component;
    private LocationSharingHandler locationSharingHandler;

    @Override
    public final dagger.android.AndroidInjector build() {
        // Without a handler, build() throws IllegalStateException. With one, the handler is still
        // not passed on; only the component reaches the injector.
        if (this.locationSharingHandler == null) {
            throw new IllegalStateException(LocationSharingHandler.class.getCanonicalName() + " must be set");
        }
        return new LocationSharingActivityInjector(this.component);
    }

    @Override
    public final void a(Object obj) {
        // Null is rejected here, so once the field is set it is never null.
        if (((LocationSharingHandler) obj) == null) {
            throw new NullPointerException();
        }
        this.locationSharingHandler = (LocationSharingHandler) obj;
    }

    LocationSharingSubcomponentBuilder(AppComponentImpl component) {
        this.component = component;
    }
}

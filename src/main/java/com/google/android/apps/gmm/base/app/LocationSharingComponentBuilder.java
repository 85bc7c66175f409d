/*
 * Refuses to create a LocationSharingMembersInjector3 until a LocationSharingModule has been
 * supplied through a(Object); a() then builds the injector from the core AppComponentImpl. The
 * stored module serves only as the presence check, and every a() call returns a new injector over
 * the same component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.prerequisite.ControllerFactoryProvider;
import com.google.android.apps.gmm.locationsharing.ui.LocationSharingModule;

final class LocationSharingComponentBuilder extends ControllerFactoryProvider {
    private LocationSharingModule locationSharingModule;
    private final AppComponentImpl coreComponent;

    LocationSharingComponentBuilder(final AppComponentImpl coreComponent) {
        super();
        this.coreComponent = coreComponent;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.locationSharingModule == null) {
            throw new IllegalStateException(String
                    .valueOf(LocationSharingModule.class.getCanonicalName()).concat(" must be set"));
        }
        return new LocationSharingMembersInjector3(this.coreComponent);
    }

    @Override
    public final void a(final Object locationSharingModule) {
        // Any argument of another type fails this cast with ClassCastException; null passes the
        // cast and is rejected just below, keeping any earlier module.
        final LocationSharingModule module = (LocationSharingModule) locationSharingModule;
        if (module == null) {
            throw new NullPointerException();
        }
        this.locationSharingModule = module;
    }
}

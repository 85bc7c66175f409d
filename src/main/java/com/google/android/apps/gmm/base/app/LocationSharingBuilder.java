/*
 * Builder that must be seeded with a PrerequisiteController before build() returns a
 * LocationSharingPresenterInjector. The seeded instance is only checked for presence and is not
 * passed on. The injector receives just the component and gets its target later through inject().
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.prerequisite.PrerequisiteController;
import com.google.android.apps.gmm.locationsharing.prerequisite.PrerequisiteControllerProvider;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class LocationSharingBuilder extends PrerequisiteControllerProvider {
    private final AppComponentImpl component;
    private PrerequisiteController module;

    @Override
    public final void seedInstance(final Object module) {
        // A null argument fails here at once. A later IllegalStateException from build() therefore
        // means seedInstance was never called.
        this.module = (PrerequisiteController) Preconditions.checkNotNull(module);
    }

    @Override
    public final AndroidInjector build() {
        if (this.module == null) {
            throw new IllegalStateException(PrerequisiteController.class.getCanonicalName() + " must be set");
        }
        return new LocationSharingPresenterInjector(this.component);
    }

    LocationSharingBuilder(final AppComponentImpl component) {
        this.component = component;
    }
}

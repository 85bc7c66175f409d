/*
 * Builder that requires a PhotoTakenNotifierService to be seeded before build() hands back a
 * PhotoTakenNotifierServiceInjector. The seeded service is only checked for presence and is not
 * passed on. The injector takes only the app component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.phototaken.PhotoTakenNotifierService;
import com.google.android.apps.gmm.ugc.phototaken.inject.PhotoTakenNotifierServiceComponentBuilder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class PhotoTakenNotifierServiceBuilder extends PhotoTakenNotifierServiceComponentBuilder {
    private final AppComponentImpl component;
    private PhotoTakenNotifierService service;

    @Override
    public final void seedInstance(final Object service) {
        // Rejects null at seeding time. build() then throws IllegalStateException only when
        // seedInstance was skipped.
        this.service = (PhotoTakenNotifierService) Preconditions.checkNotNull(service);
    }

    @Override
    public final AndroidInjector build() {
        if (this.service == null) {
            throw new IllegalStateException(PhotoTakenNotifierService.class.getCanonicalName() + " must be set");
        }
        return new PhotoTakenNotifierServiceInjector(this.component);
    }

    PhotoTakenNotifierServiceBuilder(final AppComponentImpl component) {
        this.component = component;
    }
}

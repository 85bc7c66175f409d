/*
 * Builder that requires a PhotoTakenObserverService to be seeded before build() hands back a
 * PhotoTakenObserverServiceInjector. The seeded service is only checked for presence and is not
 * passed on. The injector takes only the app component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.phototaken.PhotoTakenObserverService;
import com.google.android.apps.gmm.ugc.phototaken.inject.PhotoTakenObserverServiceComponentBuilder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class PhotoTakenObserverServiceBuilder extends PhotoTakenObserverServiceComponentBuilder {
    private final AppComponentImpl component;
    private PhotoTakenObserverService service;

    @Override
    public final void seedInstance(final Object service) {
        // Rejects null at seeding time. build() then throws IllegalStateException only when
        // seedInstance was skipped.
        this.service = (PhotoTakenObserverService) Preconditions.checkNotNull(service);
    }

    @Override
    public final AndroidInjector build() {
        if (this.service == null) {
            throw new IllegalStateException(PhotoTakenObserverService.class.getCanonicalName() + " must be set");
        }
        return new PhotoTakenObserverServiceInjector(this.component);
    }

    PhotoTakenObserverServiceBuilder(final AppComponentImpl component) {
        this.component = component;
    }
}

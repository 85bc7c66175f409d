/*
 * Builds a new PhotoTakenFaceDetectionConfig on each call to a(). It takes the application and
 * server parameters from the parent of the component held by the owning
 * PhotoTakenObserverServiceInjector.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.phototaken.check.PhotoTakenFaceDetectionConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

final class PhotoTakenObserverProvider<T> implements Provider<T>, f.b.b_2<T> {
    private final PhotoTakenObserverServiceInjector injector;
    private final int index;

    @Override
    public final T a() {
        final PhotoTakenObserverServiceInjector injector = this.injector;
        // a() caches nothing, so reuse of one config depends on the caller, such as the
        // DoubleCheck lazy wrapper in the injector. A null application or server parameters object
        // throws NullPointerException.
        return (T) new PhotoTakenFaceDetectionConfig(Preconditions.checkNotNull(injector.component.parentComponent.getApplication(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(injector.component.parentComponent.getServerParameters(), "Cannot return null from a non-@Nullable component method"));
    }

    PhotoTakenObserverProvider(final PhotoTakenObserverServiceInjector injector) {
        this.injector = injector;
        this.index = 0;
    }
}

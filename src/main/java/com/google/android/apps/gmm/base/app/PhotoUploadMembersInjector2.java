/*
 * Fills a PhotoUpload's fields: direct services from parentComponent with null checks, a photo
 * helper from the app component, and finally a PhotoUploadController built from eight providers.
 * Seven of those providers are created on first use and cached on the app component, so later
 * injections through the same app component reuse them; the eighth is the unit-task provider
 * wrapped in a new dagger.internal.g_2 on each call. A null service throws NullPointerException
 * after the fields before it have already been assigned.
 */
package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

final class PhotoUploadMembersInjector2 implements dagger.a.b_2 {
    private final ActivityComponentImpl component;

    @Override
    public final void a(final Object instance) {
        // A non-PhotoUpload instance fails this cast; a null one gets through and fails at the
        // first field write.
        com.google.android.apps.gmm.photo.upload.PhotoUpload photoUpload = (com.google.android.apps.gmm.photo.upload.PhotoUpload) instance;
        com.google.android.apps.gmm.ai.events.EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        photoUpload.eventLogger = eventLogger;
        com.google.android.apps.gmm.map.MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Reached only once the controller is known non-null, because Optional.of throws on null.
        photoUpload.mapControllerHolder = com.google.common.base.Optional.of(mapController);
        Executor executor = this.component.appComponent.parentComponent.getExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        photoUpload.uiExecutor = executor;
        com.google.android.apps.gmm.cache.Clock clock = this.component.appComponent.parentComponent.getClock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        photoUpload.clock = clock;
        // Obtained by calling createPhotoHelper on every injection and assigned with no null
        // check, unlike the services above.
        photoUpload.photoHelper = this.component.appComponent.createPhotoHelper();

        // All cached providers below live on the app component, not the activity component, so any
        // activity component pointing at this appComponent shares them.
        AppComponentImpl appComponent = this.component.appComponent;
        f.b.b_2 photoUploaderProvider = appComponent.photoUploaderProvider;
        if (photoUploaderProvider == null) {
            // Pattern for each of the seven: read the app component's field, create an
            // AppComponentProvider with its integer on a miss, store it back.
            photoUploaderProvider = new AppComponentProvider<com.google.android.apps.gmm.photo.upload.PhotoUploader>(appComponent, 374);
            appComponent.photoUploaderProvider = photoUploaderProvider;
        }
        f.b.b_2 photoUploadQueueProvider = appComponent.photoUploadQueueProvider;
        if (photoUploadQueueProvider == null) {
            photoUploadQueueProvider = new AppComponentProvider<com.google.android.apps.gmm.photo.upload.PhotoUploadQueue>(appComponent, 375);
            appComponent.photoUploadQueueProvider = photoUploadQueueProvider;
        }
        f.b.b_2 photoAlbumProvider = appComponent.photoAlbumProvider;
        if (photoAlbumProvider == null) {
            photoAlbumProvider = new AppComponentProvider<com.google.android.apps.gmm.photo.albums.api.PhotoAlbum>(appComponent, 373);
            appComponent.photoAlbumProvider = photoAlbumProvider;
        }
        f.b.b_2 analyticsFactoryProvider = appComponent.analyticsFactoryProvider;
        if (analyticsFactoryProvider == null) {
            // Created without a type argument, unlike its siblings, so the type it provides is not
            // stated at this point.
            analyticsFactoryProvider = new AppComponentProvider(appComponent, 376);
            appComponent.analyticsFactoryProvider = analyticsFactoryProvider;
        }
        f.b.b_2 executorProviderProvider = appComponent.executorProviderProvider;
        if (executorProviderProvider == null) {
            executorProviderProvider = new AppComponentProvider<com.google.android.apps.gmm.shared.util.threading.ExecutorProvider>(appComponent, 5);
            appComponent.executorProviderProvider = executorProviderProvider;
        }
        f.b.b_2 analyticsProvider = appComponent.analyticsProvider;
        if (analyticsProvider == null) {
            analyticsProvider = new AppComponentProvider<com.google.android.apps.gmm.util.analytics.api.Analytics>(appComponent, 14);
            appComponent.analyticsProvider = analyticsProvider;
        }
        f.b.b_2 locationServiceProvider = appComponent.locationServiceProvider;
        if (locationServiceProvider == null) {
            locationServiceProvider = new AppComponentProvider<com.google.android.apps.gmm.location.api.LocationService>(appComponent, 3);
            appComponent.locationServiceProvider = locationServiceProvider;
        }
        // Unlike the cached providers, this one comes from getUnitTaskProvider and is checked for
        // null before being wrapped.
        f.b.b_2 registrarProvider = this.component.appComponent.getUnitTaskProvider();
        if (registrarProvider == null) {
            throw new NullPointerException();
        }
        // A new wrapper is made on every injection and is not stored anywhere, so each controller
        // gets its own.
        dagger.internal.g_2 unitTaskProvider = new dagger.internal.g_2<>(registrarProvider);
        // The eight providers are passed by position as raw types, so swapping two would still
        // compile; keep the order matched to the PhotoUploadController constructor.
        photoUpload.controller = new com.google.android.apps.gmm.photo.upload.PhotoUploadController(photoUploaderProvider, photoUploadQueueProvider, photoAlbumProvider, analyticsFactoryProvider, executorProviderProvider, analyticsProvider, locationServiceProvider, unitTaskProvider);
    }

    PhotoUploadMembersInjector2(final ActivityComponentImpl component) {
        this.component = component;
    }
}

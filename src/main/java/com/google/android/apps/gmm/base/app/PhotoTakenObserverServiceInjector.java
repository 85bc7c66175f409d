/*
 * Fills a PhotoTakenObserverService with a newly built photo-taken controller. It also sets the
 * executor provider, server parameters, clock, analytics logger, action, map initializer and a
 * lazy unit task. The controller's twenty-one arguments come from the app component, its parent
 * component and lazily created providers. App-level providers are cached on the shared component,
 * while the face-detection config provider is cached on this injector. Values from the parent
 * component are null-checked and throw NullPointerException with a fixed message when missing.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.photo.factory.PhotoFactoryImpl;
import com.google.android.apps.gmm.ugc.phototaken.PhotoTakenControllerFactory;
import com.google.android.apps.gmm.ugc.phototaken.PhotoTakenModule;
import com.google.android.apps.gmm.ugc.phototaken.PhotoTakenObserverService;
import com.google.android.apps.gmm.ugc.phototaken.check.FaceDetectionFactory;
import com.google.android.apps.gmm.ugc.phototaken.check.PhotoTakenFaceDetectionConfig;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

final class PhotoTakenObserverServiceInjector implements AndroidInjector {
    /**
     * Created by the first inject call and reused afterwards. Inside inject it is read twice, once
     * for the lazy wrapper and once for FaceDetectionFactory. The first read creates it when null,
     * so both receive the same PhotoTakenObserverProvider.
     */
    private volatile Provider<PhotoTakenFaceDetectionConfig> photoTakenProvider;
    /**
     * Read by PhotoTakenObserverProvider to reach the parent component's application and server
     * parameters.
     */
    public final AppComponentImpl component;

    @Override
    public final void inject(final Object memberInjectee) {
        // The cast throws ClassCastException if inject receives anything other than a
        // PhotoTakenObserverService.
        final PhotoTakenObserverService instance = (PhotoTakenObserverService) memberInjectee;
        // Shared providers are created on first use and cached on their owner.
        instance.photoTakenController = PhotoTakenControllerFactory.newPhotoTakenController(
                new PhotoTakenModule(),
                this.component.mapsActivity(),
                this.component.getIamHereProvider(),
                Preconditions.checkNotNull(this.component.parentComponent.getClock(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.component.parentComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.component.parentComponent.getAnalyticsLogger(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.component.parentComponent.getServerParameters(), "Cannot return null from a non-@Nullable component method"),
                this.component.createPhotoHelper(),
                new PhotoFactoryImpl(Preconditions.checkNotNull(this.component.parentComponent.getApplication(), "Cannot return null from a non-@Nullable component method")),
                this.component.photoTaken(),
                DoubleCheck.lazy(this.component.loginProvider != null ? this.component.loginProvider : (this.component.loginProvider = new ScopedProvider<>(this.component, 9))),
                this.component.getPermissionManager2(),
                Preconditions.checkNotNull(this.component.parentComponent.getApplication(), "Cannot return null from a non-@Nullable component method"),
                this.component.getPhotoTakenAdapterSet(),
                this.component.getUgcConfig(),
                DoubleCheck.lazy(this.component.getUnitTaskProvider()),
                DoubleCheck.lazy(this.photoTakenProvider != null ? this.photoTakenProvider : (this.photoTakenProvider = new PhotoTakenObserverProvider<>(this))),
                new FaceDetectionFactory(this.component.analyticsProvider != null ? this.component.analyticsProvider : (this.component.analyticsProvider = new ScopedProvider<>(this.component, 14)),
                        this.photoTakenProvider != null ? this.photoTakenProvider : (this.photoTakenProvider = new PhotoTakenObserverProvider<>(this))),
                DoubleCheck.lazy(this.component.photoTakenCProvider != null ? this.component.photoTakenCProvider : (this.component.photoTakenCProvider = new ScopedProvider<>(this.component, 80))),
                DoubleCheck.lazy(this.component.clientConfigProvider2 != null ? this.component.clientConfigProvider2 : (this.component.clientConfigProvider2 = new ScopedProvider<>(this.component, 7))),
                Preconditions.checkNotNull(this.component.parentComponent.getBackgroundExecutor(), "Cannot return null from a non-@Nullable component method"));
        // Server parameters, clock and analytics logger are requested from the parent again for
        // the service's own fields. These calls are separate from the ones made for the controller
        // arguments.
        instance.executorProvider = Preconditions.checkNotNull(this.component.parentComponent.getExecutorProvider(), "Cannot return null from a non-@Nullable component method");
        instance.serverParameters = Preconditions.checkNotNull(this.component.parentComponent.getServerParameters(), "Cannot return null from a non-@Nullable component method");
        instance.clock = Preconditions.checkNotNull(this.component.parentComponent.getClock(), "Cannot return null from a non-@Nullable component method");
        instance.analyticsLogger = Preconditions.checkNotNull(this.component.parentComponent.getAnalyticsLogger(), "Cannot return null from a non-@Nullable component method");
        instance.action = Preconditions.checkNotNull(this.component.parentComponent.getAction(), "Cannot return null from a non-@Nullable component method");
        instance.mapInitializer = this.component.getMapInitializer();
        // This is a separate DoubleCheck.lazy wrapper from the one given to the controller. The
        // service and the controller each resolve the unit task on their own first use, and
        // whether they get the same object depends on getUnitTaskProvider.
        instance.unitTaskLazy = DoubleCheck.lazy(this.component.getUnitTaskProvider());
    }

    /**
     * Only stores the component; the face-detection config provider is created lazily inside
     * inject.
     */
    PhotoTakenObserverServiceInjector(final AppComponentImpl component) {
        this.component = component;
    }
}

/*
 * Fills a PhotoTakenNotifierService with a map initializer, a newly built photo-taken controller,
 * an analytics logger and an action. The controller takes twenty-one arguments drawn from the app
 * component, its parent component and lazily created providers. App-level providers are cached on
 * the shared component, while the face-detection config provider is cached on this injector. Each
 * inject call builds a new controller, but the cached providers are reused across calls.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.photo.factory.PhotoFactoryImpl;
import com.google.android.apps.gmm.ugc.phototaken.PhotoTakenControllerFactory;
import com.google.android.apps.gmm.ugc.phototaken.PhotoTakenModule;
import com.google.android.apps.gmm.ugc.phototaken.PhotoTakenNotifierService;
import com.google.android.apps.gmm.ugc.phototaken.check.FaceDetectionFactory;
import com.google.android.apps.gmm.ugc.phototaken.check.PhotoTakenFaceDetectionConfig;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

final class PhotoTakenNotifierServiceInjector implements AndroidInjector {
    /**
     * Read by PhotoTakenProvider to reach the parent component's application and server
     * parameters.
     */
    public final AppComponentImpl component;
    /**
     * Created by the first inject call and reused by later ones. Inside inject it is read twice
     * while the controller arguments are built, and the first read creates it when null. As a
     * result, the lazy wrapper and FaceDetectionFactory receive the same provider.
     */
    private volatile Provider<PhotoTakenFaceDetectionConfig> photoTakenProvider;

    @Override
    public final void inject(final Object memberInjectee) {
        // The cast throws ClassCastException if inject receives anything other than a
        // PhotoTakenNotifierService.
        final PhotoTakenNotifierService instance = (PhotoTakenNotifierService) memberInjectee;
        instance.mapInitializer = this.component.getMapInitializer();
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
                DoubleCheck.lazy(this.photoTakenProvider != null ? this.photoTakenProvider : (this.photoTakenProvider = new PhotoTakenProvider<>(this))),
                new FaceDetectionFactory(this.component.analyticsProvider != null ? this.component.analyticsProvider : (this.component.analyticsProvider = new ScopedProvider<>(this.component, 14)),
                        this.photoTakenProvider != null ? this.photoTakenProvider : (this.photoTakenProvider = new PhotoTakenProvider<>(this))),
                DoubleCheck.lazy(this.component.photoTakenCProvider != null ? this.component.photoTakenCProvider : (this.component.photoTakenCProvider = new ScopedProvider<>(this.component, 80))),
                DoubleCheck.lazy(this.component.clientConfigProvider2 != null ? this.component.clientConfigProvider2 : (this.component.clientConfigProvider2 = new ScopedProvider<>(this.component, 7))),
                Preconditions.checkNotNull(this.component.parentComponent.getBackgroundExecutor(), "Cannot return null from a non-@Nullable component method"));
        // Both values come from the parent component and must be non-null, or checkNotNull throws
        // NullPointerException with the fixed message.
        instance.analyticsLogger = Preconditions.checkNotNull(this.component.parentComponent.getAnalyticsLogger(), "Cannot return null from a non-@Nullable component method");
        instance.action = Preconditions.checkNotNull(this.component.parentComponent.getAction(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Only stores the component; every provider this injector needs is created lazily inside
     * inject.
     */
    PhotoTakenNotifierServiceInjector(final AppComponentImpl component) {
        this.component = component;
    }
}

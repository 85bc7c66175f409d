/*
 * Index-keyed provider owned by a PhotoTakenBackfillServiceMembersInjector. Index 0 builds a
 * photo-taken controller, index 1 builds a PhotoTakenFaceDetectionConfig, and any other index
 * fails with an AssertionError. Most controller arguments come from the app component, reached
 * through component.component, or from its parent component with null checks. Lazily created
 * providers are stored on the app component or on the owner, so later calls reuse the same
 * provider objects. The index-1 provider that feeds the controller is itself an instance of this
 * class pointing back at the same owner.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.photo.factory.PhotoFactoryImpl;
import com.google.android.apps.gmm.ugc.phototaken.PhotoTakenControllerFactory;
import com.google.android.apps.gmm.ugc.phototaken.PhotoTakenModule;
import com.google.android.apps.gmm.ugc.phototaken.check.FaceDetectionFactory;
import com.google.android.apps.gmm.ugc.phototaken.check.PhotoTakenFaceDetectionConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

final class PhotoTakenFactory<T> implements Provider<T>, f.b.b_2<T> {
    /**
     * The owner that holds the taskProvider cache and gives access to the app component.
     */
    private final PhotoTakenBackfillServiceMembersInjector component;
    /**
     * Chooses which object a() builds; only 0 and 1 are handled.
     */
    private final int index;

    @Override
    public final T a() {
        final PhotoTakenBackfillServiceMembersInjector component = this.component;
        switch (this.index) {
            // Each call builds a new controller, and only the providers passed in are reused. The
            // taskProvider field is read twice, once for the lazy wrapper and once for
            // FaceDetectionFactory. Arguments are evaluated left to right, so the first read
            // creates the provider when it is null and the second read finds it set. Both
            // consumers therefore get the same provider object.
            case 0:
                // Shared providers are created on first use and cached on their owner.
                return (T) PhotoTakenControllerFactory.newPhotoTakenController(new PhotoTakenModule(),
                        component.component.mapsActivity(),
                        component.component.getIamHereProvider(),
                        Preconditions.checkNotNull(component.component.parentComponent.getClock(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(component.component.parentComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(component.component.parentComponent.getAnalyticsLogger(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(component.component.parentComponent.getServerParameters(), "Cannot return null from a non-@Nullable component method"),
                        component.component.createPhotoHelper(),
                        new PhotoFactoryImpl(Preconditions.checkNotNull(component.component.parentComponent.getApplication(), "Cannot return null from a non-@Nullable component method")),
                        component.component.photoTaken(),
                        DoubleCheck.lazy(component.component.loginProvider != null ? component.component.loginProvider : (component.component.loginProvider = new ScopedProvider<>(component.component, 9))),
                        component.component.getPermissionManager2(),
                        Preconditions.checkNotNull(component.component.parentComponent.getApplication(), "Cannot return null from a non-@Nullable component method"),
                        component.component.getPhotoTakenAdapterSet(),
                        component.component.getUgcConfig(),
                        DoubleCheck.lazy(component.component.getUnitTaskProvider()),
                        DoubleCheck.lazy(component.taskProvider != null ? component.taskProvider : (component.taskProvider = new PhotoTakenFactory<>(component, 1))),
                        new FaceDetectionFactory(component.component.analyticsProvider != null ? component.component.analyticsProvider : (component.component.analyticsProvider = new ScopedProvider<>(component.component, 14)),
                                component.taskProvider != null ? component.taskProvider : (component.taskProvider = new PhotoTakenFactory<>(component, 1))),
                        DoubleCheck.lazy(component.component.photoTakenCProvider != null ? component.component.photoTakenCProvider : (component.component.photoTakenCProvider = new ScopedProvider<>(component.component, 80))),
                        DoubleCheck.lazy(component.component.clientConfigProvider2 != null ? component.component.clientConfigProvider2 : (component.component.clientConfigProvider2 = new ScopedProvider<>(component.component, 7))),
                        Preconditions.checkNotNull(component.component.parentComponent.getBackgroundExecutor(), "Cannot return null from a non-@Nullable component method"));
            case 1:
                // Needs the application and server parameters from the parent component. If either
                // is null, checkNotNull throws NullPointerException with the given message.
                return (T) new PhotoTakenFaceDetectionConfig(Preconditions.checkNotNull(component.component.parentComponent.getApplication(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(component.component.parentComponent.getServerParameters(), "Cannot return null from a non-@Nullable component method"));
            default:
                // Reached only when the provider was built with an index other than 0 or 1. The
                // error carries that index.
                throw new AssertionError(this.index);
        }
    }

    /**
     * Stores the owner and index without checking the range, so a bad index fails only when a()
     * runs.
     */
    PhotoTakenFactory(final PhotoTakenBackfillServiceMembersInjector component, final int index) {
        this.component = component;
        this.index = index;
    }
}

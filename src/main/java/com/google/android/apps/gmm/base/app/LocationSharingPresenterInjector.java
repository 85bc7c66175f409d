/*
 * Sets ten dependency fields on a PrerequisiteController. Values exposed by the parent component
 * go through checkNotNull, which throws NullPointerException with a fixed message. Values built by
 * the app component itself are assigned as returned. The PrerequisiteModule is a fresh instance on
 * each call.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.prerequisite.PrerequisiteController;
import com.google.android.apps.gmm.locationsharing.prerequisite.PrerequisiteModule;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class LocationSharingPresenterInjector implements AndroidInjector {
    private final AppComponentImpl component;

    @Override
    public final void inject(final Object memberInjectee) {
        // The cast throws ClassCastException if inject receives anything other than a
        // PrerequisiteController.
        final PrerequisiteController instance = (PrerequisiteController) memberInjectee;

        instance.accountManager = Preconditions.checkNotNull(this.component.parentComponent.getAccountManager(), "Cannot return null from a non-@Nullable component method");
        instance.locationSharingManager = this.component.getLocationSharingManager();
        instance.executorProvider = Preconditions.checkNotNull(this.component.parentComponent.getExecutorProvider(), "Cannot return null from a non-@Nullable component method");
        instance.notificationHelper = this.component.getNotificationHelper();
        instance.preferenceStore = Preconditions.checkNotNull(this.component.parentComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method");
        instance.clock = Preconditions.checkNotNull(this.component.parentComponent.getClock(), "Cannot return null from a non-@Nullable component method");
        instance.locationSharingService = this.component.getLocationSharingService();
        instance.permissionChecker = this.component.getPermissionManager2();
        // Each inject call creates a new module, so two controllers injected by this object never
        // share one.
        instance.prerequisiteModule = new PrerequisiteModule();
        instance.serverParameters = Preconditions.checkNotNull(this.component.parentComponent.getServerParameters(), "Cannot return null from a non-@Nullable component method");
    }

    LocationSharingPresenterInjector(final AppComponentImpl component) {
        this.component = component;
    }
}

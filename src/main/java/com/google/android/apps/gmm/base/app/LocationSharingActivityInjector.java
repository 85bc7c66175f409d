/*
 * Fills the dependency fields of a LocationSharingActivity from the app component. The engine
 * provider comes from the component itself. The account manager and executor provider come from
 * its parent component and are null-checked.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.ui.LocationSharingActivity;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class LocationSharingActivityInjector implements AndroidInjector {
    private final AppComponentImpl component;

    @Override
    public final void inject(final Object memberInjectee) {
        // The cast throws ClassCastException for any other object, so callers must pass only a
        // LocationSharingActivity.
        final LocationSharingActivity instance = (LocationSharingActivity) memberInjectee;

        instance.locationSharingEngineProvider = this.component.locationSharingEngineProvider();
        instance.accountManager = Preconditions.checkNotNull(this.component.parentComponent.getAccountManager(), "Cannot return null from a non-@Nullable component method");
        instance.executorProvider = Preconditions.checkNotNull(this.component.parentComponent.getExecutorProvider(), "Cannot return null from a non-@Nullable component method");
    }

    LocationSharingActivityInjector(final AppComponentImpl component) {
        this.component = component;
    }
}

/*
 * Lets a() produce a LocationSharingMembersInjector2 bound to the app component, but only after a
 * non-null ShareController has been given to a(Object). Otherwise a() throws
 * IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.share.ShareController;
import com.google.android.apps.gmm.locationsharing.prerequisite.ShareControllerProvider;

final class LocationSharingModuleBuilder extends ShareControllerProvider {
    private final AppComponentImpl appComponent;
    private ShareController shareController;

    LocationSharingModuleBuilder(AppComponentImpl appComponentImpl) {
        this.appComponent = appComponentImpl;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.shareController != null) {
            return new LocationSharingMembersInjector2(this.appComponent);
        }
        // Example message: com.google.android.apps.gmm.locationsharing.share.ShareController must
        // be set.
        String canonicalName = ShareController.class.getCanonicalName();
        throw new IllegalStateException(new StringBuilder(String.valueOf(canonicalName).length() + 29).append(canonicalName).append(" must be set").toString());
    }

    @Override
    public final void a(Object obj) {
        // The cast runs first, so an argument that is not a ShareController raises
        // ClassCastException, and null raises NullPointerException.
        if (((ShareController) obj) == null) {
            throw new NullPointerException();
        }
        this.shareController = (ShareController) obj;
    }
}

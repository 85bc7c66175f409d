/*
 * Sets the locationSharingManager of a ShareRequest from the app component; this is the only field
 * this injector touches.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.share.ShareRequest;

final class LocationSharingServiceInjector implements dagger.a.b_2 {
    private final AppComponentImpl appComponent;

    LocationSharingServiceInjector(AppComponentImpl appComponentImpl) {
        this.appComponent = appComponentImpl;
    }

    @Override
    public final void a(Object obj) {
        ShareRequest shareRequest = (ShareRequest) obj;
        // The manager is assigned as returned, with no null check.
        shareRequest.locationSharingManager = this.appComponent.getLocationSharingManager();
    }
}

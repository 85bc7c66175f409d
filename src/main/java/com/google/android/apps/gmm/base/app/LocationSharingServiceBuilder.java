/*
 * Holds the ShareRequest given to a(Object) and makes a() return a LocationSharingServiceInjector
 * for the app component, provided a request is held. Before that, a() throws
 * IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.share.ShareRequest;
import com.google.android.apps.gmm.locationsharing.prerequisite.ShareRequestProvider;

final class LocationSharingServiceBuilder extends ShareRequestProvider {
    private final AppComponentImpl appComponent;
    private ShareRequest shareRequest;

    LocationSharingServiceBuilder(AppComponentImpl appComponentImpl) {
        this.appComponent = appComponentImpl;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.shareRequest != null) {
            // The stored request is not passed on; the injector receives only the app component.
            return new LocationSharingServiceInjector(this.appComponent);
        }
        String canonicalName = ShareRequest.class.getCanonicalName();
        throw new IllegalStateException(new StringBuilder(String.valueOf(canonicalName).length() + 29).append(canonicalName).append(" must be set").toString());
    }

    @Override
    public final void a(Object obj) {
        // Rejecting null here means a null field can only mean that nothing has been supplied yet.
        if (((ShareRequest) obj) == null) {
            throw new NullPointerException();
        }
        this.shareRequest = (ShareRequest) obj;
    }
}

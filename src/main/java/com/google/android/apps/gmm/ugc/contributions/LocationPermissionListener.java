/*
 * Stateless singleton permission callback, shared through LISTENER. Every result, whatever its
 * permission type, triggers the static ContributionsFragment.refreshLocation.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.permission.api.PermissionCallback;

final class LocationPermissionListener implements PermissionCallback {
    public static final PermissionCallback LISTENER = new LocationPermissionListener();

    private LocationPermissionListener() {
    }

    @Override
    public final void onPermissionResult(int permissionType) {
        ContributionsFragment.refreshLocation();
    }
}

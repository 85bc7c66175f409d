/*
 * Result callback that passes the owner's fragmentNavigator and the received context to
 * android.support.v4.a.a.c_2.a, with null as the third argument.
 */
package com.google.android.apps.gmm.locationsharing.ui;

import com.google.android.apps.gmm.locationsharing.widget.LocationSharingResultCallback;

final class ShareDialogCallback implements LocationSharingResultCallback {
    private final LocationSharingActions owner;

    @Override
    public void onResult(android.support.v4.a.a.a_2 callerContext) {
        android.support.v4.a.a.c_2.a(owner.fragmentNavigator, callerContext, null);
    }

    ShareDialogCallback(LocationSharingActions owner) {
        this.owner = owner;
    }
}

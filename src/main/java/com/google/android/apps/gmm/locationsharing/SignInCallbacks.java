/*
 * Login callbacks that store in the router whether sign-in succeeded and then show location
 * sharing for the stored source. The same steps run for both outcomes and differ only in the
 * stored flag. In each case signInState is set before showLocationSharing is called.
 */
package com.google.android.apps.gmm.locationsharing;

import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.locationsharing.model.SharingSource;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class SignInCallbacks implements LoginListener {
    private final LocationSharingRouter controller;
    private final SharingSource sharingSource;

    SignInCallbacks(LocationSharingRouter controller, SharingSource sharingSource) {
        this.controller = controller;
        this.sharingSource = sharingSource;
    }

    @Override
    public final void onFailure() {
        ThreadType.UI_THREAD.verifyOnThread(true);
        // Failure still opens the sharing screen; only the stored sign-in flag differs.
        this.controller.signInState.set(false);
        this.controller.showLocationSharing(this.sharingSource);
    }

    @Override
    public final void onSuccess() {
        ThreadType.UI_THREAD.verifyOnThread(true);
        this.controller.signInState.set(true);
        this.controller.showLocationSharing(this.sharingSource);
    }
}

/*
 * Login callbacks that show a given person from the stored source whatever the sign-in outcome.
 * Success also runs the supplied runnable, and only after showPerson has been called.
 */
package com.google.android.apps.gmm.locationsharing;

import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.model.SharingSource;
import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class SignInThenShareCallbacks implements LoginListener {
    private final LocationSharingRouter controller;
    private final PersonId sharerId;
    private final SharingSource sharingSource;
    private final Runnable onSuccess;

    SignInThenShareCallbacks(LocationSharingRouter controller, PersonId sharerId, SharingSource sharingSource, Runnable runnable) {
        this.controller = controller;
        this.sharerId = sharerId;
        this.sharingSource = sharingSource;
        this.onSuccess = runnable;
    }

    @Override
    public final void onFailure() {
        ThreadType.UI_THREAD.verifyOnThread(true);
        // Passes false in both outcomes, unlike ProfileLoadRunnable, which forwards its flag.
        this.controller.showPerson(this.sharerId, false, this.sharingSource);
    }

    @Override
    public final void onSuccess() {
        ThreadType.UI_THREAD.verifyOnThread(true);
        this.controller.showPerson(this.sharerId, false, this.sharingSource);
        this.onSuccess.run();
    }
}

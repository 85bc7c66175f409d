/*
 * Reacts to sign-in results: on success it injects its sharing dependencies from the activity's
 * component and tells them the user signed in. A failed sign-in does nothing.
 */
package com.google.android.apps.gmm.locationsharing.ui;

import f.meta.RuntimeMarker;
import f.provide.Inject;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;
import com.google.android.apps.gmm.login.SignInObserver;
import com.google.android.apps.gmm.shared.inject.api.ComponentProvider;

public final class LocationSharingLoginListener implements SignInObserver {

    @RuntimeMarker
    @Inject
    public transient ActivityDependencies sharingManager;

    @Override
    public final void onSignInResult(BaseFragmentActivity activity, boolean signedIn) {
        if (signedIn) {
            // Injection happens on each successful sign-in rather than at construction, so the
            // field stays null until then; the activity must implement ComponentProvider or the
            // cast fails.
            LocationSharingBindingListener component =
                    ((ComponentProvider) activity).getComponent(LocationSharingBindingListener.class);
            component.inject(LocationSharingLoginListener.this);
            if (sharingManager == null) throw new NullPointerException();
            sharingManager.onSignedIn();
        }
    }
}

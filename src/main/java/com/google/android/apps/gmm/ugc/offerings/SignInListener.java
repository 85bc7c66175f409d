/*
 * Login callback that resumes the offering editor flow after UgcOfferingsFragment.registerCallback
 * asked the user to sign in. It carries the fragment and the place reference so the editor opens
 * for the same place; a failed login does nothing.
 */
package com.google.android.apps.gmm.ugc.offerings;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.CacheReference;
import com.google.android.apps.gmm.login.api.LoginListener;

final class SignInListener implements LoginListener {
    private final UgcOfferingsFragment offeringsFragment;
    private final CacheReference photoCallback;

    SignInListener(UgcOfferingsFragment ugcOfferingsFragment, CacheReference placeReference) {
        this.offeringsFragment = ugcOfferingsFragment;
        this.photoCallback = placeReference;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onSuccess() {
        // The editor opens only if the account manager now reports isSigningIn; otherwise a
        // successful login has no visible effect. A null editor throws NullPointerException.
        if (this.offeringsFragment.accountProvider.get().isSigningIn()) {
            UgcOfferingsFragment ugcOfferingsFragment = this.offeringsFragment;
            BaseFragmentActivity host = ugcOfferingsFragment.fragmentHost;
            OfferingEditorFragment editorFragment = OfferingEditorFragment.newInstance(ugcOfferingsFragment.activityController, this.photoCallback);
            if (editorFragment == null) {
                throw null;
            }
            host.showFragment(editorFragment, editorFragment.getFragmentType());
        }
    }
}

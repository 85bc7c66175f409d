/*
 * Click handler that obtains the fragment's photo controller through get() and calls refresh on
 * it, but only when the fragment's step is at least 4; earlier clicks are ignored.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.view.View;

final class PhotoClickListener implements View.OnClickListener {
    private final ContributionsFragment fragment;

    @Override
    public final void onClick(View view) {
        final ContributionsFragment fragment = this.fragment;
        if (fragment.step >= 4) {
            fragment.photoController.get().refresh();
        }
    }

    PhotoClickListener(ContributionsFragment contributionsFragment) {
        this.fragment = contributionsFragment;
    }
}

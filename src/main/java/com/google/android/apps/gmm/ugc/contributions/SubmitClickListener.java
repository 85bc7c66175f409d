/*
 * Click handler that calls refresh on the fragment's controller once the fragment's step has
 * reached 4 or more; at lower steps the click is dropped.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
    private final ContributionsFragment fragment;

    @Override
    public final void onClick(View view) {
        final ContributionsFragment fragment = this.fragment;
        if (fragment.step >= 4) {
            fragment.controller.refresh();
        }
    }

    SubmitClickListener(ContributionsFragment contributionsFragment) {
        this.fragment = contributionsFragment;
    }
}

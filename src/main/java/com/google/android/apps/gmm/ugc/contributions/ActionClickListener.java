/*
 * Click handler that calls perform on the fragment's action handler, but only once the fragment's
 * step field is 4 or higher; clicks at lower steps do nothing.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
    private final ContributionsFragment fragment;

    @Override
    public final void onClick(View view) {
        final ContributionsFragment fragment = this.fragment;
        if (fragment.step >= 4) {
            fragment.actionHandler.perform();
        }
    }

    ActionClickListener(ContributionsFragment contributionsFragment) {
        this.fragment = contributionsFragment;
    }
}

/*
 * Runnable that asks the fragment's toolbar config to render itself through its renderer. Both
 * checks guard the call: the fragment must be added and the renderer must be non-null, otherwise
 * run returns without effect.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.base.views.header.ToolbarConfig;

final class HideBubbleRunnable implements Runnable {
    private final ContributionsFragment fragment;

    @Override
    public final void run() {
        final ContributionsFragment fragment = this.fragment;
        if (fragment.isAdded) {
            ToolbarConfig toolbarConfig = fragment.toolbarConfig;
            if (toolbarConfig.renderer != null) {
                toolbarConfig.renderer.render(toolbarConfig);
            }
        }
    }

    HideBubbleRunnable(ContributionsFragment contributionsFragment) {
        this.fragment = contributionsFragment;
    }
}

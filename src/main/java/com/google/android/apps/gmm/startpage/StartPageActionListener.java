/*
 * Ties the start page's show, hide and dismiss callbacks to fragment actions. onShow refreshes
 * navigator state. onHide resumes or pauses events and shows a StartPageFragment2. onDismiss
 * clears the back stack.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.api.ShowableFragment;
import com.google.android.apps.gmm.startpage.viewmodel.LifecycleListener;

final class StartPageActionListener implements LifecycleListener {
    private final StartPageFragment4 page;

    StartPageActionListener(StartPageFragment4 page) {
        this.page = page;
    }

    @Override
    public final void onShow() {
        // Unlike the other two callbacks, this one runs without checking that the fragment is
        // active.
        this.page.updateNavigatorState(true);
    }

    @Override
    public final void onHide() {
        StartPageFragment4 fragment4 = this.page;
        if (fragment4.active) {
            // A pending result resumes events and then clears the flag, so the next hide pauses
            // events instead.
            if (fragment4.pendingResult) {
                fragment4.eventsProvider.get().resumeEvents();
                this.page.pendingResult = false;
            } else {
                fragment4.eventsProvider.get().pauseEvents();
            }
            // A new StartPageFragment2 is created on each hide.
            this.page.showFragment((ShowableFragment) new StartPageFragment2());
        }
    }

    @Override
    public final void onDismiss() {
        BaseFragment fragment = this.page;
        if (fragment.active) {
            // Nothing is cleared when the fragment is inactive.
            fragment.host.provider.manager.stack.clear();
        }
    }
}

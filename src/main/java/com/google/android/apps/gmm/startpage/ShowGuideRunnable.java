/*
 * Offers the guide page survey when the delayed post from StartPageFragment6.e fires, but only if
 * the fragment is still resumed and its host yields a non-null activity; otherwise the run does
 * nothing.
 */
package com.google.android.apps.gmm.startpage;

import com.google.clientproto.api.enums.PageType;

final class ShowGuideRunnable implements Runnable {
    private final StartPageFragment6 fragment;

    ShowGuideRunnable(StartPageFragment6 startPageFragment) {
        this.fragment = startPageFragment;
    }

    @Override
    public final void run() {
        StartPageFragment6 startPageFragment = this.fragment;
        if (startPageFragment.resumed) {
            android.support.v4.app.y host = startPageFragment.z_3;
            // A missing host z_3 maps to a null activity, which also skips the survey.
            android.support.v4.app.s activity = host == null ? null : (android.support.v4.app.s) host.a;
            if (activity != null) {
                startPageFragment.happinessManager.get().maybeShowSurvey(PageType.GUIDE_PAGE, null);
            }
        }
    }
}

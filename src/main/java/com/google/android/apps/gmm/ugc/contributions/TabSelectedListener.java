/*
 * Result listener created for each contribution dialog. It pairs the fragment with the dialog it
 * was built for, so a result closes that dialog and may switch the fragment's tab.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.maps.fuel.ContributionTabType;

final class TabSelectedListener implements ContributionResultListener {
    private final ContributionsFragment fragment;
    private final TitledDialog dialog;

    @Override
    public final void onResult(ContributionTabType contributionTabType) {
        final ContributionsFragment fragment = this.fragment;
        // The dialog is dismissed for every result, including null or UNKNOWN_TAB_TYPE, before any
        // tab change; only other tab types reach selectTab.
        this.dialog.dismiss();
        if (contributionTabType != null) {
            if (contributionTabType != ContributionTabType.UNKNOWN_TAB_TYPE) {
                fragment.selectTab(contributionTabType);
            }
        }
    }

    TabSelectedListener(ContributionsFragment contributionsFragment, TitledDialog titledDialog) {
        this.fragment = contributionsFragment;
        this.dialog = titledDialog;
    }
}

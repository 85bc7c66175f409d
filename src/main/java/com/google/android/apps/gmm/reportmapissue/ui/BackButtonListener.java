/*
 * Forwards a view tap to onBackPressed of the object reached through the fragment's z_3 field, but
 * only while the report fragment's resumed flag is true.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.view.View;

final class BackButtonListener implements View.OnClickListener {
    private final ReportMapIssueFragment fragment;

    BackButtonListener(ReportMapIssueFragment reportMapIssueFragment) {
        this.fragment = reportMapIssueFragment;
    }

    @Override
    public final void onClick(View view) {
        ReportMapIssueFragment reportMapIssueFragment = this.fragment;
        // Taps that arrive while the fragment is not resumed are dropped without any effect.
        if (reportMapIssueFragment.resumed) {
            android.support.v4.app.y yVar = reportMapIssueFragment.z_3;
            android.support.v4.app.s sVar = yVar == null ? null : (android.support.v4.app.s) yVar.a;
            sVar.onBackPressed();
        }
    }
}

/*
 * Fragment component contract for receiving a ReportIssueController once it is ready.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface ReportIssueListener extends FragmentComponent {
    void onControllerReady(ReportIssueController reportIssueController);
}

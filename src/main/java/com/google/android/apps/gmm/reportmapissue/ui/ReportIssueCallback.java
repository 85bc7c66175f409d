/*
 * Receives confirm and dismiss outcomes from report-issue dialogs.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

public interface ReportIssueCallback {
    void onConfirm();

    void onDismiss();
}

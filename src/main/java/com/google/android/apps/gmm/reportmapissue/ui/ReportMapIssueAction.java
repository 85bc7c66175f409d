/*
 * Enumerates three report actions; no fields or behavior are attached to the constants.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

public enum ReportMapIssueAction {
    REDIRECT_ADDRESS,
    EDIT_ROAD_NAME,
    DISMISS
}

/*
 * Lists the directionality choices for a session; ReportMapIssueSession starts at NO_SELECTION.
 */
package com.google.android.apps.gmm.reportmapissue.model;

public enum SelectionMode {
    NO_SELECTION,
    TWO_WAYS,
    ONE_WAY
}

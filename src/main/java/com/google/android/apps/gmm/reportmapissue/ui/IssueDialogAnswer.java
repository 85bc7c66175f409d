/*
 * The three ways the place dialog can end: yes, no or cancel.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

public enum IssueDialogAnswer {
    YES,
    NO,
    CANCEL
}

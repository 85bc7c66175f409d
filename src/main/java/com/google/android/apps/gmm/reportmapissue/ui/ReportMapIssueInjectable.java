/*
 * Gives the injector an empty, injectable marker class to build.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import javax.inject.Inject;

public final class ReportMapIssueInjectable {
    @Inject
    public ReportMapIssueInjectable() {
    }
}

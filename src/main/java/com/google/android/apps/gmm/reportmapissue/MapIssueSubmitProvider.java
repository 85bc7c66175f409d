/*
 * Abstract, empty subclass of dagger.a.c_2 typed to ReportMapIssueFragment6.
 */
package com.google.android.apps.gmm.reportmapissue;

import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFragment6;

public abstract class MapIssueSubmitProvider extends dagger.a.c_2<ReportMapIssueFragment6> {}

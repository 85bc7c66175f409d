/*
 * Abstract, empty subclass of dagger.a.c_2 typed to ReportMapIssueFragment5.
 */
package com.google.android.apps.gmm.reportmapissue;

import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFragment5;

public abstract class MapIssueLayoutProvider extends dagger.a.c_2<ReportMapIssueFragment5> {}

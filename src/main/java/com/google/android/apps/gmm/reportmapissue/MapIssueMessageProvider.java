/*
 * Abstract, empty subclass of dagger.a.c_2 typed to ReportMapIssueFragment7.
 */
package com.google.android.apps.gmm.reportmapissue;

import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFragment7;

public abstract class MapIssueMessageProvider extends dagger.a.c_2<ReportMapIssueFragment7> {}

/*
 * Abstract, empty subclass of dagger.a.c_2 typed to ReportMapIssueFragment3.
 */
package com.google.android.apps.gmm.reportmapissue;

import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFragment3;

public abstract class MapIssueRoadProvider extends dagger.a.c_2<ReportMapIssueFragment3> {}

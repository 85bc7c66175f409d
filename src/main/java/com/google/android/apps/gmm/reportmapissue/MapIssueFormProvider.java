/*
 * Abstract, empty subclass of dagger.a.c_2 typed to ReportMapIssueFragment4.
 */
package com.google.android.apps.gmm.reportmapissue;

import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFragment4;

public abstract class MapIssueFormProvider extends dagger.a.c_2<ReportMapIssueFragment4> {}

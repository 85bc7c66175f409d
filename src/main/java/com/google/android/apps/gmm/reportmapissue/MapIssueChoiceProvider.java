/*
 * Abstract, empty subclass of dagger.a.c_2 typed to ReportMapIssueFragment.
 */
package com.google.android.apps.gmm.reportmapissue;

import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFragment;

public abstract class MapIssueChoiceProvider extends dagger.a.c_2<ReportMapIssueFragment> {}

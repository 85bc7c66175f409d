/*
 * Abstract, empty subclass of dagger.a.c_2 typed to MapIssueRecordFragment.
 */
package com.google.android.apps.gmm.reportmapissue;

import com.google.android.apps.gmm.reportmapissue.ui.MapIssueRecordFragment;

public abstract class MapIssueResultProvider extends dagger.a.c_2<MapIssueRecordFragment> {}

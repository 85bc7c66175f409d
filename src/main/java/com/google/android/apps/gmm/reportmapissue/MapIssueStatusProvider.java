/*
 * Abstract, empty subclass of dagger.a.c_2 typed to MapIssueWebFragment.
 */
package com.google.android.apps.gmm.reportmapissue;

import com.google.android.apps.gmm.reportmapissue.ui.MapIssueWebFragment;

public abstract class MapIssueStatusProvider extends dagger.a.c_2<MapIssueWebFragment> {}

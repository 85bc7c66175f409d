/*
 * Abstract, empty subclass of dagger.a.c_2 typed to MapIssueMessageFragment.
 */
package com.google.android.apps.gmm.reportmapissue;

import com.google.android.apps.gmm.reportmapissue.ui.MapIssueMessageFragment;

public abstract class MapIssueWebProvider extends dagger.a.c_2<MapIssueMessageFragment> {}

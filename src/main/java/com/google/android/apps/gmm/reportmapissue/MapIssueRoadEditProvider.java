/*
 * Abstract, empty subclass of dagger.a.c_2 typed to MapIssueRoadEditFragment.
 */
package com.google.android.apps.gmm.reportmapissue;

import com.google.android.apps.gmm.reportmapissue.ui.MapIssueRoadEditFragment;

public abstract class MapIssueRoadEditProvider extends dagger.a.c_2<MapIssueRoadEditFragment> {}

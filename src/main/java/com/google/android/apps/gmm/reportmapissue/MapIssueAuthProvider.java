/*
 * Abstract, empty subclass of dagger.a.c_2 typed to MapIssueFormFragment.
 */
package com.google.android.apps.gmm.reportmapissue;

import com.google.android.apps.gmm.reportmapissue.ui.MapIssueFormFragment;

public abstract class MapIssueAuthProvider extends dagger.a.c_2<MapIssueFormFragment> {}

/*
 * Abstract, empty subclass of dagger.a.c_2 typed to MapIssueRecordHost.
 */
package com.google.android.apps.gmm.reportmapissue;

import com.google.android.apps.gmm.reportmapissue.ui.MapIssueRecordHost;

public abstract class MapIssueRecordProvider extends dagger.a.c_2<MapIssueRecordHost> {}

/*
 * Abstract, empty subclass of dagger.a.c_2 typed to MapIssueFormComponent.
 */
package com.google.android.apps.gmm.reportmapissue;

import com.google.android.apps.gmm.reportmapissue.ui.MapIssueFormComponent;

public abstract class MapIssueEntryProvider extends dagger.a.c_2<MapIssueFormComponent> {}

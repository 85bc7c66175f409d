/*
 * Abstract outcome of the place dialog: the chosen feature, the answer given and a list of
 * features.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.common.c.en;
import com.google.maps.proto.MapFeature;

public abstract class ReportIssueResult {
	
	abstract MapFeature placemark();

	abstract IssueDialogAnswer answer();

	abstract en<MapFeature> placemarks();
}

/*
 * Declares one notification, with no arguments, that the highlights have changed.
 */
package com.google.android.apps.gmm.discovery.highlights;

public interface HighlightsCallback {
	void onHighlightsChanged();
}

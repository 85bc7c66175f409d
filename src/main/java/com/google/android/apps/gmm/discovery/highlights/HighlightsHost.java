/*
 * Exposes a highlights callback and a highlights controller through two getters.
 */
package com.google.android.apps.gmm.discovery.highlights;

public interface HighlightsHost {
	HighlightsCallback getListener();

	HighlightsController getManager();
}

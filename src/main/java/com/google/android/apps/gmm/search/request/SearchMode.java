/*
 * Chooses whether a search runs online, offline, or as a race of both.
 */
package com.google.android.apps.gmm.search.request;

public enum SearchMode {
	BOTH,
	ONLINE_ONLY,
	OFFLINE_ONLY
}

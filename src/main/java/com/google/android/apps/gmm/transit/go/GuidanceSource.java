/*
 * Lists where a guidance request came from. Each constant carries its matching GuidanceStartSource
 * in loggingSource, so callers can log the source without a separate mapping.
 */
package com.google.android.apps.gmm.transit.go;

import com.google.common.logging.proto.GuidanceStartSource;

/**
 * Source of the guidance request.
 */
public enum GuidanceSource {
	EXPLICIT_START(GuidanceStartSource.EXPLICIT_START),

	RECENT_SEARCH(GuidanceStartSource.RECENT_SEARCH),

	DIRECTIONS_LIST(GuidanceStartSource.DIRECTIONS_LIST),

	EXTERNAL_INVOCATION_INTENT(GuidanceStartSource.EXTERNAL_INVOCATION_INTENT);

	public final GuidanceStartSource loggingSource;

	private GuidanceSource(GuidanceStartSource loggingSource) {
		this.loggingSource = loggingSource;
	}
}

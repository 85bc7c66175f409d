/*
 * Translates a region's status message into the RegionDownloadState that UI code displays.
 * Subclasses supply only the message through getProto. getRegionState reads the priority number as
 * a RegionState, then uses the updating, active, paused and error flags, the version as an
 * UpdateState and the progress percent as a DownloadError.
 */
package com.google.android.apps.gmm.offline.region;

import com.google.maps.gmm.proto3.DownloadError;
import com.google.maps.gmm.proto3.OfflineRegionStatus;
import com.google.maps.gmm.proto3.RegionState;
import com.google.maps.gmm.proto3.UpdateState;

/** Expose the information required by UI code displaying information about the state of a region. */
public abstract class OfflineRegion {

	public abstract OfflineRegionStatus getProto();

	/**
	 * Maps the native state of the region onto a {@link RegionDownloadState}.
	 */
	public final RegionDownloadState getRegionState() {
		// Unknown numbers fall back to EMPTY, so the default branch is reached only for a known
		// state whose ordinal lies beyond 6.
		RegionState regionState = RegionState.forNumber(getProto().getPriority());

		// Cases are the ordinals of the native RegionState.
		switch ((regionState != null ? regionState : RegionState.EMPTY).ordinal()) {
			case 0:
				// A region that is not updating is COMPLETE when active and RECOMMENDED otherwise.
				if (!getProto().getIsUpdating()) {
					if (getProto().getActive()) {
					    return  RegionDownloadState.COMPLETE;
                    }
					return RegionDownloadState.RECOMMENDED;
				}

				// Example: updating with an unrecognised version number falls back to USER_DEFINED
				// and gives TO_BE_DOWNLOADED.
				UpdateState updateState = UpdateState.forNumber(getProto().getVersion());
				if ((updateState != null ? updateState : UpdateState.USER_DEFINED) == UpdateState.USER_DEFINED)
					return RegionDownloadState.TO_BE_DOWNLOADED;


				if (getProto().getActive())
					return getProto().getPaused()
							? RegionDownloadState.AUTOMATIC : RegionDownloadState.TO_BE_DOWNLOADED;

				return RegionDownloadState.RECOMMENDED;

			case 1:
			case 3:

				return getProto().getIsUpdating() ? RegionDownloadState.TO_BE_UPDATED
						: RegionDownloadState.COMPLETE;

			case 2:
			case 4:

				if (getProto().getIsUpdating()) return RegionDownloadState.TO_BE_DOWNLOADED;

				// The progress percent field is read here as a DownloadError code, with unknown
				// codes treated as NONE.
				DownloadError error = DownloadError.forNumber(getProto().getProgressPercent());
				if ((error != null ? error : DownloadError.NONE) == DownloadError.EXPIRED)
					return RegionDownloadState.EXPIRED;


				return RegionDownloadState.FAILED;

			case 5:
			case 6:
				// Ordinals 5 and 6 give DOWNLOADING when the error flag is set and UPDATING when
				// it is clear.
				return getProto().getHasError() ? RegionDownloadState.DOWNLOADING : RegionDownloadState.UPDATING;

			default:
				throw new IllegalArgumentException("Unexpected RegionState from native infrastructure: "
						+ (regionState != null ? regionState : RegionState.EMPTY));
		}
	}
}

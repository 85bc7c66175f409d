/*
 * Receives a download result either as a built DownloadOutcome or, on one path, as the raw timed
 * event.
 */
package com.google.android.apps.gmm.offline;

import com.google.au.proto.TimedEvent;
import com.google.maps.gmm.proto3.DownloadOutcome;

public interface OfflineResultCallback
{
	public abstract void onRawResponse(TimedEvent event);
	public abstract void onResponse(DownloadOutcome result);
}

/*
 * Creates a download task for a bounded area at a zoom level, and the task reports to the given
 * listener.
 */
package com.google.android.apps.gmm.offline.control;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;

public interface TaskFactory {
   DownloadTask createTask(LatLngBounds2 area, float zoom, TaskListener listener, boolean enabled);
}

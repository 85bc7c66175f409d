/*
 * Contract for a download task tied to an area given as bounds, which can be started and cancelled
 * and queried for its running, paused and cancelled states.
 */
package com.google.android.apps.gmm.offline.control;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;

public interface DownloadTask {
   boolean isCancelled();

   boolean isPaused();

   boolean isRunning();

   LatLngBounds2 getArea();

   void cancel();

   void start();
}

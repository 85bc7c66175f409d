/*
 * Callback that receives offline region status objects as progress reports during a download.
 */
package com.google.android.apps.gmm.offline.control;

import com.google.maps.gmm.proto3.OfflineRegionStatus;

public interface ProgressListener {
   void onProgress(OfflineRegionStatus status);
}

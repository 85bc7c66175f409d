/*
 * Callback that receives an Accuracy message as a download status report.
 */
package com.google.android.apps.gmm.offline.control.options;

import com.google.maps.gmm.proto3.Accuracy;

public interface DownloadStatusListener {
   void onStatus(Accuracy accuracy);
}

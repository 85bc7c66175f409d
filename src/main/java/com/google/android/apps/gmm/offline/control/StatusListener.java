/*
 * Callback that receives update status values for offline regions.
 */
package com.google.android.apps.gmm.offline.control;

import com.google.android.apps.gmm.offline.region.UpdateStatus;

public interface StatusListener {
   void onStatus(UpdateStatus status);
}

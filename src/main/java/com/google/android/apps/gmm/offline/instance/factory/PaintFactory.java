/*
 * Interface whose implementations create a Paint from an offline instance id and an offline
 * status.
 */
package com.google.android.apps.gmm.offline.instance.factory;

import com.google.android.apps.gmm.offline.paint.Paint;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineStatus;

public interface PaintFactory {

  Paint createPaint(OfflineInstanceId instanceId, OfflineStatus status);
}

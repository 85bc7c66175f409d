/*
 * Registers and unregisters activity-recognition updates through Google Play services. Results
 * arrive as broadcasts to ActivityRecognitionReceiver through one PendingIntent built in the
 * constructor. Both start and stop do nothing unless FeatureChecker reports the feature available.
 * stop also needs a client created by an earlier start, so calling stop before any start has no
 * effect.
 */
package com.google.android.apps.gmm.navigation.service.detection;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.navigation.service.detection.api.DetectionController;
import com.google.android.apps.gmm.shared.signing.FeatureChecker;
import com.google.android.gms.common.internal.aj;

public final class ActivityDetector implements DetectionController {

  private final Context context;
  /**
   * Built once, so start and stop use the same PendingIntent, which is what identifies the
   * registration to remove.
   */
  private final PendingIntent pendingIntent;
  @f.a.a_2
  private com.google.android.gms.location.d_2 client;

  @f.b.a_2
  public ActivityDetector(Application context) {
    this.context = context;
    this.pendingIntent = PendingIntent.getBroadcast(context, 0,
        new Intent(context, ActivityRecognitionReceiver.class), 134217728);
  }

  @Override
  public final void start() {
    if (FeatureChecker.isAvailable(context)) {
      client = com.google.android.gms.location.a_2.a(context);
      // Success and failure of the returned task are ignored, since both listeners attached below
      // do nothing.
      com.google.android.gms.h.g_2 task = aj.a(com.google.android.gms.location.a_2.b.a(
          client.h, 9223372036854775806L, pendingIntent));
      task.a(NoOpSuccessListener.INSTANCE);
      task.a(NoOpFailureListener.INSTANCE);
    }
  }

  @Override
  public final void stop() {
    if (FeatureChecker.isAvailable(context) && client != null) {
      // Removes the updates registered in start for the same pendingIntent; the client field is
      // kept, not cleared.
      aj.a(com.google.android.gms.location.a_2.b.a(client.h, pendingIntent));
    }
  }

}

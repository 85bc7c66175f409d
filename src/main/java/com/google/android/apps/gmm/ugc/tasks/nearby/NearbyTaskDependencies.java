/*
 * Exposes the injected executor provider and place-reminder RPC as public final fields for
 * nearby-task code to share; both are set once in the constructor.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby;

import com.google.android.apps.gmm.shared.net.v2.rpc.UgcTaskPlaceReminderRpc;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

/** Holds dependencies used by nearby UGC tasks. */
public class NearbyTaskDependencies {
  public final ExecutorProvider executors;
  public final UgcTaskPlaceReminderRpc requestQueue;

  @f.b.a_2
  public NearbyTaskDependencies(ExecutorProvider executors,
      NearbyTaskNotificationHelper notificationHelper, UgcTaskPlaceReminderRpc requestQueue) {
    this.executors = executors;
    this.requestQueue = requestQueue;
  }
}

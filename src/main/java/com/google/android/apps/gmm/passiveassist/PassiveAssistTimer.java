/*
 * Schedules delayed connectivity checks. schedule queues a ConnectivityCheckTask, wrapped in a
 * CancellableRunnable, on the background thread pool, and cancel clears the wrapper's target and
 * drops the reference. The task fires a cache reevaluation once connected, or calls cancel and
 * then schedule to check again after the same delay.
 */
package com.google.android.apps.gmm.passiveassist;

import com.google.android.apps.gmm.passiveassist.api.TriggerListener;
import com.google.android.apps.gmm.shared.connectivity.PreferenceStore;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class PassiveAssistTimer {

  public final Lazy<TriggerListener> passiveAssistConfig;

  @Nullable
  private CancellableRunnable locationFuture;

  public final PreferenceStore clock;

  private final Lazy<ExecutorProvider> executorProvider;

  /**
   * Delay in seconds from the server parameters, multiplied by 1000 when scheduling; for example,
   * 30 becomes 30000 ms.
   */
  private final int delaySeconds;

  @Inject
  public PassiveAssistTimer(ServerParameters serverParameters, PreferenceStore clock, Lazy<ExecutorProvider> executorProvider, Lazy<TriggerListener> passiveAssistConfig) {
    this.clock = clock;
    this.executorProvider = executorProvider;
    this.passiveAssistConfig = passiveAssistConfig;
    this.delaySeconds = serverParameters.getPassiveAssistParameters().delaySeconds;
  }

  // Schedules a connectivity check after the server-configured delay; a delay of zero or less disables it.
  final synchronized void schedule() {
    if (this.delaySeconds > 0) {
      ConnectivityCheckTask task = new ConnectivityCheckTask(this);
      // Only the latest wrapper is kept, so a wrapper queued by an earlier schedule call without a
      // cancel between them is out of cancel's reach.
      this.locationFuture = new CancellableRunnable(task);
      this.executorProvider.get().scheduleDelayed(this.locationFuture, ThreadType.BACKGROUND_THREADPOOL, this.delaySeconds * 1000);
    }
  }

  final synchronized void cancel() {
    CancellableRunnable locationFuture = this.locationFuture;
    if (locationFuture != null) {
      locationFuture.target = null;
      this.locationFuture = null;
    }
  }
}

/*
 * Holds the executor, lazy task source, setup controller and commute provider, plus two reusable
 * callbacks and slots for callbacks that are currently pending. The result callback hides setup
 * loading on success, and the runnable callback runs a present runnable. cancelPending clears the
 * reference each pending callback holds and then empties both slots.
 */
package com.google.android.apps.gmm.directions.commute.hub.tasks;

import com.google.android.apps.gmm.directions.commute.api.CommuteProvider;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubTaskSource;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import com.google.android.libraries.concurrent.callback.CancelableFutureCallback;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.FutureCallback;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.concurrent.Executor;

public class CommuteHubCoordinator {

  public final Executor executor;

  public final Lazy<CommuteHubTaskSource> hubModelProvider;

  public final Lazy<SetupScreenController> setupProvider;

  public final Lazy<CommuteProvider> commuteProvider;

  /**
   * Receives this coordinator so it can reach the setup controller when a result arrives.
   */
  public final FutureCallback<Object> resultCallback = new HubResultCallback(this);

  public final FutureCallback<Optional<Runnable>> runnableCallback = new RunnableResultCallback();

  @Nullable
  public CancelableFutureCallback<Optional<Runnable>> pendingTask;

  @Nullable
  public CancelableFutureCallback<Object> pendingResult;

  @Inject
  public CommuteHubCoordinator(
      Executor executor,
      Lazy<CommuteHubTaskSource> hubModelProvider,
      Lazy<SetupScreenController> setupProvider,
      Lazy<CommuteProvider> commuteProvider) {
    this.executor = executor;
    this.hubModelProvider = hubModelProvider;
    this.setupProvider = setupProvider;
    this.commuteProvider = commuteProvider;
  }

  /** Cancels and clears any pending callbacks. */
  public final void cancelPending() {
    // Each slot is checked on its own, so either may already be null. A second call does nothing
    // because both slots are then empty.
    if (pendingTask != null) {
      pendingTask.callbackRef.set(null);
      pendingTask = null;
    }

    if (pendingResult != null) {
      pendingResult.callbackRef.set(null);
      pendingResult = null;
    }
  }

}

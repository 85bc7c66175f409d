/*
 * Handles the two outcomes of a commute settings sync. When a_ is called, it ignores the value and
 * reads the settings: a sync error shows a toast and calls the navigator, and a close request only
 * calls the navigator. Only when neither holds does it run onComplete. When a is called with a
 * Throwable, it rethrows it wrapped in RuntimeException.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;
import android.widget.Toast;

import com.google.android.apps.maps.R;
import com.google.common.util.a.bj;

import javax.annotation.Nullable;

/**
 * Handles the result of syncing the commute settings.
 */
public final class SyncCallback implements bj<Object> {
  private final CommuteSetupController controller;
  private final Runnable onComplete;

  public SyncCallback(CommuteSetupController controller, Runnable onComplete) {
    this.controller = controller;
    this.onComplete = onComplete;
  }

  @Override
  public void a_(@Nullable Object ignored) {
    CommuteSetupController controller = this.controller;
    boolean testSucceeded = false;
    // A sync error takes precedence over a close request: when both are set, the toast shows, and
    // onComplete never runs.
    if (controller.settings.hasSyncError()) {
      Application application = controller.application;
      Toast.makeText(application, application.getResources().getString(R.string.SYNC_ERROR_TOAST),
          Toast.LENGTH_SHORT).show();
      controller.presenter.showSelectionMessage();
    } else if (controller.settings.shouldClose()) {
      controller.presenter.showSelectionMessage();
    } else {
      // Set only when neither the error nor the close branch ran.
      testSucceeded = true;
    }
    if (testSucceeded) {
      onComplete.run();
    }
  }

  @Override
  public void a(Throwable t) {
    // The failure is not handled here; it propagates to whatever invokes this callback.
    throw new RuntimeException(t);
  }
}

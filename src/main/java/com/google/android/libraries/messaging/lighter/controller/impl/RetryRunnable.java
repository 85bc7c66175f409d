/*
 * Posted by DelayUpdater on the controller's handler, each run starts the retryPull task from
 * TaskProvider as a BackgroundTask on the controller's pullExecutor.
 */
package com.google.android.libraries.messaging.lighter.controller.impl;

import com.google.android.libraries.messaging.lighter.controller.common.BackgroundTask;
import com.google.android.libraries.messaging.lighter.controller.common.TaskProvider;

final class RetryRunnable implements Runnable {
  private final MessageQueue2 controller;

  RetryRunnable(MessageQueue2 controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    new BackgroundTask<>(controller.pullExecutor, TaskProvider.of(controller.context)
        .retryPull).execute();
  }
}

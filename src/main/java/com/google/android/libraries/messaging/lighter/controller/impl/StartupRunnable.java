/*
 * Calls controller.pullAll on the running thread first, then starts the startupPull task from
 * TaskProvider as a BackgroundTask on the controller's startupExecutor.
 */
package com.google.android.libraries.messaging.lighter.controller.impl;

import com.google.android.libraries.messaging.lighter.controller.common.BackgroundTask;
import com.google.android.libraries.messaging.lighter.controller.common.TaskProvider;

final class StartupRunnable implements Runnable {
  private final MessageQueue2 controller;

  StartupRunnable(MessageQueue2 controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    controller.pullAll();
    new BackgroundTask<>(controller.startupExecutor, TaskProvider.of(controller.context)
        .startupPull).execute();
  }
}

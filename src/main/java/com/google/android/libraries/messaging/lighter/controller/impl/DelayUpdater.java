/*
 * Takes a delay in milliseconds as a Long result and posts the controller's retryRunnable on its
 * handler after that delay.
 */
package com.google.android.libraries.messaging.lighter.controller.impl;

import com.google.android.libraries.messaging.lighter.controller.common.Callback2;

final class DelayUpdater implements Callback2 {
  private final MessageQueue2 controller;

  DelayUpdater(MessageQueue2 controller) {
    this.controller = controller;
  }

  @Override
  public final void onResult(Object object) {
    Long delay = (Long) object;
    controller.handler.postDelayed(controller.retryRunnable, delay);
  }
}

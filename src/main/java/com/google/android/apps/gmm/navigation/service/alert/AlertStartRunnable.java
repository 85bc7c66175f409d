/*
 * Gives up on an alert: it advances the environment's queue and tells the callback, which may be
 * null, that the alert never played.
 */
package com.google.android.apps.gmm.navigation.service.alert;

final class AlertStartRunnable implements Runnable {
  private final AlertController2 owner;

  AlertStartRunnable(AlertController2 player) {
    this.owner = player;
  }

  @Override
  public void run() {
    owner.environment.advanceAlert();
    AlertController3.notifyNeverPlayed(owner.callback);
  }
}

/*
 * Stops one WiFi scan receiver by removing it from the owner's receivers and unregistering it.
 */
package com.google.maps.mapsactivities.scan;

final class ReceiverUnregisterTask implements Runnable {
  private final RenderEngine owner;
  private final WifiScanReceiver receiver;

  @Override
  public final void run() {
    RenderEngine owner = this.owner;
    WifiScanReceiver receiver = this.receiver;
    owner.receivers.remove(receiver);
    // Android throws IllegalArgumentException for a receiver that is not registered; ignoring it
    // lets this task run even after the receiver is already gone.
    try {
      owner.context.unregisterReceiver(receiver);
    } catch (IllegalArgumentException e) {
    }
  }

  ReceiverUnregisterTask(RenderEngine owner, WifiScanReceiver receiver) {
    this.owner = owner;
    this.receiver = receiver;
  }
}

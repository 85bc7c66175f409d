/*
 * Notified when the car connects and when it disconnects.
 */
package com.google.android.gms.car;

public interface CarLifecycleCallback {
  void onConnected();

  void onDisconnected();
}

/*
 * Posted by MapLifecycleListener onto the map's task runner; when run, it hands a PinHideTask for
 * the same controller to the activity's UI thread, where Android view changes must happen.
 */
package com.google.android.apps.gmm.mapsactivity.map;

final class PinShowTask implements Runnable {

  @Override
  public final void run() {
    FloatingPinController controller = owner.controller;
    controller.activity.runOnUiThread(new PinHideTask(controller));
  }

  private final MapLifecycleListener owner;

  PinShowTask(MapLifecycleListener owner) {
    this.owner = owner;
  }
}

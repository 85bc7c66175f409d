/*
 * Discard action for leaving with unsaved edits; it calls the controller's fragmentManager.d().
 */
package com.google.android.apps.gmm.directions.menu;

final class DismissRunnable2 implements Runnable {
  private final DirectionsController owner;

  @Override
  public final void run() {
    owner.fragmentManager.d();
  }

  DismissRunnable2(DirectionsController controller) {
    this.owner = controller;
  }
}

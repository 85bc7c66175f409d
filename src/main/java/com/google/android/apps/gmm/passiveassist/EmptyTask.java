/*
 * Runnable with an empty run body, so running it has no effect on the request manager it holds.
 */
package com.google.android.apps.gmm.passiveassist;

final class EmptyTask implements Runnable {
  private final PassiveAssistRequestManager controller;

  EmptyTask(PassiveAssistRequestManager controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
  }
}

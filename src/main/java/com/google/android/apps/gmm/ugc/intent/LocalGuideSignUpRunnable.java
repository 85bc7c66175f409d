/*
 * Runnable that shows the sign-up handler's uri through its localGuideManager when the activity
 * runs it at idle.
 */
package com.google.android.apps.gmm.ugc.intent;

final class LocalGuideSignUpRunnable implements Runnable {
  private final LocalGuideSignUpHandler handler;

  LocalGuideSignUpRunnable(LocalGuideSignUpHandler handler) {
    this.handler = handler;
  }

  @Override
  public void run() {
    handler.localGuideManager.showUri(handler.uri);
  }
}

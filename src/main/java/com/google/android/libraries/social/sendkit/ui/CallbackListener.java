/*
 * Tells the fragment's listener that feedback is ready, and does nothing when no listener is set.
 */
package com.google.android.libraries.social.sendkit.ui;

final class CallbackListener implements FeedbackReadyCallback {
  private final SendKitFragment fragment;

  @Override
  public final void onReady() {
    SendKitListener listener = this.fragment.listener;
    if (listener != null) {
      listener.onFeedbackReady();
    }
  }

  CallbackListener(SendKitFragment sendKitFragment) {
    this.fragment = sendKitFragment;
  }
}

/*
 * Finds the base fragment activity for the interface's activity and tells its navigator to go
 * back.
 */
package com.google.android.apps.gmm.shared.webview.api.jsinterface;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

/**
 * Used for exiting the webview.
 */
final class ExitRunnable implements Runnable {
  private final ExitWebViewJSInterface jsInterface;

  ExitRunnable(ExitWebViewJSInterface jsInterface) {
    this.jsInterface = jsInterface;
  }

  /**
   * ExitWebViewJSInterface.exit posts this through runOnUiThread, so it runs on the UI thread.
   */
  @Override
  public final void run() {
    BaseFragmentActivity.from(this.jsInterface.activity).host.screens.navigator.goBack();
  }
}

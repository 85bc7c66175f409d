/*
 * Runs on the UI thread for the tnf bridge and resumes the provider's controller. If the host's
 * current fragment is a ManagedDialogFragment, it also calls d() on the host's fm. It then logs a
 * tab dismissal with that fragment's event code through the WebViewManager from Lazy.get().
 * Nothing at all happens while the controller is null.
 */
package com.google.android.apps.gmm.shared.webview.bridge;

import android.support.v4.app.k_2;
import android.support.v4.app.z;

import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.webview.api.WebViewManager;
import com.google.android.apps.gmm.shared.webview.controller.WebViewController;
import com.google.common.logging.EventCode;

final class TnfResumeRunnable implements Runnable {
  private final TnfBridgeProvider provider;

  TnfResumeRunnable(TnfBridgeProvider provider) {
    this.provider = provider;
  }

  @Override
  public void run() {
    WebViewController controller = provider.controller;

    if (controller != null) {
      controller.onResume();

      // If the current fragment is a managed dialog, pop it and report the dismissal.
      k_2 fragment =
          BaseFragmentActivity.unwrap(provider.host).fragmentStack.current();
      if (fragment instanceof ManagedDialogFragment) {
        EventCode eventCode =
            (EventCode) ((ManagedDialogFragment) fragment).getEventCode();

        z fm = provider.host.a.a.c;
        fm.d();

        WebViewManager webViewManager = provider.webViewProvider.get();
        // Reads the field again instead of reusing the local. A null here, or a null event code,
        // throws NullPointerException before anything is logged, but after d() has already run.
        WebViewController current = provider.controller;
        if (current == null) {
          throw new NullPointerException();
        }
        if (eventCode == null) {
          throw new NullPointerException();
        }
        webViewManager.logTabDismiss(current, eventCode);
      }
    }
  }
}

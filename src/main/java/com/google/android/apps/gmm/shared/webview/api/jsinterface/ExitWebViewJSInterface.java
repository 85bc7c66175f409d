package com.google.android.apps.gmm.shared.webview.api.jsinterface;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.google.android.apps.common.proguard.UsedByReflection;

/**
 * Used for exiting the webview from within the client page's JS.
 */
@UsedByReflection
public class ExitWebViewJSInterface {
  public final Activity activity;

  public ExitWebViewJSInterface(Activity activity) {
    this.activity = activity;
  }

  @JavascriptInterface
  @UsedByReflection
  public void exit() {
    this.activity.runOnUiThread(new ExitRunnable(this));
  }
}

package com.google.android.apps.gmm.shared.webview.api;

import android.app.Activity;
import android.os.Parcelable;
import android.webkit.WebView;

import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.shared.webview.api.action.Action;

import java.util.List;

/**
 * Parcelable to pass around WebView launch configuration data.
 */
public interface WebViewSpec extends Parcelable {
  /**
   * Attaches this spec to a {@code webView} in the given {@code activity}.
   */
  void attachToView(WebView webView, Activity activity);

  /**
   * Attaches this spec to the given {@code activity}.
   */
  void attach(Activity activity);

  /**
   * Sets the fragment listener.
   */
  void setHolder(FragmentListener holder);

  /**
   * Returns the actions to install for the given {@code activity}.
   */
  List<Action> getHandlers(Activity activity);

  /**
   * Releases this spec.
   */
  public void release();
}

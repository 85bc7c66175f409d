/*
 * The flags use boxed types, so each getter may return null.
 */
package com.google.android.apps.gmm.shared.webview.controller;

import com.google.android.libraries.curvular.ViewModel;

public interface WebViewFeatureFlags extends ViewModel {
  Boolean isCacheEnabled();

  Boolean isJavascriptEnabled();

  Integer getTimeoutMs();
}

package com.google.android.apps.gmm.shared.webview.core;

import com.google.android.apps.gmm.shared.webview.auth.AuthCallback;

/** The name some callers give {@link AuthCallback}. */
public interface UrlCallback extends AuthCallback {}

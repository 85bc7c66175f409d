package com.google.android.apps.gmm.shared.webview.api.session;

/**
 * A {@link TabSession} used as a session bridge.
 */
public interface SessionBridge extends TabSession {}

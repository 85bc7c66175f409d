package com.google.android.apps.gmm.shared.webview.api.session;

/**
 * A session that gives access to a {@link TabService}.
 */
public interface TabSession {
  /** Returns the underlying {@link TabService} for this session. */
  TabService getService();
}

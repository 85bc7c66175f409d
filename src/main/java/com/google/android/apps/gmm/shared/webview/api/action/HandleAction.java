package com.google.android.apps.gmm.shared.webview.api.action;

import com.google.android.apps.gmm.shared.webview.api.session.TabSession;

/**
 * An {@link Action} that is performed with a {@link TabSession}.
 */
public interface HandleAction extends Action {
  /** Performs this {@link Action} with the given session. */
  public void perform(TabSession s);
}

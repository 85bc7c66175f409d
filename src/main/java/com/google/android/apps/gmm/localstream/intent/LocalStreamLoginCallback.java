/*
 * Finishes the account-switch path started by LocalStreamFocusItemActivity.setFuture. On success
 * it hides the LoginView progress, selects the stored item and completes the stored result with
 * its id, the same steps as the handler's direct path. On failure it completes the result with a
 * CancellationException instead.
 */
package com.google.android.apps.gmm.localstream.intent;

import com.google.ag.q;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.util.a.cx;

import java.util.concurrent.CancellationException;

/**
 * A listener for login results intended to call back to {@link LocalStreamFocusItemActivity}.
 */
final class LocalStreamLoginCallback implements com.google.android.apps.gmm.login.api.LoginListener {

  private final LocalStreamFocusItemActivity activity;
  private final q itemId;
  private final cx resultCallback;

  LocalStreamLoginCallback(LocalStreamFocusItemActivity activity, q itemId, cx resultCallback) {
    this.activity = activity;
    this.itemId = itemId;
    this.resultCallback = resultCallback;
  }

  @Override
  public final void onSuccess() {
    // Enforces the UI thread before touching LoginView and LocalStreamModel.
    ThreadType.UI_THREAD.enforce(true);
    activity.loginManagerProvider.get().setProgressVisible(false);

    LocalStreamFocusItemActivity activity = this.activity;
    q itemId = this.itemId;
    cx resultCallback = this.resultCallback;
    activity.storeProvider.get().selectItem(itemId);
    resultCallback.b(itemId);
  }

  @Override
  public final void onFailure() {
    // Completes result with an exception object rather than an item id.
    resultCallback.b(new CancellationException());
  }
}

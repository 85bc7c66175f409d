/*
 * Resumes a login after a permission request by queuing a PermissionGrantedTask, built from the
 * stored supplier and listener, on the LoginManager's executor.
 */
package com.google.android.apps.gmm.login;

import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.permission.api.PermissionCallback;
import com.google.common.a.cu;

final class PermissionResultListener implements PermissionCallback {
  private final LoginManager loginManager;
  private final cu callable;
  private final LoginListener listener;

  PermissionResultListener(
      LoginManager loginManager, cu callable, LoginListener listener) {
    this.loginManager = loginManager;
    this.callable = callable;
    this.listener = listener;
  }

  /**
   * permResult is never read, so the task is queued whatever the user chose.
   */
  @Override
  public void onResult(int permResult) {
    // Continue the login on the executor.
    loginManager.executor.execute(new PermissionGrantedTask(loginManager, listener, callable));
  }
}

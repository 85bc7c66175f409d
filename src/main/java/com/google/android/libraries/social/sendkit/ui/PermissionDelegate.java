/*
 * Handles permission access through SelectionCallbacks.
 */
package com.google.android.libraries.social.sendkit.ui;

/** Forwards permission queries and requests to {@link SelectionCallbacks}. */
final class PermissionDelegate implements PermissionAccess {
  private final SelectionCallbacks callbacks;

  PermissionDelegate(SelectionCallbacks selectionCallbacks) {
    this.callbacks = selectionCallbacks;
  }

  @Override
  public final boolean isAllowed(String str) {
    return this.callbacks.isAllowed(str);
  }

  @Override
  public final void requestPermissions(String[] strArr) {
    // No system dialog is shown here. The requested names go straight to onPermissionResult with
    // the fixed code 1234.
    this.callbacks.onPermissionResult(strArr, 1234);
  }
}

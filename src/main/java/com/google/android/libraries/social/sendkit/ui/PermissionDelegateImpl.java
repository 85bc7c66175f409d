/*
 * Handles permission access through the fragment and its host.
 */
package com.google.android.libraries.social.sendkit.ui;

/** Permission access backed by a {@link SendKitFragment}. */
final class PermissionDelegateImpl implements PermissionAccess {
  private final SendKitFragment fragment;

  PermissionDelegateImpl(SendKitFragment sendKitFragment) {
    this.fragment = sendKitFragment;
  }

  @Override
  public final boolean isAllowed(String str) {
    SendKitFragment sendKitFragment = this.fragment;
    // A fragment with no host reports every permission as not allowed; otherwise the answer is
    // host.a(str).
    if (sendKitFragment.host != null) {
      return sendKitFragment.host.a(str);
    }
    return false;
  }

  @Override
  public final void requestPermissions(String[] strArr) {
    // The request is passed straight to the fragment's onPermissionResult with code 1234, like
    // PermissionDelegate does for callbacks.
    this.fragment.onPermissionResult(strArr, 1234);
  }
}

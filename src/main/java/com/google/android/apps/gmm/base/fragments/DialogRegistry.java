package com.google.android.apps.gmm.base.fragments;

import java.lang.ref.WeakReference;

import javax.annotation.Nullable;

/**
 * Remembers the managed dialog that was shown last. The reference is weak, so a dialog fragment
 * that has gone away is not kept alive by it.
 */
final class DialogRegistry {
  @Nullable private static WeakReference<ManagedDialogFragment> lastShown;

  private DialogRegistry() {}

  /** Called by a dialog fragment each time its dialog is shown. */
  static synchronized void register(ManagedDialogFragment dialogFragment) {
    lastShown = new WeakReference<>(dialogFragment);
  }
}

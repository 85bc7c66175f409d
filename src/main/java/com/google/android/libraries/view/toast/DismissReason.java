package com.google.android.libraries.view.toast;

/** Why the toasts are being dismissed, as the app tells {@link ToastManager#dismiss}. */
public enum DismissReason {
  ACTION(ToastDismissReason.ACTION),
  ACTIVITY_STOPPED(ToastDismissReason.MANUAL);

  /** The code that toast callbacks are given. */
  public final int code;

  DismissReason(int code) {
    this.code = code;
  }
}

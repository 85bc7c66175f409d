package com.google.android.libraries.view.toast;

/** How long a toast stays on screen. */
public enum ToastDuration {
  SHORT(1500),
  MEDIUM(2750),
  LONG(4000),
  EXTRA_LONG(8000);

  /** The time on screen, in milliseconds. */
  public final int millis;

  ToastDuration(int millis) {
    this.millis = millis;
  }
}

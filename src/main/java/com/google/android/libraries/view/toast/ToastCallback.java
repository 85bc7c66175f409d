package com.google.android.libraries.view.toast;

/**
 * Told what happened to a toast: {@link #onToastEvent} when it is shown or goes away, and
 * {@link #onDismissed} when it goes away, with a {@link ToastDismissReason} code.
 */
public abstract class ToastCallback {
  /** A name for the toast, for logs. */
  public final String tag;

  protected ToastCallback(String tag) {
    this.tag = tag;
  }

  /** The toast went away for the given {@link ToastDismissReason}. */
  public void onDismissed(int reason) {}

  /** The toast was shown (0) or went away for the given {@link ToastDismissReason}. */
  public void onToastEvent(int event) {}
}

package com.google.android.libraries.view.toast;

/** A toast under a second name; see {@link Toast2}. */
public class Toast extends Toast2 {
  public Toast(ToastBuilder builder) {
    super(builder);
  }
}

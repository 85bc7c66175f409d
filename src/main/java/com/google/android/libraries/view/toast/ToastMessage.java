package com.google.android.libraries.view.toast;

/** A toast under a third name; see {@link Toast2}. */
public class ToastMessage extends Toast2 {
  public ToastMessage(ToastBuilder builder) {
    super(builder);
  }
}

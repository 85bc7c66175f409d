package com.google.android.libraries.view.toast;

import android.view.View;

/** A button on a toast, under a second name; see {@link ToastButton}. */
public class ToastAction extends ToastButton {
  public ToastAction(CharSequence label, View.OnClickListener listener, int iconId) {
    super(label, listener, iconId);
  }
}

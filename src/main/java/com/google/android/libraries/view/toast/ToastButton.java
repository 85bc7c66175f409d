package com.google.android.libraries.view.toast;

import android.view.View;

/** A button on a toast: its label, what a tap does, and an icon resource (0 for none). */
public class ToastButton {
  public final CharSequence label;
  public final View.OnClickListener listener;
  public final int iconId;

  public ToastButton(CharSequence label, View.OnClickListener listener, int iconId) {
    this.label = label;
    this.listener = listener;
    this.iconId = iconId;
  }
}

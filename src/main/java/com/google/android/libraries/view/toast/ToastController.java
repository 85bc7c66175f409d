package com.google.android.libraries.view.toast;

import android.content.Context;

/** A {@link ToastManager} under the name that some callers give it. */
public class ToastController extends ToastManager {
  public ToastController(Context context) {
    super(context);
  }
}

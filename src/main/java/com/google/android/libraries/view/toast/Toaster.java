package com.google.android.libraries.view.toast;

import android.content.Context;

/** A {@link ToastManager} under the name that some callers give it. */
public class Toaster extends ToastManager {
  public Toaster(Context context) {
    super(context);
  }
}

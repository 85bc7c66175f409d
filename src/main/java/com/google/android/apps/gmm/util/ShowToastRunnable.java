package com.google.android.apps.gmm.util;

import android.content.Context;

/** The toast runnable under the name some callers use. */
public class ShowToastRunnable extends ToastRunnable {
  public ShowToastRunnable(Context context, CharSequence text, int duration) {
    super(context, text, duration);
  }
}

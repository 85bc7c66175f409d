package com.google.android.apps.gmm.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows a toast when run. Run off the main thread, it hands the toast to the main thread, since
 * only a thread with a looper can show one.
 */
public class ToastRunnable implements Runnable {
  private final Context context;
  private final CharSequence text;
  private final int duration;

  public ToastRunnable(Context context, CharSequence text, int duration) {
    this.context = context;
    this.text = text;
    this.duration = duration;
  }

  @Override
  public void run() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      new Handler(Looper.getMainLooper()).post(this);
      return;
    }
    Toast.makeText(context, text, duration).show();
  }
}

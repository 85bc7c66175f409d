package com.google.android.apps.gmm.shared.util.threading;

import android.os.Handler;
import android.os.Looper;

/** The handler of a looper thread; ThreadRegistry hands tasks for the thread's type to it. */
public class LooperHandler extends Handler {
  public LooperHandler(Looper looper) {
    super(looper);
  }
}

package com.google.android.libraries.stitch.binder;

import android.content.Context;

/** Looks objects up in the {@link ObjectBinder} of a context. */
public final class Binder {
  private Binder() {}

  public static <T> T get(Context context, Class<T> type) {
    return ObjectBinder.get(context, type);
  }
}

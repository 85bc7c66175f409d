package com.google.android.libraries.stitch.lookup;

import android.content.Context;

import com.google.android.libraries.stitch.binder.ObjectBinder;

/** Looks objects up in the {@link ObjectBinder} of a context. */
public final class ServiceLookup {
  private ServiceLookup() {}

  public static <T> T get(Context context, Class<T> type) {
    return ObjectBinder.get(context, type);
  }
}

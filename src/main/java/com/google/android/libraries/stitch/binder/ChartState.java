package com.google.android.libraries.stitch.binder;

import android.content.Context;

/** Told by an {@link ObjectBinder} each time an object is bound in it, once per bound type. */
public interface ChartState {
  void bindObject(Context context, Class<?> clazz, ObjectBinder binder);
}

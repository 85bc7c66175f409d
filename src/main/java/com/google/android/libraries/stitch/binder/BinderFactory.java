package com.google.android.libraries.stitch.binder;

import android.content.Context;

/** Makes the root binder of an application. */
public final class BinderFactory {
  public ObjectBinder create(Context application) {
    ObjectBinder binder = new ObjectBinder();
    binder.context = application;
    binder.name = application.getClass().getName();
    return binder;
  }
}

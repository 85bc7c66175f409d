/*
 * Supplier that creates a binder for the application from a new BinderFactory.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.libraries.stitch.binder.BinderFactory;

/**
 * Supplies a new binder for the application.
 */
final class StitchSupplier implements com.google.common.a.cu {
  private final GoogleMapsApplication application;

  StitchSupplier(GoogleMapsApplication application) {
    this.application = application;
  }

  @Override
  public final Object a() {
    // Nothing is cached: every call builds a new factory and a new binder for the same
    // application.
    return new BinderFactory().create(application);
  }
}

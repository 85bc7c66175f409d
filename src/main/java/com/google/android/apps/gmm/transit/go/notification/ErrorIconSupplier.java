/*
 * Loads the grey error drawable through the owning ErrorContentFactory's getDrawable on every get
 * call. ErrorContentFactory wraps it in Suppliers.memoize, so the load happens once.
 */
package com.google.android.apps.gmm.transit.go.notification;

import android.graphics.drawable.Drawable;

import com.google.android.apps.maps.R;
import com.google.common.base.Supplier;

final class ErrorIconSupplier implements Supplier<Drawable> {

  private final ErrorContentFactory host;

  ErrorIconSupplier(ErrorContentFactory host) {
    this.host = host;
  }

  @Override
  public Drawable get() {
    return host.getDrawable(R.drawable.quantum_ic_error_grey600_24);
  }
}

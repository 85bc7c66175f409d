/*
 * Wraps an Android Context in an immutable holder that refuses a null context.
 */
package com.google.android.apps.gmm.car.directions;

import android.content.Context;

/**
 * Wrapper for the android context.
 */
public final class CarContext {
  public final Context context;

  public CarContext(Context context) {
    if (context == null) {
      throw new NullPointerException();
    }
    this.context = context;
  }
}

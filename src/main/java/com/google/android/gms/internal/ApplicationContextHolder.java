package com.google.android.gms.internal;

import android.content.Context;

/**
 * Holds a Context that is guaranteed to be an Application Context.
 */
public final class ApplicationContextHolder {

  /** The application Context. */
  public final Context context;

  /**
   * @param context A context; may be an application context.
   */
  public ApplicationContextHolder(Context context) {
    // Null is rejected both for the argument and for its application context.
    if (context == null) {
      throw new NullPointerException("null reference");
    }
    // The application context is stored, not the one passed in, so holding it does not keep a
    // shorter-lived context such as an Activity alive.
    Context applicationContext = context.getApplicationContext();
    if (applicationContext == null) {
      throw new NullPointerException("null reference");
    }
    this.context = applicationContext;
  }
}

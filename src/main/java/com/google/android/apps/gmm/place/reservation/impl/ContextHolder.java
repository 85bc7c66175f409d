package com.google.android.apps.gmm.place.reservation.impl;

import android.content.Context;

/**
 * Simple class to hold android context.
 */
final class ContextHolder {

  /**
   * The picker model reads this context to format its date and time labels.
   */
  public ContextHolder(Context context) {
    this.context = context;
  }

  public final Context context;
}

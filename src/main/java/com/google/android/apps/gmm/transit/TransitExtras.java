/*
 * Wraps a Bundle of extras; only code in the same package can construct it.
 */
package com.google.android.apps.gmm.transit;

import android.os.Bundle;

public final class TransitExtras {
  public final Bundle extras;

  TransitExtras(Bundle extras) {
    this.extras = extras;
  }
}

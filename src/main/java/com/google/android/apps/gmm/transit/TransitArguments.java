/*
 * Wraps a Bundle of extras in a public final field.
 */
package com.google.android.apps.gmm.transit;

import android.os.Bundle;

public class TransitArguments {
  public final Bundle extras;

  public TransitArguments(Bundle extras) {
    this.extras = extras;
  }
}

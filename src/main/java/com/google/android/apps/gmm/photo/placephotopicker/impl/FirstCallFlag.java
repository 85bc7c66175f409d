/*
 * One-shot flag: takeFirst returns true on its first call only, and synchronization stops two
 * threads from both getting true.
 */
package com.google.android.apps.gmm.photo.placephotopicker.impl;

import com.google.android.libraries.curvular.di;

public final class FirstCallFlag implements di {
  private boolean first = true;

  public synchronized boolean takeFirst() {
    if (first) {
      first = false;
      return true;
    }
    return false;
  }
}

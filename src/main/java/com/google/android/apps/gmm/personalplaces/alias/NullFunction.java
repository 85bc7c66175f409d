/*
 * A function that ignores its input and returns null. BackgroundRunner uses it to turn a submitted
 * runnable's future result into null.
 */
package com.google.android.apps.gmm.personalplaces.alias;

import com.google.common.a.ao;

/** A function turning anything into null. */
final class NullFunction implements ao {

  public static final ao INSTANCE = new NullFunction();

  private NullFunction() {
  }

  @Override
  public final Object a(Object input) {
    return null;
  }
}

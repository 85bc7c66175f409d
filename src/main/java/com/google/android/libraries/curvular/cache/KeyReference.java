/*
 * Common shape that lets probe keys and weak keys compare equal by referent.
 */
package com.google.android.libraries.curvular.cache;

import javax.annotation.Nullable;

abstract interface KeyReference<K> {
  @Nullable
  public abstract K get();
}

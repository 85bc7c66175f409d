/*
 * Wrap modes for texture keys; wrapsT is true only for WRAP_T.
 */
package com.google.android.apps.gmm.map.internal.vector.gl;

public enum WrapMode {
  NO_WRAP(false), WRAP_T(true);

  WrapMode(boolean wrapsT) {
    this.wrapsT = wrapsT;
  }

  public final boolean wrapsT;
}

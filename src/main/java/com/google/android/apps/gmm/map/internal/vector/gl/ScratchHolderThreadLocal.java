/*
 * Gives each thread its own ScratchPoints the first time that thread asks.
 */
package com.google.android.apps.gmm.map.internal.vector.gl;

final class ScratchHolderThreadLocal extends ThreadLocal {

  @Override
  protected final Object initialValue() {
    return new ScratchPoints();
  }
}

/*
 * Creates one PathScratch per thread, lazily on its first get().
 */
package com.google.android.apps.gmm.map.path;

final class ScratchThreadLocal extends ThreadLocal<PathScratch> {
  @Override
  protected final PathScratch initialValue() {
    return new PathScratch();
  }
}

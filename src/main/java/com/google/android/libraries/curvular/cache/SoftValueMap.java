/*
 * Value map whose soft references the collector clears under memory pressure, each one registered
 * with the map's queue.
 */
package com.google.android.libraries.curvular.cache;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

public final class SoftValueMap extends ReferenceValueMap {
  @Override
  protected final Reference createReference(Object value, ReferenceQueue queue) {
    return new SoftReference(value, queue);
  }
}

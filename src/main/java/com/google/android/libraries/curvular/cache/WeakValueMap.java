/*
 * Value map whose weak references the collector clears once values are only weakly reachable, each
 * registered with the map's queue.
 */
package com.google.android.libraries.curvular.cache;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakValueMap extends ReferenceValueMap {
  @Override
  protected final Reference createReference(Object value, ReferenceQueue queue) {
    return new WeakReference(value, queue);
  }
}

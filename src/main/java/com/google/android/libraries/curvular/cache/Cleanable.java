/*
 * Hook that ReferenceCleanupTask calls on each dequeued reference implementing it.
 */
package com.google.android.libraries.curvular.cache;

interface Cleanable {
  void cleanup();
}

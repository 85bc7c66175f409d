package com.google.android.libraries.performance.primes.g;

import java.lang.ref.ReferenceQueue;

/** Factory to create LeakReferences from objects */
interface ReferenceFactory {
  /**
   * Create an reference that wraps around the targeted object.
   *
   * @param referent the object being watched by the LeakReference
   * @param label label of the reference
   * @param queue the ReferenceQueue in which expired LeakReferences are put into.
   */
  LeakReference createReference(Object referent, String label, ReferenceQueue<Object> queue);
}

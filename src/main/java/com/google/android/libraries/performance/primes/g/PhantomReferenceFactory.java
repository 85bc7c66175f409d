package com.google.android.libraries.performance.primes.g;

import java.lang.ref.ReferenceQueue;

/** Factory to create PhantomReferences from objects */
final class PhantomReferenceFactory implements ReferenceFactory {

  /** Returns phantomReference that wraps around the referent */
  @Override
  public LeakReference createReference(Object referent, String label, ReferenceQueue<Object> queue) {
    // Each call returns a new, unlinked reference; the caller inserts it into a list.
    return new LeakReference(referent, label, queue);
  }
}

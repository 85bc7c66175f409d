package com.google.android.libraries.performance.primes.g;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

/**
 * Wraps a PhantomReference and maintains a doubly linked list of such references. Users can
 * insert references to form the list.
 */
public final class LeakReference extends PhantomReference<Object> {

  /** This reference's label. */
  public final String label;

  /**
   * The next reference in the list, null for the end of list.
   */
  public LeakReference next;

  /** The previous reference in the list, null for the head. */
  public LeakReference previous;

  /**
   * The queue receives this reference once the referent is only phantom reachable. The label
   * identifies it then.
   */
  public LeakReference(Object referent, String label, ReferenceQueue<? super Object> queue) {
    super(referent, queue);
    this.label = label;
  }

  /** Insert reference after header in the doubly linked list. */
  public void insertAfter(LeakReference header) {
    if (header == null) {
      throw new NullPointerException();
    }

    // next must be read from header before header.next is overwritten, or the rest of the list is
    // lost.
    previous = header;
    next = header.next;
    if (next != null) {
      next.previous = this;
    }
    header.next = this;
  }

  /** Safely remove the specified reference from the doubly linked list */
  public LeakReference unlink() {
    // Works at the head or tail. Clearing both links makes a second call a no-op.
    if (previous != null) {
      previous.next = next;
    }
    if (next != null) {
      next.previous = previous;
    }
    next = null;
    previous = null;
    return this;
  }
}

// Stand-in for the maker's utility library: a queue that hands its work to another.
package com.google.common.c;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.Queue;

public abstract class cw<E> extends AbstractQueue<E> {
  protected cw() {}

  /** The queue that does the work. */
  protected abstract Queue<E> a();

  @Override public Iterator<E> iterator() { return a().iterator(); }
  @Override public int size() { return a().size(); }
  @Override public boolean offer(E e) { return a().offer(e); }
  @Override public E poll() { return a().poll(); }
  @Override public E peek() { return a().peek(); }
}

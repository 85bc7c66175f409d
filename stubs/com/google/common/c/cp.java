// Stand-in for the maker's utility library: a queue of bounded size that drops its oldest element when full.
package com.google.common.c;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Queue;

public final class cp<E> extends cw<E> implements java.io.Serializable {
  private final ArrayDeque<E> delegate;
  private final int maxSize;

  public cp(int maxSize) {
    if (maxSize < 0) {
      throw new IllegalArgumentException("maxSize (" + maxSize + ") must >= 0");
    }
    this.delegate = new ArrayDeque<>(maxSize);
    this.maxSize = maxSize;
  }

  @Override
  protected Queue<E> a() {
    return delegate;
  }

  @Override
  public boolean offer(E e) {
    return add(e);
  }

  @Override
  public boolean add(E e) {
    if (e == null) {
      throw new NullPointerException();
    }
    if (maxSize == 0) {
      return true;
    }
    if (size() == maxSize) {
      delegate.remove();
    }
    delegate.add(e);
    return true;
  }

  /**
   * With maxSize 0, a non-empty collection returns true here, while Guava returns false because
   * nothing is added.
   */
  @Override
  public boolean addAll(Collection<? extends E> collection) {
    for (E e : collection) {
      add(e);
    }
    return !collection.isEmpty();
  }
}

package com.google.android.apps.gmm.shared.cache;

/**
 * Keeps up to a fixed number of released objects for reuse, so that often made objects are not
 * made anew each time. A subclass makes a new object in create, createObject or createItem (each
 * name leads on to the next, so the one it writes is reached).
 */
public abstract class ObjectPool<T> {
  public final String name;
  private final Object[] free;
  private int freeCount;

  protected ObjectPool(int capacity, String name) {
    this.name = name;
    this.free = new Object[capacity];
  }

  protected T create() {
    return createObject();
  }

  protected T createObject() {
    return createItem();
  }

  protected T createItem() {
    throw new UnsupportedOperationException("ObjectPool " + name + " makes no objects");
  }

  /** A released object if one is kept, else a new one. */
  @SuppressWarnings("unchecked")
  public synchronized T acquire() {
    if (freeCount > 0) {
      T item = (T) free[--freeCount];
      free[freeCount] = null;
      return item;
    }
    return create();
  }

  public T obtain() {
    return acquire();
  }

  /** Keeps the object for reuse unless the pool is full; tells whether it was kept. */
  public synchronized boolean recycle(T item) {
    if (freeCount < free.length) {
      free[freeCount++] = item;
      return true;
    }
    return false;
  }

  public boolean release(T item) {
    return recycle(item);
  }
}

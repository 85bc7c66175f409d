// Stand-in for the maker's utility library: a counting collection backed by a hash map, elements in first-added order.
package com.google.common.c;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public final class dy<E> extends AbstractCollection<E> implements mn<E>, java.io.Serializable {
  private final LinkedHashMap<E, Integer> counts;
  private long size;

  public dy(int distinctElements) {
    if (distinctElements < 0) {
      throw new IllegalArgumentException("expectedSize cannot be negative but was: " + distinctElements);
    }
    counts = new LinkedHashMap<>(Math.max(16, (int) (distinctElements / 0.75f) + 1));
  }

  @Override
  public int a(Object element) {
    Integer count = counts.get(element);
    return count == null ? 0 : count;
  }

  @Override
  public int c(E element, int count) {
    if (count < 0) {
      throw new IllegalArgumentException("count cannot be negative but was: " + count);
    }
    Integer old = count == 0 ? counts.remove(element) : counts.put(element, count);
    int oldCount = old == null ? 0 : old;
    size += count - oldCount;
    return oldCount;
  }

  @Override
  public boolean add(E element) {
    c(element, a(element) + 1);
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean remove(Object element) {
    int count = a(element);
    if (count == 0) {
      return false;
    }
    c((E) element, count - 1);
    return true;
  }

  @Override
  public boolean contains(Object element) {
    return counts.containsKey(element);
  }

  @Override
  public void clear() {
    counts.clear();
    size = 0;
  }

  @Override
  public int size() {
    return (int) Math.min(size, Integer.MAX_VALUE);
  }

  @Override
  public Iterator<E> iterator() {
    final Iterator<Map.Entry<E, Integer>> entries = counts.entrySet().iterator();
    return new Iterator<E>() {
      private Map.Entry<E, Integer> current;
      private int left;
      private boolean canRemove;

      @Override
      public boolean hasNext() {
        return left > 0 || entries.hasNext();
      }

      @Override
      public E next() {
        if (left == 0) {
          if (!entries.hasNext()) {
            throw new NoSuchElementException();
          }
          current = entries.next();
          left = current.getValue();
        }
        left--;
        canRemove = true;
        return current.getKey();
      }

      @Override
      public void remove() {
        if (!canRemove) {
          throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        canRemove = false;
        int count = current.getValue();
        if (count == 1) {
          entries.remove();
        } else {
          current.setValue(count - 1);
        }
        size--;
      }
    };
  }
}

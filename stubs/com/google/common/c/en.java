// Stand-in for the maker's utility library: a list that cannot change, in insertion order.
package com.google.common.c;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class en<E> extends ef<E> implements List<E>, RandomAccess {
  private static final en<Object> EMPTY = new ArrayList0<Object>(new Object[0], 0, 0);

  en() {}

  /** The empty list. */
  @SuppressWarnings("unchecked")
  public static <E> en<E> c() {
    return (en<E>) EMPTY;
  }

  /** A list of the given elements; null throws. */
  public static <E> en<E> a(E e1) {
    return of(e1);
  }

  public static <E> en<E> a(E e1, E e2) {
    return of(e1, e2);
  }

  public static <E> en<E> a(E e1, E e2, E e3) {
    return of(e1, e2, e3);
  }

  public static <E> en<E> a(E e1, E e2, E e3, E e4) {
    return of(e1, e2, e3, e4);
  }

  public static <E> en<E> a(E e1, E e2, E e3, E e4, E e5) {
    return of(e1, e2, e3, e4, e5);
  }

  @SafeVarargs
  public static <E> en<E> a(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
    Object[] all = new Object[6 + others.length];
    all[0] = e1;
    all[1] = e2;
    all[2] = e3;
    all[3] = e4;
    all[4] = e5;
    all[5] = e6;
    System.arraycopy(others, 0, all, 6, others.length);
    return of(all);
  }

  /** A list of the array's elements; null throws. */
  public static <E> en<E> a(E[] elements) {
    return of(elements.clone());
  }

  /** A list of the collection's elements; an unchangeable list is kept as it is. */
  @SuppressWarnings("unchecked")
  public static <E> en<E> a(Collection<? extends E> elements) {
    if (elements instanceof en) {
      return (en<E>) elements;
    }
    return of(elements.toArray());
  }

  /** A list of the collection's elements, as {@link #a(Collection)} gives it. */
  public static <E> en<E> b(Collection<? extends E> elements) {
    return a(elements);
  }

  /** A list of the iterable's elements. */
  public static <E> en<E> a(Iterable<? extends E> elements) {
    if (elements instanceof Collection) {
      return a((Collection<? extends E>) elements);
    }
    return a(elements.iterator());
  }

  /** A list of the iterator's remaining elements. */
  public static <E> en<E> a(Iterator<? extends E> elements) {
    java.util.ArrayList<Object> list = new java.util.ArrayList<>();
    while (elements.hasNext()) {
      list.add(elements.next());
    }
    return of(list.toArray());
  }

  /** A list of the elements sorted by the comparator. */
  public static <E> en<E> a(java.util.Comparator<? super E> comparator, Iterable<? extends E> elements) {
    Object[] array = a(elements).toArray();
    @SuppressWarnings("unchecked")
    java.util.Comparator<Object> c = (java.util.Comparator<Object>) comparator;
    Arrays.sort(array, c);
    return of(array);
  }

  /** A new list builder sized for the expected count. */
  public static <E> eo<E> a(int expectedSize) {
    bf.a(expectedSize, "expectedSize");
    return new eo<E>(expectedSize);
  }

  /** A new list builder. */
  public static <E> eo<E> g() {
    return new eo<E>();
  }

  /** A list of the first size elements of the array, which it then owns. */
  static <E> en<E> b(Object[] array, int size) {
    return size == 0 ? en.<E>c() : new ArrayList0<E>(array, 0, size);
  }

  private static <E> en<E> of(Object... elements) {
    for (int i = 0; i < elements.length; i++) {
      if (elements[i] == null) {
        throw new NullPointerException("at index " + i);
      }
    }
    return b(elements, elements.length);
  }

  @Override
  public qm<E> iterator() {
    return (qm<E>) listIterator();
  }

  @Override
  public ListIterator<E> listIterator() {
    return listIterator(0);
  }

  /**
   * A negative index gets the "greater than size" message here, while Guava's message says the
   * index must not be negative; both throw IndexOutOfBoundsException.
   */
  @Override
  public ListIterator<E> listIterator(final int index) {
    final int size = size();
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException("index (" + index + ") must not be greater than size (" + size + ")");
    }
    class Iter extends qm<E> implements ListIterator<E> {
      int position = index;

      @Override public void add(E e) { throw new UnsupportedOperationException(); }
      @Override public void set(E e) { throw new UnsupportedOperationException(); }

      @Override public boolean hasNext() { return position < size; }
      @Override public boolean hasPrevious() { return position > 0; }
      @Override public int nextIndex() { return position; }
      @Override public int previousIndex() { return position - 1; }

      @Override public E next() {
        if (!hasNext()) {
          throw new java.util.NoSuchElementException();
        }
        return get(position++);
      }

      @Override public E previous() {
        if (!hasPrevious()) {
          throw new java.util.NoSuchElementException();
        }
        return get(--position);
      }
    }
    return new Iter();
  }

  @Override
  public int indexOf(Object object) {
    if (object != null) {
      for (int i = 0; i < size(); i++) {
        if (object.equals(get(i))) {
          return i;
        }
      }
    }
    return -1;
  }

  @Override
  public int lastIndexOf(Object object) {
    if (object != null) {
      for (int i = size() - 1; i >= 0; i--) {
        if (object.equals(get(i))) {
          return i;
        }
      }
    }
    return -1;
  }

  @Override
  public boolean contains(Object object) {
    return indexOf(object) >= 0;
  }

  /**
   * The range is copied into a new list here, while Guava returns a view and gives back this list
   * itself for the full range; an empty range gives the shared empty list in both.
   */
  @Override
  public en<E> subList(int fromIndex, int toIndex) {
    if (fromIndex < 0 || toIndex > size() || fromIndex > toIndex) {
      throw new IndexOutOfBoundsException(fromIndex + ", " + toIndex + " of " + size());
    }
    return b(Arrays.copyOfRange(toArray(), fromIndex, toIndex), toIndex - fromIndex);
  }

  /** The list in reverse order. */
  public en<E> e() {
    Object[] array = toArray();
    for (int i = 0, j = array.length - 1; i < j; i++, j--) {
      Object t = array[i];
      array[i] = array[j];
      array[j] = t;
    }
    return b(array, array.length);
  }

  @Override
  public final en<E> f() {
    return this;
  }

  @Deprecated @Override public final boolean addAll(int index, Collection<? extends E> newElements) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final E set(int index, E element) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final void add(int index, E element) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final E remove(int index) { throw new UnsupportedOperationException(); }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof List)) {
      return false;
    }
    List<?> that = (List<?>) object;
    if (that.size() != size()) {
      return false;
    }
    Iterator<?> it = that.iterator();
    for (int i = 0; i < size(); i++) {
      if (!get(i).equals(it.next())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;
    for (int i = 0; i < size(); i++) {
      hashCode = 31 * hashCode + get(i).hashCode();
    }
    return hashCode;
  }

  private static final class ArrayList0<E> extends en<E> {
    private final Object[] array;
    private final int offset;
    private final int size;

    ArrayList0(Object[] array, int offset, int size) {
      this.array = array;
      this.offset = offset;
      this.size = size;
    }

    @Override
    public int size() {
      return size;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
      if (index < 0 || index >= size) {
        throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
      }
      return (E) array[offset + index];
    }

    @Override
    public Object[] toArray() {
      return Arrays.copyOfRange(array, offset, offset + size);
    }
  }
}

// Stand-in for Guava's com.google.common.collect.ImmutableList (the maker's utility library, full name).
package com.google.common.collect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

/**
 * Builds immutable lists by copying the elements into a new array held by a private array-backed
 * subclass, and throws a NullPointerException that names the index of the first null. Reads,
 * iteration, equality and hashing all go through that array, and the positional mutators throw
 * UnsupportedOperationException. Guava also offers of overloads up to eleven elements plus a
 * varargs form, but this stub stops at six. Its subList and reverse return copies rather than
 * views, though their contents are the same.
 */
public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {
  ImmutableList() {}

  public static <E> ImmutableList<E> of() {
    return construct();
  }

  public static <E> ImmutableList<E> of(E e1) {
    return construct(e1);
  }

  public static <E> ImmutableList<E> of(E e1, E e2) {
    return construct(e1, e2);
  }

  public static <E> ImmutableList<E> of(E e1, E e2, E e3) {
    return construct(e1, e2, e3);
  }

  public static <E> ImmutableList<E> of(E e1, E e2, E e3, E e4) {
    return construct(e1, e2, e3, e4);
  }

  public static <E> ImmutableList<E> of(E e1, E e2, E e3, E e4, E e5) {
    return construct(e1, e2, e3, e4, e5);
  }

  public static <E> ImmutableList<E> of(E e1, E e2, E e3, E e4, E e5, E e6) {
    return construct(e1, e2, e3, e4, e5, e6);
  }

  @SuppressWarnings("unchecked")
  public static <E> ImmutableList<E> copyOf(Iterable<? extends E> elements) {
    return elements instanceof Collection ? copyOf((Collection<? extends E>) elements) : copyOf(elements.iterator());
  }

  @SuppressWarnings("unchecked")
  public static <E> ImmutableList<E> copyOf(Collection<? extends E> elements) {
    if (elements instanceof ImmutableList) {
      return (ImmutableList<E>) elements;
    }
    return construct(elements.toArray());
  }

  public static <E> ImmutableList<E> copyOf(Iterator<? extends E> elements) {
    List<Object> list = new ArrayList<>();
    while (elements.hasNext()) {
      list.add(elements.next());
    }
    return construct(list.toArray());
  }

  public static <E> ImmutableList<E> copyOf(E[] elements) {
    return construct(elements.clone());
  }

  @SuppressWarnings("unchecked")
  public static <E extends Comparable<? super E>> ImmutableList<E> sortedCopyOf(Iterable<? extends E> elements) {
    Object[] array = copyOf(elements).toArray();
    Arrays.sort(array);
    return construct(array);
  }

  @SuppressWarnings("unchecked")
  public static <E> ImmutableList<E> sortedCopyOf(Comparator<? super E> comparator, Iterable<? extends E> elements) {
    Object[] array = copyOf(elements).toArray();
    Arrays.sort(array, (Comparator<Object>) comparator);
    return construct(array);
  }

  public static <E> java.util.stream.Collector<E, ?, ImmutableList<E>> toImmutableList() {
    return java.util.stream.Collector.<E, ArrayList<E>, ImmutableList<E>>of(
        ArrayList::new, ArrayList::add, (a, b) -> {
          a.addAll(b);
          return a;
        }, list -> copyOf(list));
  }

  public static <E> Builder<E> builder() {
    return new Builder<E>();
  }

  /**
   * The hint is only checked for sign. Guava uses it to presize the builder, but here it sets no
   * capacity.
   */
  public static <E> Builder<E> builderWithExpectedSize(int expectedSize) {
    if (expectedSize < 0) {
      throw new IllegalArgumentException("expectedSize cannot be negative but was: " + expectedSize);
    }
    return new Builder<E>();
  }

  private static <E> ImmutableList<E> construct(Object... elements) {
    for (int i = 0; i < elements.length; i++) {
      if (elements[i] == null) {
        throw new NullPointerException("at index " + i);
      }
    }
    return new RegularList<E>(elements);
  }

  @Override
  public UnmodifiableIterator<E> iterator() {
    return ImmutableCollection.unmodifiable(Arrays.<E>asList(array()).iterator());
  }

  abstract E[] array();

  @Override
  public int indexOf(Object object) {
    return object == null ? -1 : Arrays.asList(array()).indexOf(object);
  }

  @Override
  public int lastIndexOf(Object object) {
    return object == null ? -1 : Arrays.asList(array()).lastIndexOf(object);
  }

  @Override
  public boolean contains(Object object) {
    return indexOf(object) >= 0;
  }

  @Override
  public ImmutableList<E> subList(int fromIndex, int toIndex) {
    if (fromIndex < 0 || toIndex > size() || fromIndex > toIndex) {
      throw new IndexOutOfBoundsException(fromIndex + ", " + toIndex + " of " + size());
    }
    return new RegularList<E>(Arrays.copyOfRange(array(), fromIndex, toIndex));
  }

  @Override
  public final UnmodifiableListIterator<E> listIterator() {
    return listIterator(0);
  }

  @Override
  public UnmodifiableListIterator<E> listIterator(int index) {
    final java.util.ListIterator<E> delegate = Arrays.asList(array()).listIterator(index);
    return new UnmodifiableListIterator<E>() {
      @Override public boolean hasNext() { return delegate.hasNext(); }
      @Override public E next() { return delegate.next(); }
      @Override public boolean hasPrevious() { return delegate.hasPrevious(); }
      @Override public E previous() { return delegate.previous(); }
      @Override public int nextIndex() { return delegate.nextIndex(); }
      @Override public int previousIndex() { return delegate.previousIndex(); }
    };
  }

  @Deprecated @Override public final boolean addAll(int index, Collection<? extends E> newElements) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final E set(int index, E element) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final void add(int index, E element) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final E remove(int index) { throw new UnsupportedOperationException(); }

  @Override
  public final ImmutableList<E> asList() {
    return this;
  }

  public ImmutableList<E> reverse() {
    Object[] array = array().clone();
    for (int i = 0, j = array.length - 1; i < j; i++, j--) {
      Object t = array[i];
      array[i] = array[j];
      array[j] = t;
    }
    return new RegularList<E>(array);
  }

  @Override
  public boolean equals(Object object) {
    return object == this || (object instanceof List && Arrays.asList(array()).equals(object));
  }

  @Override
  public int hashCode() {
    return Arrays.asList(array()).hashCode();
  }

  private static final class RegularList<E> extends ImmutableList<E> {
    private final E[] array;

    @SuppressWarnings("unchecked")
    RegularList(Object[] array) {
      this.array = (E[]) array;
    }

    @Override
    E[] array() {
      return array;
    }

    @Override
    public E get(int index) {
      return array[index];
    }

    @Override
    public int size() {
      return array.length;
    }
  }

  public static final class Builder<E> extends ImmutableCollection.Builder<E> {
    public Builder() {}

    @Override
    public Builder<E> add(E element) {
      addChecked(element);
      return this;
    }

    @Override
    public Builder<E> add(E... elements) {
      super.add(elements);
      return this;
    }

    @Override
    public Builder<E> addAll(Iterable<? extends E> elements) {
      super.addAll(elements);
      return this;
    }

    @Override
    public Builder<E> addAll(Iterator<? extends E> elements) {
      super.addAll(elements);
      return this;
    }

    @Override
    public ImmutableList<E> build() {
      return construct(contents.toArray());
    }
  }
}

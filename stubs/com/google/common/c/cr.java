// Stand-in for the maker's utility library: an iterable with chained operations.
package com.google.common.c;

import java.util.Iterator;

public abstract class cr<E> extends com.google.common.collect.FluentIterable<E> {
  /** The wrapped iterable, or absent when this one iterates by itself. */
  public final com.google.common.a.Optional<Iterable<E>> a;

  @SuppressWarnings("unchecked")
  protected cr() {
    this.a = (com.google.common.a.Optional<Iterable<E>>) (com.google.common.a.Optional<?>) com.google.common.a.Absent.a;
  }

  protected cr(Iterable<E> iterable) {
    this.a = new com.google.common.a.Present<Iterable<E>>(iterable);
  }

  /** The iterable as a fluent one. */
  @SuppressWarnings("unchecked")
  public static <E> cr<E> a(Iterable<E> iterable) {
    return iterable instanceof cr ? (cr<E>) iterable : new cs<E>(iterable, iterable);
  }

  /** The first element, or absent when there is none; a null first element throws. */
  public final com.google.common.a.bb<E> a() {
    Iterator<E> iterator = iterator();
    return iterator.hasNext()
        ? com.google.common.a.bb.b(iterator.next())
        : com.google.common.a.bb.<E>c(null);
  }

  /** The elements of a, then of b. */
  public static <E> cr<E> a(final Iterable<? extends E> first0, final Iterable<? extends E> second0) {
    return new cr<E>() {
      @Override
      public Iterator<E> iterator() {
        final Iterator<? extends E> first = first0.iterator();
        final Iterator<? extends E> second = second0.iterator();
        return new Iterator<E>() {
          @Override
          public boolean hasNext() {
            return first.hasNext() || second.hasNext();
          }

          @Override
          public E next() {
            return first.hasNext() ? first.next() : second.next();
          }
        };
      }
    };
  }
}

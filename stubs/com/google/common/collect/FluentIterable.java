// Stand-in for Guava's com.google.common.collect.FluentIterable (the maker's utility library, full name).
package com.google.common.collect;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Wraps an iterable so that chained calls build lazy views: filter, transform, limit and concat
 * each wrap their source and do their work only when iterator() is called, while size, contains,
 * toList, toSet and uniqueIndex walk every element on each call.
 */
public abstract class FluentIterable<E> implements Iterable<E> {
  protected FluentIterable() {}

  @SuppressWarnings("unchecked")
  public static <E> FluentIterable<E> from(final Iterable<E> iterable) {
    if (iterable instanceof FluentIterable) {
      return (FluentIterable<E>) iterable;
    }
    if (iterable == null) {
      throw new NullPointerException();
    }
    return new FluentIterable<E>() {
      @Override
      public Iterator<E> iterator() {
        return iterable.iterator();
      }
    };
  }

  public static <E> FluentIterable<E> from(E[] elements) {
    return from(Arrays.asList(elements));
  }

  public static <T> FluentIterable<T> concat(final Iterable<? extends T> a, final Iterable<? extends T> b) {
    return new FluentIterable<T>() {
      @Override
      public Iterator<T> iterator() {
        // Both source iterators are made as soon as iterator() is called; Guava's concatenation
        // asks for the second only after the first is used up.
        final Iterator<? extends T> first = a.iterator();
        final Iterator<? extends T> second = b.iterator();
        return new UnmodifiableIterator<T>() {
          @Override
          public boolean hasNext() {
            return first.hasNext() || second.hasNext();
          }

          @Override
          public T next() {
            return first.hasNext() ? first.next() : second.next();
          }
        };
      }
    };
  }

  public static <E> FluentIterable<E> of() {
    return from(ImmutableList.<E>of());
  }

  @SafeVarargs
  public static <E> FluentIterable<E> of(E element, E... elements) {
    java.util.List<E> list = new java.util.ArrayList<>();
    list.add(element);
    list.addAll(Arrays.asList(elements));
    return from(list);
  }

  @Override
  public String toString() {
    return ImmutableList.copyOf(iterator()).toString();
  }

  public final int size() {
    if (this instanceof Collection) {
      return ((Collection<?>) this).size();
    }
    int size = 0;
    for (Iterator<E> it = iterator(); it.hasNext(); it.next()) {
      size++;
    }
    return size;
  }

  public final boolean contains(Object target) {
    for (E e : this) {
      if (e == null ? target == null : e.equals(target)) {
        return true;
      }
    }
    return false;
  }

  public final FluentIterable<E> append(Iterable<? extends E> other) {
    return concat(this, other);
  }

  @SafeVarargs
  public final FluentIterable<E> append(E... elements) {
    return concat(this, Arrays.asList(elements));
  }

  public final FluentIterable<E> filter(final Predicate<? super E> predicate) {
    if (predicate == null) {
      throw new NullPointerException();
    }
    final FluentIterable<E> source = this;
    return new FluentIterable<E>() {
      @Override
      public Iterator<E> iterator() {
        return Iterators.filter(source.iterator(), predicate);
      }
    };
  }

  public final boolean anyMatch(Predicate<? super E> predicate) {
    return Iterators.indexOf(iterator(), predicate) != -1;
  }

  public final boolean allMatch(Predicate<? super E> predicate) {
    for (E e : this) {
      if (!predicate.apply(e)) {
        return false;
      }
    }
    return true;
  }

  public final <T> FluentIterable<T> transform(final Function<? super E, T> function) {
    if (function == null) {
      throw new NullPointerException();
    }
    final FluentIterable<E> source = this;
    return new FluentIterable<T>() {
      @Override
      public Iterator<T> iterator() {
        return Iterators.transform(source.iterator(), function);
      }
    };
  }

  public final Optional<E> first() {
    Iterator<E> iterator = iterator();
    return iterator.hasNext() ? Optional.of(iterator.next()) : Optional.<E>absent();
  }

  public final FluentIterable<E> skip(int numberToSkip) {
    return from(Iterables.skip(this, numberToSkip));
  }

  public final FluentIterable<E> limit(final int maxSize) {
    if (maxSize < 0) {
      throw new IllegalArgumentException("limit is negative");
    }
    final FluentIterable<E> source = this;
    return new FluentIterable<E>() {
      @Override
      public Iterator<E> iterator() {
        final Iterator<E> iterator = source.iterator();
        return new UnmodifiableIterator<E>() {
          private int count;

          @Override
          public boolean hasNext() {
            return count < maxSize && iterator.hasNext();
          }

          @Override
          public E next() {
            if (!hasNext()) {
              throw new java.util.NoSuchElementException();
            }
            count++;
            return iterator.next();
          }
        };
      }
    };
  }

  public final boolean isEmpty() {
    return !iterator().hasNext();
  }

  public final ImmutableList<E> toList() {
    return ImmutableList.copyOf(iterator());
  }

  public final ImmutableSet<E> toSet() {
    return ImmutableSet.copyOf(iterator());
  }

  public final <K> ImmutableMap<K, E> uniqueIndex(Function<? super E, K> keyFunction) {
    ImmutableMap.Builder<K, E> builder = ImmutableMap.builder();
    for (E e : this) {
      builder.put(keyFunction.apply(e), e);
    }
    return builder.build();
  }
}

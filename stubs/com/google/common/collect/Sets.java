// Stand-in for Guava's com.google.common.collect.Sets (the maker's utility library, full name).
package com.google.common.collect;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Factories for mutable HashSets, presized from an expected count, and for an immutable enum set
 * built through an EnumSet.
 */
public final class Sets {
  private Sets() {}

  @SafeVarargs
  public static <E> HashSet<E> newHashSet(E... elements) {
    return new HashSet<>(Arrays.asList(elements));
  }

  public static <E> HashSet<E> newHashSet(Iterable<? extends E> elements) {
    if (elements instanceof Collection) {
      return new HashSet<E>((Collection<? extends E>) elements);
    }
    return newHashSet(elements.iterator());
  }

  public static <E> HashSet<E> newHashSet(Iterator<? extends E> elements) {
    HashSet<E> set = new HashSet<>();
    while (elements.hasNext()) {
      set.add(elements.next());
    }
    return set;
  }

  public static <E> HashSet<E> newHashSetWithExpectedSize(int expectedSize) {
    if (expectedSize < 0) {
      throw new IllegalArgumentException("expectedSize cannot be negative but was: " + expectedSize);
    }
    return new HashSet<>(expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f));
  }

  /** An unchangeable set of the enum constants, in their declaration order. */
  public static <E extends Enum<E>> ImmutableSet<E> immutableEnumSet(Iterable<E> elements) {
    Iterator<E> iterator = elements.iterator();
    if (!iterator.hasNext()) {
      return ImmutableSet.of();
    }
    java.util.EnumSet<E> set = java.util.EnumSet.of(iterator.next());
    while (iterator.hasNext()) {
      set.add(iterator.next());
    }
    return ImmutableSet.copyOf(set);
  }
}

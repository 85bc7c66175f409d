// Stand-in for Guava's com.google.common.base.Optional (the maker's utility library, full name).
package com.google.common.base;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

public abstract class Optional<T> implements Serializable {
  Optional() {}

  @SuppressWarnings("unchecked")
  public static <T> Optional<T> absent() {
    return (Optional<T>) Absent.INSTANCE;
  }

  public static <T> Optional<T> of(T reference) {
    return new Present<T>(Preconditions.checkNotNull(reference));
  }

  public static <T> Optional<T> fromNullable(T nullableReference) {
    return nullableReference == null ? Optional.<T>absent() : new Present<T>(nullableReference);
  }

  public abstract boolean isPresent();

  public abstract T get();

  public abstract T or(T defaultValue);

  public abstract Optional<T> or(Optional<? extends T> secondChoice);

  public abstract T or(Supplier<? extends T> supplier);

  public abstract T orNull();

  public abstract Set<T> asSet();

  public abstract <V> Optional<V> transform(Function<? super T, V> function);

  @Override
  public abstract boolean equals(Object object);

  @Override
  public abstract int hashCode();

  @Override
  public abstract String toString();
}

final class Absent<T> extends Optional<T> {
  static final Absent<Object> INSTANCE = new Absent<Object>();

  private Absent() {}

  @Override public boolean isPresent() { return false; }

  @Override public T get() {
    throw new IllegalStateException("Optional.get() cannot be called on an absent value");
  }

  @Override public T or(T defaultValue) {
    return Preconditions.checkNotNull(defaultValue, "use Optional.orNull() instead of Optional.or(null)");
  }

  @SuppressWarnings("unchecked")
  @Override public Optional<T> or(Optional<? extends T> secondChoice) {
    return (Optional<T>) Preconditions.checkNotNull(secondChoice);
  }

  @Override public T or(Supplier<? extends T> supplier) {
    return Preconditions.checkNotNull(supplier.get(),
        "use Optional.orNull() instead of a Supplier that returns null");
  }

  @Override public T orNull() { return null; }

  @Override public Set<T> asSet() { return Collections.emptySet(); }

  @Override public <V> Optional<V> transform(Function<? super T, V> function) {
    Preconditions.checkNotNull(function);
    return Optional.absent();
  }

  /**
   * Equality is by identity with the one shared instance, but unlike Guava's Absent this class has
   * no readResolve, so an absent value read back through Java serialization is a second instance
   * and does not equal Optional.absent().
   */
  @Override public boolean equals(Object object) { return object == this; }

  @Override public int hashCode() { return 0x79a31aac; }

  @Override public String toString() { return "Optional.absent()"; }
}

final class Present<T> extends Optional<T> {
  private final T reference;

  Present(T reference) {
    this.reference = reference;
  }

  @Override public boolean isPresent() { return true; }

  @Override public T get() { return reference; }

  @Override public T or(T defaultValue) {
    Preconditions.checkNotNull(defaultValue, "use Optional.orNull() instead of Optional.or(null)");
    return reference;
  }

  @Override public Optional<T> or(Optional<? extends T> secondChoice) {
    Preconditions.checkNotNull(secondChoice);
    return this;
  }

  @Override public T or(Supplier<? extends T> supplier) {
    Preconditions.checkNotNull(supplier);
    return reference;
  }

  @Override public T orNull() { return reference; }

  @Override public Set<T> asSet() { return Collections.singleton(reference); }

  @Override public <V> Optional<V> transform(Function<? super T, V> function) {
    return new Present<V>(Preconditions.checkNotNull(function.apply(reference),
        "the Function passed to Optional.transform() must not return null."));
  }

  @Override public boolean equals(Object object) {
    return object instanceof Present && reference.equals(((Present<?>) object).reference);
  }

  @Override public int hashCode() { return 0x598df91c + reference.hashCode(); }

  @Override public String toString() { return "Optional.of(" + reference + ")"; }
}

/*
 * Holds two Guava Optionals as an OptionalPair with value semantics: equality compares both
 * Optionals, through the getters, against any OptionalPair, and the hash mixes the two Optional
 * hashes.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.base.Optional;

final class AtLeastOnePair<A, B> extends OptionalPair<A, B> {
  private final Optional<A> first;
  private final Optional<B> second;

  AtLeastOnePair(Optional<A> first, Optional<B> second) {
    this.first = first;
    this.second = second;
  }

  @Override
  final Optional<A> getFirstOptional() {
    return first;
  }

  @Override
  final Optional<B> getSecondOptional() {
    return second;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(first);
    String valueOf2 = String.valueOf(second);
    // The capacity is only a size hint; 27 counts the fixed characters of "AtLeastOne{first=", ",
    // second=" and "}" (17 + 9 + 1).
    return new StringBuilder((valueOf.length() + 27) + String.valueOf(valueOf2).length())
        .append("AtLeastOne{first=").append(valueOf).append(", second=").append(valueOf2).append("}").toString();
  }

  @Override
  public final boolean equals(Object obj) {
    boolean z = true;
    if (obj != this) {
      // Any OptionalPair subclass is accepted, so it compares equal when its two Optionals match
      // this pair's.
      if (obj instanceof OptionalPair) {
        OptionalPair optionalPair = (OptionalPair) obj;
        if (!(this.first.equals(optionalPair.getFirstOptional()) && this.second.equals(optionalPair.getSecondOptional()))) {
          z = false;
        }
      } else {
        z = false;
      }
    }
    return z;
  }

  @Override
  public final int hashCode() {
    // The result is ((h1 ^ 1000003) * 1000003) ^ h2, where h1 and h2 are the two Optional hashes;
    // the final multiplication by 1 leaves it unchanged.
    return (((this.first.hashCode() ^ 1000003) * 1000003) ^ this.second.hashCode()) * 1;
  }
}

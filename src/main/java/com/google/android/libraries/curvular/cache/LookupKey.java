/*
 * Strong, mutable key used to probe WeakIdentityMap's entries, with hashing and equality that
 * match WeakIdentityKey for the same referent.
 */
package com.google.android.libraries.curvular.cache;

import javax.annotation.Nullable;

final class LookupKey<K> implements KeyReference<K> {
  public K referent;

  @Override
  @Nullable
  public final K get() {
    return this.referent;
  }

  @Override
  public final int hashCode() {
    // The identity hash matches the hash WeakIdentityKey stored, so the probe finds the entry's
    // slot; a null referent hashes to 0.
    return System.identityHashCode(this.referent);
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    return (this == obj) || (((obj instanceof KeyReference)) && (WeakIdentityMap.sameReferent(this, (KeyReference)obj)));
  }
}

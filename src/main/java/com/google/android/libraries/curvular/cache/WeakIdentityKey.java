/*
 * Weak, identity-compared map key that can still be found after its referent is collected, so that
 * it can remove itself from the map holding it.
 */
package com.google.android.libraries.curvular.cache;

import java.lang.ref.WeakReference;
import java.util.Map;

import javax.annotation.Nullable;

final class WeakIdentityKey<K> extends WeakReference<K> implements Cleanable, KeyReference<K> {
  private final int identityHash;
  private final Map<?, ?> registry;

  public WeakIdentityKey(K referent, Map<?, ?> registry) {
    super(referent, WeakIdentityMap.garbageQueue);
    // Captured now because the referent may be cleared before removal, yet the hash must still
    // lead to the entry.
    this.identityHash = System.identityHashCode(referent);
    this.registry = registry;
  }

  @Override
  public final void cleanup() {
    synchronized (this.registry) {
      this.registry.remove(this);
    }
  }

  @Override
  public final int hashCode() {
    return this.identityHash;
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    // Once the referent is cleared, sameReferent is false, so only the identity test lets
    // cleanup's remove match this key.
    return (this == obj) || (((obj instanceof KeyReference)) && (WeakIdentityMap.sameReferent(this, (KeyReference)obj)));
  }
}

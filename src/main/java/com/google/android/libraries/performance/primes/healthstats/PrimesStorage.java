/*
 * Wraps the given SharedPreferences in a PersistStorage that is created once and exposed through
 * the store field.
 */
package com.google.android.libraries.performance.primes.healthstats;

import android.content.SharedPreferences;

import com.google.android.libraries.performance.primes.storage.PersistStorage;

public final class PrimesStorage {
   public final PersistStorage store;

   public PrimesStorage(SharedPreferences preferences) {
      this.store = new PersistStorage(preferences);
   }
}

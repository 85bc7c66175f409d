/*
 * Holds what a cache load returned: the value or null, a fresh flag and an int status.
 */
package com.google.android.apps.gmm.cache;

import com.google.ag.df;

public final class CacheResult<T extends df> {
  public final T value;
  public final boolean fresh;
  public final int status;

  public CacheResult(T value, boolean fresh, int status) {
    this.value = value;
    this.fresh = fresh;
    this.status = status;
  }
}

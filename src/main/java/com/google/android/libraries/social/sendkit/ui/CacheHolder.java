/*
 * Mutable pair of the current account and its per-key ContactCache instances.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.util.SparseArray;

final class CacheHolder {
  public SparseArray<ContactCache> cachesByKey;
  public String account;
}

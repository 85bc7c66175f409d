package com.google.android.apps.gmm.passiveassist.model;

/**
 * Represents the state of the data store.
 */
final class DataStoreState {

  /** Initial state, prior to loading cache. */
  public static final int INITIAL = 1;

  /** State while the cache is being loaded into memory. */
  public static final int LOADING = 2;

  /** State when cache has become ready after loading. */
  public static final int READY = 3;
}

package com.google.android.libraries.social.sendkit.core;

import android.util.SparseArray;

/**
 * The state of the registry
 */
public final class RegistryState {
  // The account the cached backends belong to.
  public String account;
  // Backends keyed by type, or null
  public SparseArray<SendKitBackend> backends;

  /**
   * Both fields stay null until BackendRegistry.getBackend first runs.
   */
  RegistryState() {}
}

/*
 * Abstract value bundling a State, a CacheOptions config, a CoverageLevel mode and an enabled
 * flag; SyncStateBuilder is its fluent builder.
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.android.libraries.social.affinity.CacheOptions;
import com.google.android.libraries.social.affinity.CoverageLevel;
import com.google.android.libraries.social.autocomplete.affinity.State;

public abstract class SyncState {
  public abstract State getState();

  public abstract CacheOptions getConfig();

  public abstract boolean isEnabled();

  public abstract CoverageLevel getMode();

}

/*
 * Abstract fluent builder for SyncState whose setters return the builder. getOptionalConfigs
 * exposes the config through a Guava Optional, so a caller can check whether it is set before
 * build().
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.android.libraries.social.affinity.CacheOptions;
import com.google.android.libraries.social.affinity.CoverageLevel;
import com.google.android.libraries.social.autocomplete.affinity.State;

// Builder for sync state.
public abstract class SyncStateBuilder {

  public abstract SyncStateBuilder setMode(CoverageLevel mode);

  public abstract SyncStateBuilder setState(State state);

  public abstract SyncStateBuilder setConfig(CacheOptions config);

  public abstract SyncStateBuilder setEnabled(boolean enabled);

  public abstract com.google.common.base.Optional<CacheOptions> getOptionalConfigs();

  public abstract SyncState build();

}

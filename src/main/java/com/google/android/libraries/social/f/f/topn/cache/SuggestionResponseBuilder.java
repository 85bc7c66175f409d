/*
 * Abstract builder for SuggestionResponse. Each setter returns the builder so calls chain, and
 * build produces the response. SuggestionResponse.builder presets completeness, mode and targets.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.affinity.ScoreSnapshot;
import com.google.android.libraries.social.affinity.SyncStatus;
import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.android.libraries.social.autocomplete.core.convert.Target;
import com.google.common.c.en;

public abstract class SuggestionResponseBuilder {

  SuggestionResponseBuilder() {
  }

  public abstract SuggestionResponse build();

  /**
   * Takes a boxed Long, matching the nullable getElapsedMillis.
   */
  public abstract SuggestionResponseBuilder setElapsedMillis(Long ms);

  public abstract SuggestionResponseBuilder setSource(ScoreSnapshot request);

  public abstract SuggestionResponseBuilder setComplete(boolean complete);

  public abstract SuggestionResponseBuilder setMode(SyncStatus mode);

  public abstract SuggestionResponseBuilder setTargets(en<Target> targets);

  public abstract SuggestionResponseBuilder setStatus(SyncStatus2 status);

  public abstract SuggestionResponseBuilder setResults(en<CacheSnapshot> results);
}

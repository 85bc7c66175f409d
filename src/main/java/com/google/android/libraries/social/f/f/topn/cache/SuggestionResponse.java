/*
 * Holds the result of one suggestion request: the source snapshot, targets, cache results, status,
 * an optional elapsed time, a completeness flag and a sync mode. Instances come from builder(),
 * which presets the fields callers usually leave alone.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.affinity.ConnectionState;
import com.google.android.libraries.social.affinity.CoverageState;
import com.google.android.libraries.social.affinity.ScoreSnapshot;
import com.google.android.libraries.social.affinity.SyncStatus;
import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.autocomplete.affinity.SyncStatusBuilder;
import com.google.android.libraries.social.affinity.WaitState;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.android.libraries.social.autocomplete.core.convert.Target;
import com.google.common.c.en;

public abstract class SuggestionResponse {

  static {
    builder()
        .setSource(ScoreSnapshot.EMPTY)
        .setResults(en.c())
        .setStatus(SyncStatus2.FAILED_UNKNOWN)
        .build();
  }

  SuggestionResponse() {
  }

  public abstract ScoreSnapshot getSource();

  public abstract en<Target> getTargets();

  public abstract en<CacheSnapshot> getResults();

  public abstract SyncStatus2 getStatus();

  /**
   * Nullable, unlike the other getters.
   */
  @f.a.a_2 public abstract Long getElapsedMillis();

  public abstract boolean isComplete();

  public abstract SyncStatus getMode();

  /**
   * Presets the builder to incomplete, full coverage, connected, did-not-wait and an en.c() target
   * list. Source, results and status are left for the caller to set.
   */
  public static SuggestionResponseBuilder builder() {
    return new SuggestionResponseBuilderImpl()
        .setComplete(false)
        .setMode(new SyncStatusBuilder()
            .setCoverageState(CoverageState.FULL)
            .setConnectionState(ConnectionState.CONNECTED)
            .setWaitState(WaitState.DID_NOT_WAIT_FOR_RESULTS)
            .build())
        .setTargets(en.c());
  }
}

/*
 * Builds a versioned file cache named "last_seen_status" in the app's files directory, with the
 * default transit system details message as its prototype, for the injected constructor. It then
 * hands the cache to a private constructor whose body is empty, so this object holds no state.
 */
package com.google.android.apps.gmm.directions.transitsystem.selection;

import android.app.Application;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.cache.CacheLocation;
import com.google.android.apps.gmm.cache.VersionedFileCache;
import com.google.android.apps.gmm.directions.transitsystem.api.TransitEvent;
import com.google.android.apps.gmm.directions.transitsystem.proto.TransitSystemDetails;

import java.util.concurrent.Executor;

/**
 * Creates a file-backed cache for the last seen transit status. The cache is not kept.
 */
public final class TransitStatusStore implements TransitEvent {
  @f.b.a_2
  public TransitStatusStore(Application application, Executor executor) {
    this(new VersionedFileCache<>(
        (dp) TransitSystemDetails.DEFAULT_INSTANCE.a(br.d, null),
        application,
        CacheLocation.FILES_DIR,
        "last_seen_status",
        executor));
  }

  private TransitStatusStore(VersionedFileCache<TransitSystemDetails> statusStore) {}
}

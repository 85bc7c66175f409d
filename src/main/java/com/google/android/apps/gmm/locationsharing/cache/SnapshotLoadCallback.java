/*
 * Turns a loaded Batch into a map from optional account to parsed model and passes it to the
 * wrapped callback once on each path that returns normally. A null batch, or one whose start time
 * is too old, yields an empty map. Otherwise an entry is kept only if its time is recent enough,
 * its account (when named) is known to the account manager, and its value parses.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.ag.df;
import com.google.android.apps.gmm.locationsharing.proto.Batch;
import com.google.android.apps.gmm.locationsharing.proto.Entry;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.ex;

final class SnapshotLoadCallback implements com.google.common.a.ca {
  private final SnapshotCache owner;
  private final com.google.common.a.ca callback;

  SnapshotLoadCallback(SnapshotCache snapshotCache, com.google.common.a.ca callback) {
    this.owner = snapshotCache;
    this.callback = callback;
  }

  @Override
  public final void a(Object o) {
    SnapshotCache cache = this.owner;
    com.google.common.a.ca callback = this.callback;
    Batch batch = (Batch) o;
    ThreadType.BACKGROUND_THREADPOOL.checkCurrentThread(true);
    ex mappingBuilder = new ex<>();

    // A missing batch is reported as an empty map, not as an error.
    if (batch == null) {
      callback.a(mappingBuilder.a());
      return;
    }

    // A null or zero MAX_AGE leaves the start time unmoved before it is compared with now.
    org.b.a.u batchStartTime = new org.b.a.u(batch.startTime);
    org.b.a.ag duration = SnapshotCache.MAX_AGE;
    if (duration != null) {
      long durationMillis = duration.b();
      if (durationMillis != 0L) {
        long shiftedMillis = org.b.a.b.aa.c.a(batchStartTime.a, durationMillis, 1);
        if (shiftedMillis != batchStartTime.a) {
          batchStartTime = new org.b.a.u(shiftedMillis);
        }
      }
    }

    long now = cache.clock.b();
    // The whole batch is discarded when the moved start time is before now, even if entries inside
    // it were written later.
    if (batchStartTime.c() < now) {
      callback.a(mappingBuilder.a());
      return;
    }

    for (int i = 0; i < batch.entries.size(); ++i) {
      Entry entry = batch.entries.get(i);

      // Same age test for each entry: a stale entry is skipped and the remaining entries are still
      // read.
      org.b.a.u entryTime = new org.b.a.u(entry.time);
      org.b.a.ag snapshotCacheMaxAge = SnapshotCache.MAX_AGE;
      if (snapshotCacheMaxAge != null) {
        long maxAgeMillis = snapshotCacheMaxAge.b();
        if (maxAgeMillis != 0L) {
          long shiftedMillis = org.b.a.b.aa.c.a(entryTime.a, maxAgeMillis, 1);
          if (shiftedMillis != entryTime.a) {
            entryTime = new org.b.a.u(shiftedMillis);
          }
        }
      }

      long entryNow = cache.clock.b();
      if (entryTime.c() < entryNow) {
        continue;
      }

      com.google.common.base.Optional mayTheyPlease = com.google.common.base.Optional.absent();
      // Name bit 2 marks an entry saved for an account. An unnamed entry maps to
      // Optional.absent().
      if ((entry.kind & 2) == 2) {
        AccountId accountId = cache.accountManager.getAccount(entry.name);
        // An entry whose name the account manager no longer resolves is dropped, not mapped to
        // absent.
        if (accountId == null) {
          continue;
        } else {
          if (accountId == null) {
            throw new NullPointerException();
          }
          mayTheyPlease = com.google.common.base.Optional.of(accountId);
        }
      }

      df model;
      try {
        // A value that fails to parse is logged and skipped, and the load does not fail.
        model = (df) cache.parser.a(entry.value);
      } catch (com.google.ag.cf exception) {
        Logger.logMessage("Failed to parse model state");
        continue;
      }

      try {
        // An IllegalArgumentException from adding the pair is reported, and the loop goes on to
        // the next entry.
        mappingBuilder.a(mayTheyPlease, model);
      } catch (IllegalArgumentException exception) {
        Logger.report(exception);
      }
    }

    callback.a(mappingBuilder.a());
  }
}

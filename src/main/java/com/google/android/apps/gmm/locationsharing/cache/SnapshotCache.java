/*
 * Persists a map from optional account to model M as a single Batch in a VersionedFileCache and
 * reads it back. saveSnapshots encodes each account's model as an Entry stamped with the current
 * time, then writes the batch with its own start time. loadSnapshots runs a LoadTask on the
 * store's executor with a SnapshotLoadCallback, which drops stale batches and entries and parses
 * the rest with parser. The clock, accountManager and parser fields are public so that the
 * callback can reach them.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import android.app.Application;

import com.google.ag.df;
import com.google.ag.dp;
import com.google.android.apps.gmm.cache.CacheLocation;
import com.google.android.apps.gmm.cache.LoadTask;
import com.google.android.apps.gmm.cache.VersionedFileCache;
import com.google.android.apps.gmm.locationsharing.api.SharingItem;
import com.google.android.apps.gmm.locationsharing.proto.Batch;
import com.google.android.apps.gmm.locationsharing.proto.BatchBuilder;
import com.google.android.apps.gmm.locationsharing.proto.Entry;
import com.google.android.apps.gmm.locationsharing.proto.EntryBuilder;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.base.Optional;
import com.google.common.c.ev;

import java.util.concurrent.Executor;

import org.b.a.n;

public class SnapshotCache<M extends df, T extends SharingItem> {
  private static final com.google.common.h.c_2 LOG =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/locationsharing/h/ae");
  /**
   * Age limit that SnapshotLoadCallback applies both to the batch start time and to each entry
   * time.
   */
  public static final n MAX_AGE = n.a(30L);

  private final VersionedFileCache<Batch> store;

  public final com.google.android.libraries.d.a_2 clock;
  public final AccountManager2 accountManager;
  public final dp<M> parser;

  /**
   * Rewrites name from the UPPER_CAMEL form to LOWER_UNDERSCORE when the two formats differ, which
   * they always do here, and places it in the ls_%s_cache.pb pattern.
   */
  public static String getCacheFileName(String name) {
    com.google.common.a.g_2 sourceFormat = com.google.common.a.g_2.UPPER_CAMEL;
    com.google.common.a.g_2 targetFormat = com.google.common.a.g_2.LOWER_UNDERSCORE;
    if (targetFormat == null) {
      throw new NullPointerException();
    }
    String componentName =
        targetFormat != sourceFormat ? sourceFormat.a(targetFormat, name) : name;
    return String.format("ls_%s_cache.pb", componentName);
  }

  public SnapshotCache(Application application, Executor executor,
      com.google.android.libraries.d.a_2 clock, AccountManager2 accountManager, String name,
      dp<M> parser) {
    this.clock = clock;
    this.accountManager = accountManager;
    this.parser = parser;

    // The store is created with a Batch parser under CacheLocation.LOCATIONS and uses the name
    // given to this constructor as it stands.
    this.store =
        new VersionedFileCache<>((dp) Batch.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
        application, CacheLocation.LOCATIONS, name, executor);
  }

  final void loadSnapshots(com.google.common.a.ca<ev<Optional<AccountId>, M>> callback) {
    VersionedFileCache<Batch> store = this.store;
    SnapshotLoadCallback loadCallback = new SnapshotLoadCallback(this, callback);
    // Returns before loading finishes. SnapshotLoadCallback checks that it is running on the
    // background thread pool before it builds the map for callback.
    store.executor.execute(new LoadTask(store, loadCallback));
  }

  final void saveSnapshots(ev<Optional<AccountId>, M> snapshots) {
    BatchBuilder batchBuilder =
        (BatchBuilder) (com.google.ag.bl) Batch.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    for (Optional<AccountId> account : snapshots.keySet()) {
      EntryBuilder entryBuilder =
          (EntryBuilder) (com.google.ag.bl) Entry.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);

      // Each entry gets its own time, which the loader uses with MAX_AGE to drop single stale
      // entries.
      long entryTime = this.clock.b();
      entryBuilder.G();
      Entry timedEntry = (Entry) entryBuilder.b_3;
      timedEntry.kind |= 1;
      timedEntry.time = entryTime;

      // Only a present account sets name bit 2. An absent key leaves that bit unset, and
      // SnapshotLoadCallback reads it back as Optional.absent().
      if (account.isPresent()) {
        String kind = ((AccountId) account.get()).gaiaId;
        // An account without a gaia id aborts the whole save with UnsupportedOperationException.
        if (kind == null) {
          throw new UnsupportedOperationException();
        }

        entryBuilder.G();
        Entry namedEntry = (Entry) entryBuilder.b_3;
        if (kind == null) {
          throw new NullPointerException();
        }
        namedEntry.kind |= 2;
        namedEntry.name = kind;
      }

      // A null model for a listed key also aborts the save.
      M model = snapshots.get(account);
      if (model == null) {
        throw new NullPointerException();
      }

      // Value bit 4 holds the serialized model, which the loader parses with parser.
      com.google.ag.q modelBytes = model.F();
      entryBuilder.G();
      Entry valuedEntry = (Entry) entryBuilder.b_3;
      valuedEntry.kind |= 4;
      valuedEntry.value = modelBytes;

      batchBuilder.G();
      Batch pendingBatch = (Batch) batchBuilder.b_3;
      if (!pendingBatch.entries.a()) {
        pendingBatch.entries = com.google.ag.bk.a(pendingBatch.entries);
      }
      pendingBatch.entries.add((Entry) (com.google.ag.bk) entryBuilder.L());
    }

    // The batch start time is read after all entries are built. The loader drops the whole batch
    // once this time, moved by MAX_AGE, falls before now.
    long savedAt = this.clock.b();
    batchBuilder.G();
    Batch batch = (Batch) batchBuilder.b_3;
    batch.bitField0 |= 1;
    batch.startTime = savedAt;

    store.writeIfLatest((Batch) (com.google.ag.bk) batchBuilder.L());
  }
}

/*
 * Keeps synced personal-place items in the sync_item and sync_corpus tables and converts between
 * those rows and sync protos. loadPlaces reads one corpus's rows and parses them into places, and
 * buildSyncRequest builds an outgoing request carrying each corpus's last sync time.
 * getChangedCorpora runs CollectChangedCorporaTask, which calls syncCorpus once per corpus section
 * of a response to delete or rewrite items and store the new sync time. The public SyncDatabase is
 * shared with tasks such as ClearSyncDataTask and SetSyncTimeTask, which work on the same tables.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import android.app.Application;
import android.content.ContentValues;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.map.geometry.CoordinateParser;
import com.google.android.apps.gmm.personalplaces.alias.PendingFlag;
import com.google.android.apps.gmm.personalplaces.alias.PersonalPlacesException;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceKind;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.c.ob;
import com.google.common.c.ou;
import com.google.sync.proto.api.messages.AliasOptionsProto;
import com.google.sync.proto.api.messages.AliasOptionsProtoBuilder;
import com.google.sync.proto.api.messages.CorpusOptionsProto;
import com.google.sync.proto.api.messages.CorpusOptionsProtoBuilder;
import com.google.sync.proto.api.messages.CorpusProtoType;
import com.google.sync.proto.api.messages.CorpusSyncRequestProto;
import com.google.sync.proto.api.messages.CorpusSyncRequestProtoBuilder;
import com.google.sync.proto.api.messages.CorpusSyncResponseProto;
import com.google.sync.proto.api.messages.SyncItemProto;
import com.google.sync.proto.api.messages.SyncItemResponseProto;
import com.google.sync.proto.api.messages.SyncRequestProto;
import com.google.sync.proto.api.messages.SyncRequestProtoBuilder;
import com.google.sync.proto.api.messages.SyncResponseProto;

import java.util.List;
import java.util.Set;

/** Stores synced personal place items and builds and applies sync requests. */
public class SyncStore {

    private static final com.google.common.h.c_2 logger =
            com.google.common.h.c_2.a("com/google/android/apps/gmm/personalplaces/e/at");

    /**
     * Public so tasks and other classes in the package use the same SyncDatabase; every read and
     * write here goes through it.
     */
    public final SyncDatabase database;
    private final Application application;

    @f.b.a_2
    public SyncStore(Application application) {
        // The injected constructor creates its own SyncDatabase for the application, while the
        // private one takes both as given.
        this(application, new SyncDatabase(application));
    }

    private SyncStore(Application application, SyncDatabase database) {
        this.application = application;
        this.database = database;
    }

    static {
        SyncStore.class.getSimpleName();
    }

    /** The corpora synced through this store. */
    public static final gb<PlaceKind<?>> allCorpora =
            new ou<PlaceKind<?>>(PlaceKind.ALIAS_KIND);

    // Utility to parse a place from a sync proto, suppressing any runtime exceptions.
    @f.a.a_2
    private static <T extends ListItem<T>> T parsePlace(PlaceKind<T> corpus, SyncItemProto proto) {
        // Any RuntimeException from parseAlias is reported through Logger and turned into null, so
        // one bad stored item cannot stop a whole corpus from loading; callers must check for
        // null.
        try {
            return corpus.parseAlias(proto);
        } catch (RuntimeException e) {
            Logger.report(e);
            return null;
        }
    }

    /**
     * Reads every stored row of the corpus's proto type and keeps, in database order, each place
     * that parses and for whose getName(application) bf.a is false. A null corpus is logged, and a
     * PlacesLoadException is swallowed; both return the en.c() value instead of throwing.
     */
    final <T extends ListItem<T>> en<T> loadPlaces(PlaceKind<T> corpus) {
        if (corpus == null) {
            Logger.logMessage("corpus is null.");
            return en.c();
        }
        try {
            List<ContributionsTabController> storedItems = database.getItems(corpus.getProtoType());
            eh<T> builder = en.g();
            for (ContributionsTabController protoHolder : storedItems) {
                T place = parsePlace(corpus, protoHolder.place);
                if (place != null && !bf.a(place.getName(application))) {
                    builder.b(place);
                }
            }
            return (en<T>) builder.a();
        } catch (PlacesLoadException e) {
            return en.c();
        }
    }

    /**
     * Builds a request with enabled set to true and one CorpusSyncRequestProto per selected
     * corpus, in the set's iteration order. Each entry carries the corpus number, its last sync
     * time and, when given, the pagination token, and the PLACE_ALIASES entry also gets alias
     * options.
     */
    final SyncRequestProto buildSyncRequest(Set<PlaceKind<?>> corpora, boolean onlyUnsyncedCorpora,
            @f.a.a_2 String paginationToken) {
        SyncRequestProtoBuilder requestBuilder =
                (SyncRequestProtoBuilder) SyncRequestProto.DEFAULT_INSTANCE.a(br.e, null);
        requestBuilder.G();
        SyncRequestProto request = (SyncRequestProto) requestBuilder.b_3;
        request.bitField0 |= 1;
        request.enabled = true;
        for (PlaceKind<?> corpus : corpora) {
            // When the read fails, this default of 0 is also what gets sent as the corpus's
            // lastSyncTime.
            long syncTime = 0L;
            try {
                syncTime = database.getLastSyncTime(corpus.getProtoType());
            } catch (PlacesLoadException e) {
                // An unreadable sync time counts as never synced.
            }
            // With onlyUnsyncedCorpora true, a corpus last synced at 1500 is left out while one at
            // 0 is requested; with it false, every corpus is requested.
            if (!onlyUnsyncedCorpora || syncTime == 0L) {
                CorpusSyncRequestProtoBuilder entryBuilder =
                        (CorpusSyncRequestProtoBuilder) CorpusSyncRequestProto.DEFAULT_INSTANCE.a(br.e, null);
                CorpusProtoType protoType = corpus.getProtoType();
                entryBuilder.G();
                CorpusSyncRequestProto entryProto = (CorpusSyncRequestProto) entryBuilder.b_3;
                if (protoType == null) {
                    throw new NullPointerException();
                }
                // Bits 1, 2, 4 and 8 of bitField0 go with corpus, lastSyncTime, paginationToken
                // and corpusOptions, so an entry with all four set ends at 15.
                entryProto.bitField0 |= 1;
                entryProto.corpus = protoType.number;
                entryBuilder.G();
                entryProto = (CorpusSyncRequestProto) entryBuilder.b_3;
                entryProto.bitField0 |= 2;
                entryProto.lastSyncTime = syncTime;
                // A non-null token is copied into every selected corpus entry, not only one.
                if (paginationToken != null) {
                    entryBuilder.G();
                    entryProto = (CorpusSyncRequestProto) entryBuilder.b_3;
                    if (paginationToken == null) {
                        throw new NullPointerException();
                    }
                    entryProto.bitField0 |= 4;
                    entryProto.paginationToken = paginationToken;
                }
                // Only the PLACE_ALIASES entry gets options: includeAliases true and
                // includeDeleted false, each with its own bit (1 and 2), wrapped as options case
                // 1.
                if (corpus.getProtoType() == CorpusProtoType.PLACE_ALIASES) {
                    CorpusOptionsProtoBuilder detailBuilder =
                            (CorpusOptionsProtoBuilder) CorpusOptionsProto.DEFAULT_INSTANCE.a(br.e, null);
                    AliasOptionsProtoBuilder aliasBuilder =
                            (AliasOptionsProtoBuilder) AliasOptionsProto.DEFAULT_INSTANCE.a(br.e, null);
                    aliasBuilder.G();
                    AliasOptionsProto aliasOptions = (AliasOptionsProto) aliasBuilder.b_3;
                    aliasOptions.bitField0 |= 1;
                    aliasOptions.includeAliases = true;
                    aliasBuilder.G();
                    aliasOptions = (AliasOptionsProto) aliasBuilder.b_3;
                    aliasOptions.bitField0 |= 2;
                    aliasOptions.includeDeleted = false;
                    detailBuilder.G();
                    CorpusOptionsProto corpusOptions = (CorpusOptionsProto) detailBuilder.b_3;
                    corpusOptions.options = (bk) aliasBuilder.L();
                    corpusOptions.optionsCase = 1;
                    CorpusOptionsProto builtOptions = (CorpusOptionsProto) detailBuilder.L();
                    entryBuilder.G();
                    entryProto = (CorpusSyncRequestProto) entryBuilder.b_3;
                    if (builtOptions == null) {
                        throw new NullPointerException();
                    }
                    entryProto.corpusOptions = builtOptions;
                    entryProto.bitField0 |= 8;
                }
                requestBuilder.G();
                request = (SyncRequestProto) requestBuilder.b_3;
                if (!request.corpusRequests.a()) {
                    request.corpusRequests = bk.a(request.corpusRequests);
                }
                // An entry is appended only after all of its fields, including corpus options,
                // have been set.
                request.corpusRequests.add((CorpusSyncRequestProto) entryBuilder.L());
            }
        }
        return (SyncRequestProto) requestBuilder.L();
    }

    /**
     * Runs CollectChangedCorporaTask through database.executeTask and returns the corpora it
     * reports as changed. A PlacesLoadException from any section gives ob.a, dropping the corpora
     * collected so far, while a PersonalPlacesException from a set pending flag propagates.
     */
    final Set<PlaceKind<?>> getChangedCorpora(SyncResponseProto response, PendingFlag pending)
            throws PersonalPlacesException {
        CollectChangedCorporaTask task = new CollectChangedCorporaTask(this, response, pending);
        Set changedCorpora;
        try {
            changedCorpora = (Set) database.executeTask(task);
        } catch (PlacesLoadException e) {
            changedCorpora = ob.a;
        }
        return changedCorpora;
    }

    /**
     * Applies one corpus section and returns whether an external refresh is needed. A section with
     * bit 8 of bitField0 set returns false with no writes at all. Otherwise each item with bit 2
     * set is cleared by merge key and then removed or rewritten in sync_item, the pending flag is
     * checked after every item, and the corpus's sync time is stored last.
     */
    final boolean syncCorpus(PlaceKind<?> corpus, CorpusSyncResponseProto corpusSyncResponse, PendingFlag pending)
            throws PlacesLoadException, PersonalPlacesException {
        if ((corpusSyncResponse.bitField0 & 8) == 8) {
            corpus.getProtoType();
            return false;
        }
        int newItemCount = corpusSyncResponse.items.size();
        boolean needExternalRefresh;
        // The starting flag comes from counts taken before any write: a replaceAll section (bit
        // 0x10 set and replaceAll true) checks countItems with false, a section with items checks
        // it with true, and an empty section starts false.
        if ((corpusSyncResponse.bitField0 & 0x10) == 0x10
                && corpusSyncResponse.replaceAll) {
            needExternalRefresh = database.countItems(corpus.getProtoType(), false) > 0;
        } else if (newItemCount > 0) {
            needExternalRefresh = database.countItems(corpus.getProtoType(), true) > 0;
        } else {
            needExternalRefresh = false;
        }
        for (int i = 0; i < newItemCount; ++i) {
            SyncItemResponseProto deletedItem = corpusSyncResponse.items.get(i);
            // Only items with bit 2 of bitField0 set are applied; the others are passed over but
            // still reach the pending check.
            if ((deletedItem.bitField0 & 2) == 2) {
                SyncItemProto existingRemoteItemProto = deletedItem.item;
                // A missing item is read as DEFAULT_INSTANCE, so the field reads below need no
                // null check.
                existingRemoteItemProto = existingRemoteItemProto != null
                        ? existingRemoteItemProto : SyncItemProto.DEFAULT_INSTANCE;
                // The merge key counts only when bit 0x10 marks it present; a zero key deletes
                // nothing here, and the new row stores 0 as its merge_key.
                long mergeKey = (existingRemoteItemProto.bitField0 & 0x10) == 0x10
                        ? existingRemoteItemProto.mergeKey : 0L;
                if (mergeKey != 0L) {
                    database.deleteMergeKey(corpus.getProtoType(), mergeKey);
                }
                String keyString = existingRemoteItemProto.keyString;
                // isUnaliased chooses the path: true deletes the row with this corpus number and
                // key string, and false writes a new row with the same corpus and key.
                if (corpus.isUnaliased(existingRemoteItemProto)) {
                    // Remove this item from the corpus.
                    try {
                        // A failed delete is passed over and the loop goes on, whereas a failed
                        // write below throws.
                        database.getDatabase(true).delete(
                                "sync_item",
                                "corpus = ? AND key_string = ?",
                                new String[] {Integer.toString(corpus.getProtoType().number), keyString});
                    } catch (PlacesLoadException e) {
                        // Ignore.
                    }
                } else {
                    // Store the new copy.
                    long timestamp = corpus.getAliasId(existingRemoteItemProto);
                    ContributionsTabController protoHolder = new ContributionsTabController();
                    protoHolder.corpus = corpus.getProtoType();
                    protoHolder.keyString = keyString;
                    // The timestamp column takes getAliasId's value for this item.
                    protoHolder.timestamp = timestamp;
                    protoHolder.mergeKey = mergeKey;
                    PlaceKind.getDefaultFeatureFingerprint();
                    // featureFingerprint is null on this path, so the feature_fprint column is
                    // never put for rows written here.
                    protoHolder.featureFingerprint = null;
                    CoordinateParser latLng = corpus.getLatLng(existingRemoteItemProto);
                    // Both coordinates stay null when getLatLng returns null, which leaves the
                    // latitude and longitude columns out of the row.
                    protoHolder.latitude = latLng != null ? Integer.valueOf(latLng.latitude) : null;
                    protoHolder.longitude = latLng != null ? Integer.valueOf(latLng.longitude) : null;
                    // Rows written from a sync response are stored with is_local false.
                    protoHolder.isLocal = false;
                    protoHolder.place = existingRemoteItemProto;
                    byte[] itemBytes = protoHolder.place.G();
                    ContentValues values = new ContentValues();
                    values.put("corpus", Integer.valueOf(protoHolder.corpus.number));
                    values.put("key_string", protoHolder.keyString);
                    values.put("timestamp", Long.valueOf(protoHolder.timestamp));
                    values.put("merge_key", Long.valueOf(protoHolder.mergeKey));
                    Long featureFingerprint = protoHolder.featureFingerprint;
                    if (featureFingerprint != null) {
                        values.put("feature_fprint", featureFingerprint);
                    }
                    Integer latitude = protoHolder.latitude;
                    if (latitude != null) {
                        values.put("latitude", latitude);
                    }
                    Integer longitude = protoHolder.longitude;
                    if (longitude != null) {
                        values.put("longitude", longitude);
                    }
                    values.put("is_local", Boolean.valueOf(protoHolder.isLocal));
                    values.put("sync_item", itemBytes);
                    SQLiteDatabase sqlDatabase = database.getDatabase(true);
                    try {
                        sqlDatabase.replaceOrThrow("sync_item", null, values);
                    } catch (SQLException e) {
                        // The SQLException is rethrown as PlacesLoadException, which propagates
                        // out of syncCorpus and ends the current task.
                        throw new PlacesLoadException("Failed to write to database", e);
                    }
                }
                // Any applied item forces a true result whatever the counts said; a corpus whose
                // count check gave false still returns true after one such item.
                needExternalRefresh = true;
            }
            // Because the flag is read after every item, setting it stops the loop before the
            // remaining items and before the sync time below is stored.
            if (pending.pending.get()) {
                throw new PersonalPlacesException();
            }
        }
        long latestSyncTime;
        // The stored time is syncTime when bit 2 marks it present, otherwise 0, and clearSyncTime
        // forces 0 either way; syncTime 1700 with clearSyncTime set stores 0, so buildSyncRequest
        // then treats the corpus as unsynced.
        if ((corpusSyncResponse.bitField0 & 2) == 2) {
            latestSyncTime = corpusSyncResponse.syncTime;
        } else {
            latestSyncTime = 0;
        }
        if (corpusSyncResponse.clearSyncTime) {
            latestSyncTime = 0;
        }
        CorpusProtoType protoType = corpus.getProtoType();
        ContentValues corpusValues = new ContentValues();
        corpusValues.put("corpus", Integer.valueOf(protoType.number));
        corpusValues.put("last_sync_time", Long.valueOf(latestSyncTime));
        SQLiteDatabase sqlDatabase = database.getDatabase(true);
        try {
            // The sync time row is written only after every item succeeded, so an item failure or
            // a pending stop keeps the earlier sync time.
            sqlDatabase.replaceOrThrow("sync_corpus", null, corpusValues);
        } catch (SQLException e) {
            throw new PlacesLoadException("Failed to write to database", e);
        }
        return needExternalRefresh;
    }
}

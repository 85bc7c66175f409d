package com.google.android.apps.gmm.personalplaces.sync;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.apps.gmm.personalplaces.alias.PendingFlag;
import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.CorpusType;
import com.google.android.apps.gmm.personalplaces.corpus.ItemReference;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.ReferenceKind;
import com.google.maps.proto.CorpusSyncResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The local database of the synced corpora: one row for each item of a corpus, with its ids, its
 * serialized form and its sync state (LineSetStore), and the time of each corpus's last sync.
 */
@Singleton
public class PersonalPlacesStore {
  private static final String DATABASE_NAME = "personal_places_corpora.db";
  private static final String ITEMS = "corpus_items";
  private static final String SYNC_TIMES = "corpus_sync_times";

  private final SQLiteOpenHelper helper;

  /** The items of each corpus as last read from the database. */
  private final Map<Corpus<?>, List<? extends ListItem<?>>> loaded = new HashMap<>();

  @Inject
  public PersonalPlacesStore(Application application) {
    this.helper =
        new SQLiteOpenHelper(application, DATABASE_NAME, null, 1) {
          @Override
          public void onCreate(SQLiteDatabase db) {
            db.execSQL(
                "CREATE TABLE " + ITEMS + " (corpus INTEGER NOT NULL, client_id TEXT NOT NULL,"
                    + " server_id TEXT, string_index TEXT, data BLOB NOT NULL,"
                    + " state INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (corpus, client_id))");
            db.execSQL(
                "CREATE TABLE " + SYNC_TIMES
                    + " (corpus INTEGER PRIMARY KEY, timestamp INTEGER NOT NULL)");
          }

          @Override
          public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
        };
  }

  /**
   * Applies a server response to the rows of the corpus: a full sync drops the synced rows first,
   * the references that the response names are deleted, and its items, passed through the
   * handler, replace the rows of the same client id. Returns whether any row changed; the pending
   * flag is raised while rows of the corpus still wait to be sent. A database failure throws.
   */
  public <T extends ListItem<T>> boolean applySyncResponse(
      Corpus<T> corpus,
      BaseSyncHandler<T> handler,
      CorpusSyncResponse response,
      long syncTimestamp,
      PendingFlag pendingFlag)
      throws PlaceException {
    String corpusId = Integer.toString(corpus.type().corpusId);
    SQLiteDatabase db;
    try {
      db = helper.getWritableDatabase();
    } catch (SQLException e) {
      throw new PlaceException("Could not open the personal places", e);
    }
    boolean changed = false;
    db.beginTransaction();
    try {
      if (response.fullSync) {
        changed |= db.delete(ITEMS, "corpus = ? AND state = 0", new String[] {corpusId}) > 0;
      }
      for (ItemReference reference : corpus.entriesFromProto(response)) {
        ItemReference converted = handler.convertRequest(reference);
        if (converted.id == null) {
          continue;
        }
        String column =
            converted.kind == ReferenceKind.STRING_INDEX ? "string_index" : "server_id";
        changed |=
            db.delete(ITEMS, "corpus = ? AND " + column + " = ?", new String[] {corpusId, converted.id})
                > 0;
      }
      for (T item : corpus.itemsFromProto(response)) {
        T converted = handler.convertItem(item);
        ContentValues values = new ContentValues();
        values.put("corpus", corpus.type().corpusId);
        values.put("client_id", converted.clientId);
        values.put("server_id", converted.serverId);
        values.put("string_index", converted.stringIndex);
        values.put("data", corpus.serialize(converted));
        values.put("state", LineSetStore.SYNCED.ordinal());
        db.insertWithOnConflict(ITEMS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        changed = true;
      }
      db.setTransactionSuccessful();
    } catch (SQLException e) {
      throw new PlaceException("Could not apply the sync response", e);
    } finally {
      db.endTransaction();
    }
    try (Cursor cursor =
        db.rawQuery(
            "SELECT COUNT(*) FROM " + ITEMS + " WHERE corpus = ? AND state != 0",
            new String[] {corpusId})) {
      if (cursor.moveToFirst() && cursor.getLong(0) > 0) {
        pendingFlag.pending.set(true);
      }
    }
    if (changed) {
      synchronized (loaded) {
        loaded.remove(corpus);
      }
    }
    return changed;
  }

  /** Records when the corpus was last synced. */
  public void setLastSyncTime(CorpusType corpusType, Long syncTimestamp) {
    ContentValues values = new ContentValues();
    values.put("corpus", corpusType.corpusId);
    values.put("timestamp", syncTimestamp);
    helper
        .getWritableDatabase()
        .insertWithOnConflict(SYNC_TIMES, null, values, SQLiteDatabase.CONFLICT_REPLACE);
  }

  /** Reads the items of every corpus from the database; true once all of them are read. */
  public Boolean loadAll() throws PlaceException {
    try {
      SQLiteDatabase db = helper.getReadableDatabase();
      Map<Corpus<?>, List<? extends ListItem<?>>> read = new HashMap<>();
      for (Corpus<?> corpus : Corpus.ALL) {
        read.put(corpus, readCorpus(db, corpus));
      }
      synchronized (loaded) {
        loaded.clear();
        loaded.putAll(read);
      }
      return Boolean.TRUE;
    } catch (SQLException e) {
      throw new PlaceException("Could not read the personal places", e);
    }
  }

  /** The stored items of the corpus, read once and kept until the corpus changes. */
  @SuppressWarnings("unchecked")
  public <T extends ListItem<T>> List<T> getItems(Corpus<T> corpus) throws PlaceException {
    synchronized (loaded) {
      List<T> cached = (List<T>) loaded.get(corpus);
      if (cached != null) {
        return new ArrayList<>(cached);
      }
    }
    List<T> items;
    try {
      items = readCorpus(helper.getReadableDatabase(), corpus);
    } catch (SQLException e) {
      throw new PlaceException("Could not read the personal places", e);
    }
    synchronized (loaded) {
      loaded.put(corpus, items);
    }
    return new ArrayList<>(items);
  }

  /**
   * Stores a local change to an item. It waits to be sent as an addition, or as a change when the
   * server already knows the item, until a sync response replaces it.
   */
  public <T extends ListItem<T>> void putItem(Corpus<T> corpus, T item) throws PlaceException {
    String[] key = {Integer.toString(corpus.type().corpusId), item.clientId};
    try {
      SQLiteDatabase db = helper.getWritableDatabase();
      LineSetStore state = LineSetStore.ADD;
      try (Cursor cursor =
          db.rawQuery("SELECT state FROM " + ITEMS + " WHERE corpus = ? AND client_id = ?", key)) {
        if (cursor.moveToFirst() && cursor.getInt(0) != LineSetStore.ADD.ordinal()) {
          state = LineSetStore.UPDATE;
        }
      }
      ContentValues values = new ContentValues();
      values.put("corpus", corpus.type().corpusId);
      values.put("client_id", item.clientId);
      values.put("server_id", item.serverId);
      values.put("string_index", item.stringIndex);
      values.put("data", corpus.serialize(item));
      values.put("state", state.ordinal());
      db.insertWithOnConflict(ITEMS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    } catch (SQLException e) {
      throw new PlaceException("Could not store the personal place", e);
    }
    synchronized (loaded) {
      loaded.remove(corpus);
    }
  }

  /** Every stored item of the corpus with its sync state. */
  public <T extends ListItem<T>> List<SyncPlaceEntry<T>> getEntries(Corpus<T> corpus)
      throws PlaceException {
    return queryEntries(corpus, "");
  }

  /** The items of the corpus whose local addition, change or deletion waits to be sent. */
  public <T extends ListItem<T>> List<SyncPlaceEntry<T>> getPendingEntries(Corpus<T> corpus)
      throws PlaceException {
    return queryEntries(corpus, " AND state != 0");
  }

  private <T extends ListItem<T>> List<SyncPlaceEntry<T>> queryEntries(
      Corpus<T> corpus, String stateCondition) throws PlaceException {
    List<SyncPlaceEntry<T>> entries = new ArrayList<>();
    LineSetStore[] states = LineSetStore.values();
    try (Cursor cursor =
        helper
            .getReadableDatabase()
            .rawQuery(
                "SELECT data, state FROM " + ITEMS + " WHERE corpus = ?" + stateCondition,
                new String[] {Integer.toString(corpus.type().corpusId)})) {
      while (cursor.moveToNext()) {
        entries.add(
            new SyncPlaceEntry<T>(corpus.parse(cursor.getBlob(0)).build(), states[cursor.getInt(1)]));
      }
    } catch (SQLException e) {
      throw new PlaceException("Could not read the personal places", e);
    }
    return entries;
  }

  private static <T extends ListItem<T>> List<T> readCorpus(SQLiteDatabase db, Corpus<T> corpus) {
    List<T> items = new ArrayList<>();
    try (Cursor cursor =
        db.rawQuery(
            "SELECT data FROM " + ITEMS + " WHERE corpus = ?",
            new String[] {Integer.toString(corpus.type().corpusId)})) {
      while (cursor.moveToNext()) {
        items.add(corpus.parse(cursor.getBlob(0)).build());
      }
    }
    return items;
  }
}

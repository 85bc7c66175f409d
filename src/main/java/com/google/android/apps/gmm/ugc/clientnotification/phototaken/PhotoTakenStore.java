/*
 * Keeps metadata for photos taken on the device in the SQLite table photos_top_feature and serves
 * it as futures. Each public read, save and update creates sqSettableFuture, posts a matching
 * Runnable task to executor, and returns at once; the task then calls back into queryPhotos,
 * insertPhoto or getWritableDatabase here. The config's photoDatabaseParameters, with
 * CacheExpiryConfig.DEFAULT_INSTANCE used when it is null, gates saves and updates and supplies
 * maxEntries and maxAgeSeconds. Full reads and every save run cleanUpPhotos, which prunes rows in
 * three passes and logs counts and timings to metrics.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.storage.DatabaseUnavailableException;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.ContentValuesSource;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoData;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoDataBuilderImpl;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoDataRowFactory;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoDataStore;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.SqlExpression;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.SqlExpressionFactory;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.settings.PhotoNotificationBuilder;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gmm.util.logging.ClearcutTimingSession;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.GpuUploadLevel;
import com.google.android.apps.gmm.util.metrics.MemoryPressureLevel;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.gms.clearcut.h_2;
import com.google.android.gms.clearcut.t;
import com.google.android.gms.clearcut.u;
import com.google.android.libraries.time.Clock;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.common.c.ii;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.au.proto.CacheExpiryConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class PhotoTakenStore implements PhotoDataStore {
  public static final com.google.common.h.c_2 logger = com.google.common.h.c_2
      .a("com/google/android/apps/gmm/ugc/clientnotification/phototaken/ao");
  /**
   * The database is opened only through the synchronized getReadableDatabase and
   * getWritableDatabase.
   */
  private final PhotoMetadataDatabaseHelper databaseHelper;
  private final AnalyticsLogger metrics;
  public final Application application;
  private final Clock clock;
  private final Executor executor;
  private final com.google.android.gms.gcm.b_2 gcmScheduler;
  public final ServerParameters configStore;

  /**
   * Only application, clock, metrics, configStore, executor and gcmScheduler are kept; uiExecutor
   * and preferenceStore are accepted but not stored.
   */
  @f.b.a_2
  public PhotoTakenStore(
      Application application,
      Clock clock,
      AnalyticsLogger metrics,
      ServerParameters configStore,
      Executor executor,
      Executor uiExecutor,
      com.google.android.gms.gcm.b_2 gcmScheduler,
      dagger.b_2<PreferenceStore> preferenceStore) {
    this.application = application;
    this.clock = clock;
    this.metrics = metrics;
    this.configStore = configStore;
    this.databaseHelper = new PhotoMetadataDatabaseHelper(application);
    this.executor = executor;
    this.gcmScheduler = gcmScheduler;
  }

  @Override
  public final Boolean isAvailable() {
    // A null photoDatabaseParameters falls back to the default config, so the result is that
    // default's enabled flag rather than an exception.
    CacheExpiryConfig l = configStore.getPhotoTakenNotificationParameters().photoDatabaseParameters;
    if (l == null) {
      l = CacheExpiryConfig.DEFAULT_INSTANCE;
    }
    return Boolean.valueOf(l.enabled);
  }

  @Override
  public final cc<List<PhotoData>> query(Iterable<SqlExpression> expressions) {
    // The future is returned before the query runs; PhotoQueryTask fills it later on executor, and
    // it also prunes stale rows before reading.
    cx<List<PhotoData>> sqSettableFuture = new cx<>();
    executor.execute(new PhotoQueryTask(this, sqSettableFuture, expressions));
    return sqSettableFuture;
  }

  @Override
  public final cc<List<PhotoData>> queryWhere(SqlExpression... expressions) {
    // This is the varargs form of query; passing no expressions means there is no WHERE clause, so
    // every row is returned.
    return query(Arrays.asList(expressions));
  }

  /**
   * Synchronous read, guarded by UI_THREAD.checkIsCurrentThread(false). removeExpired runs
   * cleanUpPhotos before reading, and isPrefetch decides whether retrieval time is recorded;
   * cleanUpPhotos passes false for both, which keeps it from recursing into itself.
   */
  final List<PhotoData> queryPhotos(
      Iterable<SqlExpression> expressions, boolean removeExpired, boolean isPrefetch) {
    ThreadType.UI_THREAD.checkIsCurrentThread(false);
    SQLiteDatabase readableDatabase = getReadableDatabase();
    // An unavailable database returns en.c() at once, skipping both cleanup and the timer.
    if (readableDatabase == null) {
      return en.c();
    }
    // Cleanup runs before the timer starts, so the recorded time covers only the read.
    if (removeExpired) {
      cleanUpPhotos();
    }
    ClearcutTimingTask startTimer = (((ClearcutTimingSession)
        metrics.getMetric(PhotoAndPlaceMetrics.photoTakenDevicePhotoDatabaseTimeTakenToRetrievePhotoData)))
        .startTimer();
    Cursor queryPhotoRows = queryPhotoRows(readableDatabase, expressions);
    int count = queryPhotoRows.getCount();
    com.google.common.c.bf.a(count, "arraySize");
    // Initial capacity with some headroom, clamped to the int range.
    long capacity = count / 10 + (count + 5L);
    // For example, 100 rows give 100 / 10 + (100 + 5) = 115 slots; counts near Integer.MAX_VALUE
    // push the long sum past the int range, and then 2147483647 is used.
    int initialCapacity = capacity <= 2147483647L ? capacity >= -2147483648L ? (int) capacity : Integer.MIN_VALUE : 2147483647;
    ArrayList photos = new ArrayList(initialCapacity);
    while (queryPhotoRows.moveToNext()) {
      // Columns are looked up by name on each row, so the projection order in queryPhotoRows does
      // not matter here.
      Uri photoUri = Uri.parse(queryPhotoRows.getString(queryPhotoRows.getColumnIndex("photo_uri")));
      org.b.a.b_2 photoTakenTime =
          new org.b.a.b_2(queryPhotoRows.getLong(queryPhotoRows.getColumnIndex("timestamp")));
      int columnIndex = queryPhotoRows.getColumnIndex("latitude");
      int columnIndex2 = queryPhotoRows.getColumnIndex("longitude");
      // The location is null unless both latitude and longitude are non-null; this matches
      // insertPhoto, which writes both as NULL together.
      LatLng2 latLng =
          (queryPhotoRows.isNull(columnIndex) || queryPhotoRows.isNull(columnIndex2)) ? null
              : new LatLng2(queryPhotoRows.getDouble(columnIndex),
                  queryPhotoRows.getDouble(columnIndex2));
      // insertPhoto stores the flags as "1" or "0", and they are read back with getInt; any value
      // other than 1 reads as false.
      boolean validPhoto =
          queryPhotoRows.getInt(queryPhotoRows.getColumnIndex("valid_photo_taken_notification_photo"))
              == 1;
      boolean wasShown =
          queryPhotoRows.getInt(queryPhotoRows.getColumnIndex("was_shown_in_photo_taken_notification"))
              == 1;
      boolean wasShownDelayed = queryPhotoRows
          .getInt(queryPhotoRows.getColumnIndex("was_shown_in_delayed_photo_taken_notification"))
          == 1;
      boolean wasUploaded = queryPhotoRows.getInt(queryPhotoRows.getColumnIndex("was_uploaded")) == 1;
      photos.add(new PhotoDataBuilderImpl()
          .setWasUploaded(false)
          .setPhotoUri(photoUri)
          .setPhotoTakenTime(photoTakenTime)
          .setLatLng(latLng)
          .setValidForNotification(validPhoto)
          .setWasShownInNotification(wasShown)
          .setWasShownInDelayedNotification(wasShownDelayed)
          .setWasUploaded(wasUploaded)
          .setFaceDetected(
              queryPhotoRows.getInt(queryPhotoRows.getColumnIndex("is_face_detected")) == 1)
          .build());
    }
    queryPhotoRows.close();
    // Only prefetch reads record retrieval time, and the timer is stopped only when its timer
    // field is non-null; otherwise nothing is logged.
    if (isPrefetch) {
      t timer = startTimer.timer;
      if (timer != null) {
        timer.b.b(h_2.l(timer.c.c).b() - timer.a);
      }
    }
    // The rows come newest first, following the timestamp DESC order in queryPhotoRows.
    return photos;
  }

  @Override
  public final cc<Boolean> saveAsync(PhotoData photo) {
    // The save runs on executor via PhotoInsertTask; the future's value is insertPhoto's boolean.
    cx<Boolean> sqSettableFuture = new cx<>();
    executor.execute(new PhotoInsertTask(this, sqSettableFuture, photo));
    return sqSettableFuture;
  }

  /**
   * Writes one photo row. It returns false without touching the database when the config is
   * disabled and false when the database cannot be opened; otherwise it inserts, logs metrics,
   * prunes, schedules cleanup and returns true.
   */
  final boolean insertPhoto(PhotoData photo) {
    ThreadType.UI_THREAD.checkIsCurrentThread(false);
    CacheExpiryConfig l = configStore.getPhotoTakenNotificationParameters().photoDatabaseParameters;
    if (l == null) {
      l = CacheExpiryConfig.DEFAULT_INSTANCE;
    }
    if (Boolean.valueOf(l.enabled)) {
      SQLiteDatabase writableDatabase = getWritableDatabase();
      if (writableDatabase == null) {
        // A database that cannot be opened is counted under the save-status metric at the
        // GpuUploadLevel.FIVE index before false is returned.
        ClearcutCounter clearcutCounter = (((ClearcutCounter)
            metrics.getMetric(PhotoAndPlaceMetrics.photoTakenDevicePhotoDatabasePhotoSaveStatus)));
        int toIndex = GpuUploadLevel.toIndex(GpuUploadLevel.FIVE);
        if (clearcutCounter.counter != null) {
          clearcutCounter.counter.a(toIndex, 1L);
        }
        return false;
      }
      Uri photoUri = photo.getPhotoUri();
      org.b.a.a.f_2 photoTakenTime = photo.getPhotoTakenTime();
      int validPhoto = photo.isValidForNotification() ? 1 : 0;
      int wasShown = photo.wasShownInNotification() ? 1 : 0;
      int wasShownDelayed = photo.wasShownInDelayedNotification() ? 1 : 0;
      int wasUploaded = photo.wasUploaded() ? 1 : 0;
      int faceDetected = photo.isFaceDetected() ? 1 : 0;
      ContentValues contentValues = new ContentValues();
      contentValues.put("photo_uri", photoUri.toString());
      contentValues.put("timestamp", Long.valueOf(photoTakenTime.b));
      LatLng2 latLng = photo.getLatLng();
      // A missing location stores both coordinates as NULL, so queryPhotos reads it back as a null
      // LatLng.
      if (latLng == null) {
        contentValues.putNull("latitude");
        contentValues.putNull("longitude");
      } else {
        contentValues.put("latitude", Double.valueOf(latLng.latitude));
        contentValues.put("longitude", Double.valueOf(latLng.longitude));
      }
      // Booleans are stored as the strings "1" and "0"; queryPhotos compares getInt to 1 to turn
      // them back into booleans.
      contentValues.put("valid_photo_taken_notification_photo", String.valueOf(validPhoto));
      contentValues.put("was_shown_in_photo_taken_notification", String.valueOf(wasShown));
      contentValues.put("was_shown_in_delayed_photo_taken_notification", String.valueOf(wasShownDelayed));
      contentValues.put("was_uploaded", String.valueOf(wasUploaded));
      contentValues.put("is_face_detected", String.valueOf(faceDetected));
      ClearcutTimingTask startTimer = (((ClearcutTimingSession)
          metrics.getMetric(PhotoAndPlaceMetrics.photoTakenDevicePhotoDatabaseTimeTakenToSavePhotoData)))
          .startTimer();
      // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes with an
      // existing one on a uniqueness constraint replaces it rather than failing; -1 comes back on
      // error.
      long insertWithOnConflict = writableDatabase.insertWithOnConflict("photos_top_feature", null, contentValues, 5);
      t timer = startTimer.timer;
      if (timer != null) {
        timer.b.b(h_2.l(timer.c.c).b() - timer.a);
      }
      ClearcutCounter clearcutCounter2 = (((ClearcutCounter)
          metrics.getMetric(PhotoAndPlaceMetrics.photoTakenDevicePhotoDatabasePhotoSaveStatus)));
      // For the save status, a -1 from the insert is counted at the SIX index and any row id at
      // the TWO index.
      int toIndex2 = insertWithOnConflict == -1L ? GpuUploadLevel
          .toIndex(GpuUploadLevel.SIX) : GpuUploadLevel.toIndex(GpuUploadLevel.TWO);
      if (clearcutCounter2.counter != null) {
        clearcutCounter2.counter.a(toIndex2, 1L);
      }
      ClearcutTimingEvent clearcutTimingEvent = (((ClearcutTimingEvent)
          metrics.getMetric(PhotoAndPlaceMetrics.photoTakenDevicePhotoDatabaseRowsContainedAfterSave)));
      // An empty expression list means no WHERE clause, so this counts every row right after the
      // save and before cleanup trims the table.
      Cursor queryPhotoRows = queryPhotoRows(writableDatabase, new ArrayList<>());
      int count = queryPhotoRows.getCount();
      queryPhotoRows.close();
      long rowCount = count;
      if (clearcutTimingEvent.event != null) {
        clearcutTimingEvent.event.b(rowCount);
      }
      // The table is pruned at once, and then PhotoMetadataDatabaseScheduledCleanerService is
      // asked to schedule a cleanup through gcmScheduler with the same configStore.
      cleanUpPhotos();
      PhotoMetadataDatabaseScheduledCleanerService.scheduleCleanup(gcmScheduler, configStore);
      return true;
    }
    return false;
  }

  @Override
  public final cc<Integer> updateValues(
      List<Uri> photoUris, ContentValuesSource update, ContentValuesSource... updates) {
    // PhotoUpdateTask merges the column changes from update and updates and applies them on
    // executor; the future carries the number of rows changed.
    cx<Integer> sqSettableFuture = new cx<>();
    executor.execute(new PhotoUpdateTask(this, sqSettableFuture, photoUris, update, updates));
    return sqSettableFuture;
  }

  /**
   * Deletes the rows whose photo_uri is in uris and returns how many were removed, or 0 when the
   * database cannot be opened. inList is fixed to IN_LIST, so the NOT branch is never taken here,
   * and a null list throws NullPointerException.
   */
  private final int deletePhotosByUri(List<String> uris) {
    SQLiteDatabase writableDatabase;
    int i = 0;
    ThreadType.UI_THREAD.checkIsCurrentThread(false);
    if (!(((writableDatabase = getWritableDatabase()) == null))) {
      PhotoListMembership inList = PhotoListMembership.IN_LIST;
      StringBuilder sb = new StringBuilder();
      sb.append("photo_uri");
      if (PhotoListMembership.NOT_IN_LIST.equals(inList)) {
        sb.append(" NOT");
      }
      StringBuilder append = sb.append(" IN (");
      com.google.common.a.ao toString = QuotedStringFunction.INSTANCE;
      if (uris == null) {
        throw new NullPointerException();
      }
      if (toString == null) {
        throw new NullPointerException();
      }
      // Each URI goes through QuotedStringFunction.INSTANCE before being comma-joined into the IN
      // list, and the list is spliced into the SQL text, so no selection args are passed.
      i = writableDatabase.delete("photos_top_feature",
          append.append(TextUtils.join(",", new gz<>(uris, toString))).append(")").toString(),
          null);
    }
    return i;
  }

  /**
   * Trims the table to maxEntries by deleting the oldest rows. It returns the number removed, or 0
   * when the database cannot be opened or the row count is already within the limit.
   */
  private final int deleteExcessPhotos() {
    ThreadType.UI_THREAD.checkIsCurrentThread(false);
    int i = 0;
    SQLiteDatabase writableDatabase = getWritableDatabase();
    if (writableDatabase != null) {
      CacheExpiryConfig l = configStore.getPhotoTakenNotificationParameters().photoDatabaseParameters;
      if (l == null) {
        l = CacheExpiryConfig.DEFAULT_INSTANCE;
      }
      int maxEntries = l.maxEntries;
      // No sort direction is given, so the order is ascending by timestamp and the cursor starts
      // at the oldest photos.
      Cursor query = writableDatabase
          .query("photos_top_feature", new String[] {"photo_uri"}, null, null, null, null,
              "timestamp", null);
      try {
        // For example, 120 rows with maxEntries 100 give 20, and the loop below collects the 20
        // oldest URIs; 90 rows give max(0, -10) = 0, so the method returns early and finally still
        // closes the cursor.
        int max = Math.max(0, query.getCount() - maxEntries);
        if (max == 0) {
          return 0;
        }
        int excessCount = max;
        com.google.common.c.bf.a(excessCount, "arraySize");
        // This uses the same headroom rule as queryPhotos: 20 excess rows give 20 + 5 + 2 = 27
        // slots.
        long capacity = excessCount + 5L + (excessCount / 10);
        int initialCapacity = capacity <= 2147483647L ? capacity >= -2147483648L ? (int) capacity : Integer.MIN_VALUE :
            2147483647;
        List<String> oldestUris = new ArrayList<>(initialCapacity);
        // The loop stops after max entries even though the cursor holds every row.
        while (query.moveToNext() && oldestUris.size() < max) {
          oldestUris.add(query.getString(query.getColumnIndex("photo_uri")));
        }
        i = deletePhotosByUri(oldestUris);
        return i;
      } finally {
        query.close();
      }
    }
    return 0;
  }

  @Override
  public final cc<Iterable<Uri>> getUrisForDates(Iterable<org.b.a.v> dates) {
    cx<Iterable<Uri>> sqSettableFuture = new cx<>();
    // The lookup runs in PhotoTakenUrisTask on executor, and the future carries the matching URIs.
    executor.execute(new PhotoTakenUrisTask(this, sqSettableFuture, dates));
    return sqSettableFuture;
  }

  /**
   * Prunes the table in three passes and returns the total removed: first rows whose URI the
   * content resolver reports missing, then rows older than maxAgeSeconds, then the oldest rows
   * beyond maxEntries. Each pass sees only the rows the earlier passes left, so no deleted row is
   * counted twice.
   */
  private final int cleanUpPhotos() {
    int expiredCount = 0;
    ThreadType.UI_THREAD.checkIsCurrentThread(false);
    ClearcutTimingTask startTimer = (((ClearcutTimingSession)
        metrics.getMetric(PhotoAndPlaceMetrics.photoTakenDevicePhotoDatabaseTimeTakenToClean)))
        .startTimer();
    // Every row is read with removeExpired set to false, because true would call back into this
    // method.
    List<PhotoData> queryPhotos =
        queryPhotos(Arrays.asList(new SqlExpression[0]), false, false);
    ClearcutTimingEvent clearcutTimingEvent =
        (((ClearcutTimingEvent) metrics
            .getMetric(PhotoAndPlaceMetrics.photoTakenDevicePhotoDatabaseRowsContainedBeforeRemoval)));
    long size = queryPhotos.size();
    if (clearcutTimingEvent.event != null) {
      clearcutTimingEvent.event.b(size);
    }
    ThreadType.UI_THREAD.checkIsCurrentThread(false);
    com.google.common.a.ao toUri = (com.google.common.a.ao<PhotoData, Uri>) PhotoData::getPhotoUri;
    if (queryPhotos == null) {
      throw new NullPointerException();
    }
    if (toUri == null) {
      throw new NullPointerException();
    }
    // PhotoNotificationBuilder.findMissingUris checks the stored URIs against application's
    // content resolver, and the URIs it returns are deleted next.
    Set<Uri> missingUris = PhotoNotificationBuilder.findMissingUris(new gz(queryPhotos, toUri),
        application.getContentResolver());
    com.google.common.a.ao toString = (com.google.common.a.ao<Uri, String>) Uri::toString;
    if (missingUris == null) {
      throw new NullPointerException();
    }
    if (toString == null) {
      throw new NullPointerException();
    }
    int deletePhotosByUri = deletePhotosByUri(ii.a(new gz(missingUris, toString)));
    ThreadType.UI_THREAD.checkIsCurrentThread(false);
    SQLiteDatabase writableDatabase = getWritableDatabase();
    if (writableDatabase != null) {
      // The cutoff is now minus maxAgeSeconds in milliseconds: with now = 1,000,000,000 and
      // maxAgeSeconds = 86,400 the cutoff is 913,600,000, and rows with a timestamp at or below it
      // are deleted. When the database is unavailable, expiredCount stays 0.
      long now = clock.currentTimeMillis();
      TimeUnit timeUnit = TimeUnit.SECONDS;
      CacheExpiryConfig l = configStore.getPhotoTakenNotificationParameters().photoDatabaseParameters;
      if (l == null) {
        l = CacheExpiryConfig.DEFAULT_INSTANCE;
      }
      expiredCount = writableDatabase.delete(
          "photos_top_feature",
          "timestamp <= ? ",
          new String[] {Long.toString(now - timeUnit.toMillis(l.maxAgeSeconds))});
    }
    // This pass runs last, so the count limit applies only to rows that survived the first two
    // passes.
    int deleteExcessPhotos = deleteExcessPhotos();
    int totalRemoved = deletePhotosByUri + expiredCount + deleteExcessPhotos;
    Locale.getDefault();
    (new Object[1])[0] = totalRemoved;
    t timer = startTimer.timer;
    if (timer != null) {
      timer.b.b(h_2.l(timer.c.c).b() - timer.a);
    }
    long removedCount = (long) totalRemoved;
    u removedEvent = ((ClearcutTimingEvent)
        metrics.getMetric(PhotoAndPlaceMetrics.photoTakenDevicePhotoDatabaseRowsRemovedFromCleaning))
        .event;
    if (removedEvent != null) {
      removedEvent.b(removedCount);
    }
    ClearcutTimingEvent afterRemovalEvent = (ClearcutTimingEvent)
        metrics.getMetric(PhotoAndPlaceMetrics.photoTakenDevicePhotoDatabaseRowsContainedAfterRemoval);
    // This uses the size read before any deletion: 50 rows with 3 missing, 5 expired and 2 excess
    // removed report 40 remaining.
    long remainingCount = queryPhotos.size() - totalRemoved;
    if (afterRemovalEvent.event != null) {
      afterRemovalEvent.event.b(remainingCount);
    }
    // The removal-reason counter gets one increment per deleted row, at index TWO for missing
    // URIs, THREE for expired rows and FOUR for excess rows.
    recordPhotoEvents(MemoryPressureLevel.TWO, deletePhotosByUri);
    recordPhotoEvents(MemoryPressureLevel.THREE, expiredCount);
    recordPhotoEvents(MemoryPressureLevel.FOUR, deleteExcessPhotos);
    return totalRemoved;
  }

  @Override
  public final SqlExpressionFactory expressions() {
    // Each call creates a new factory; the store keeps no reference to it.
    return new SqlExpressionFactoryImpl();
  }

  @Override
  public final PhotoDataRowFactory columns() {
    return new PhotoUpdateFactoryImpl();
  }

  /**
   * Both openers synchronize on this store and turn DatabaseUnavailableException into null, and
   * every caller checks for null before using the database.
   */
  private final synchronized SQLiteDatabase getReadableDatabase() {
    try {
      return this.databaseHelper.openReadable();
    } catch (DatabaseUnavailableException e) {
      return null;
    }
  }

  final synchronized SQLiteDatabase getWritableDatabase() {
    try {
      return this.databaseHelper.openWritable();
    } catch (DatabaseUnavailableException e) {
      return null;
    }
  }

  /**
   * Builds the shared SELECT over the nine columns that queryPhotos reads, sorted newest first.
   * With no expressions the selection is null and all rows match; otherwise each expression's
   * toSqlString is joined with AND. A Collection is tested with isEmpty, and any other Iterable by
   * starting an iterator. No selection args are passed, so each expression's SQL text must carry
   * its own values.
   */
  private static Cursor queryPhotoRows(
      SQLiteDatabase database, Iterable<SqlExpression> expressions) {
    return database
        .query("photos_top_feature",
            new String[] {"photo_uri", "timestamp", "latitude", "longitude",
                "valid_photo_taken_notification_photo", "was_shown_in_photo_taken_notification",
                "was_shown_in_delayed_photo_taken_notification", "was_uploaded",
                "is_face_detected"},
            (((expressions instanceof Collection)
                ? !((Collection<?>) expressions).isEmpty()
                : expressions.iterator().hasNext())) ? TextUtils.join(" AND ",
                new gz<>(expressions, (com.google.common.a.ao<SqlExpression, String>)
                    SqlExpression::toSqlString)) : null,
            null, null, null, "timestamp DESC", null);
  }

  /**
   * Adds 1 to the removal-reason counter count times at the index for reason. A count of 0 or less
   * records nothing, and nothing is recorded while the counter field is null.
   */
  private final void recordPhotoEvents(int reason, int count) {
    for (int i = 0; i < count; i++) {
      ClearcutCounter clearcutCounter = (((ClearcutCounter)
          this.metrics
              .getMetric(PhotoAndPlaceMetrics.photoTakenDevicePhotoDatabaseRowRemovalReasonFromCleaning)));
      int toIndex = MemoryPressureLevel.toIndex(reason);
      if (clearcutCounter.counter != null) {
        clearcutCounter.counter.a(toIndex, 1L);
      }
    }
  }
}

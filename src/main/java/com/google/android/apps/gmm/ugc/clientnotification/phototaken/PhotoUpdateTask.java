/*
 * Applies one batch of column changes to stored photo rows on executor on behalf of
 * PhotoTakenStore.updateValues. It merges the ContentValues from update and updates into one set
 * and writes them to every photos_top_feature row whose photo_uri is in uris. The changed-row
 * count is then passed to sqSettableFuture through b. Like the store's own database work, it is
 * guarded by UI_THREAD.checkIsCurrentThread(false) and is gated by the same enabled flag and
 * null-database check as insertPhoto.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.ContentValuesSource;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.gz;
import com.google.common.c.ij;
import com.google.common.util.a.cx;
import com.google.au.proto.CacheExpiryConfig;

import java.util.List;

final class PhotoUpdateTask implements Runnable {
  private final PhotoTakenStore store;
  private final cx sqSettableFuture;
  private final List uris;
  private final ContentValuesSource update;
  private final ContentValuesSource[] updates;

  @Override
  public final void run() {
    PhotoTakenStore store = this.store;
    com.google.common.util.a.d_2 sQFutureCallback = this.sqSettableFuture;
    List uris = this.uris;
    ContentValuesSource update = this.update;
    ContentValuesSource[] updates = this.updates;
    SQLiteDatabase writableDatabase;
    ThreadType.UI_THREAD.checkIsCurrentThread(false);
    // The count stays 0 when the config is disabled or the database cannot be opened, and that 0
    // is still passed on at the end.
    int updatedRows = 0;
    CacheExpiryConfig l = store.configStore.getPhotoTakenNotificationParameters().photoDatabaseParameters;
    if (l == null) {
      l = CacheExpiryConfig.DEFAULT_INSTANCE;
    }
    if (Boolean.valueOf(l.enabled)) {
      if (!(((writableDatabase = store.getWritableDatabase()) == null))) {
        ij allUpdates = new ij<>(update, updates);
        cr updateSources = (Object) allUpdates instanceof cr ? (cr) (Object) allUpdates : new cs(allUpdates, allUpdates);
        ContentValues contentValues = new ContentValues();
        // putAll overwrites existing keys, so when two sources set the same column, the source
        // iterated later wins.
        for (ContentValuesSource values : (cr<ContentValuesSource>) updateSources) {
          contentValues.putAll(values.toContentValues());
        }
        // inList is fixed to IN_LIST, so the WHERE clause is always photo_uri IN (...) and the NOT
        // branch is never taken.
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
        // The URIs, after passing through QuotedStringFunction.INSTANCE, are spliced into the SQL
        // text rather than bound as args; a null uris list throws before this point, and update
        // returns the number of rows it changed.
        updatedRows = writableDatabase.update("photos_top_feature", contentValues,
            append.append(TextUtils.join(",", new gz<>(uris, toString))).append(")").toString(),
            null);
      }
    }
    // This line is reached on every path that doesn't throw, so the count, possibly 0, is passed
    // on even when the update is skipped.
    sQFutureCallback.b(Integer.valueOf(updatedRows));
  }

  PhotoUpdateTask(
      PhotoTakenStore store,
      cx sqSettableFuture,
      List uris,
      ContentValuesSource update,
      ContentValuesSource[] updates) {
    this.store = store;
    this.sqSettableFuture = sqSettableFuture;
    this.uris = uris;
    this.update = update;
    this.updates = updates;
  }
}

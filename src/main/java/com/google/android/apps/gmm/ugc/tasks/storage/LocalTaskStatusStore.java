/*
 * Reads task status records back from a local SQLite table in which each row stores a serialized
 * ModificationRequest per feature and account. Both public queries open the database through a
 * DbHelper built from the application context. When the database is unavailable they log a warning
 * and return an empty result instead of throwing. Otherwise they hand the cursor to readStatuses,
 * which parses each row and drops rows that fail to parse, and results come back newest first by
 * created_at.
 */
package com.google.android.apps.gmm.ugc.tasks.storage;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.ag.dp;
import com.google.android.apps.gmm.shared.persistence.DatabaseUnavailableException;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.libraries.time.Clock;
import com.google.common.a.bf;
import com.google.au.proto2.ModificationRequest;

import f.meta.Nullable;
import f.provide.Inject;

import java.util.ArrayList;
import java.util.List;

public class LocalTaskStatusStore {
    public static final String TAG = LocalTaskStatusStore.class.getSimpleName();
    public final Clock clock;
    private final Context context;
    public final DbHelper dbHelper;

    @Inject
    public LocalTaskStatusStore(Application context2, Clock clock2) {
        this.context = context2;
        this.clock = clock2;
        this.dbHelper = new DbHelper(this.context);
    }

    @Nullable
    public final ModificationRequest getTaskStatus(String accountId, String featureId) {
        // Returns null without touching the database when bf.a(accountId) is true.
        if (bf.a(accountId)) {
            return null;
        }
        SQLiteDatabase db;
        try {
            db = this.dbHelper.getDatabase();
        } catch (DatabaseUnavailableException e) {
            Logger.logWarning("Couldn't open local database %s", e);
            return null;
        }
        // Sorted newest first, so the first parsed row is the latest status: for rows created at
        // 100 and 300, the row from 300 is returned.
        Cursor cursor = db.query("task_status", new String[]{"task_status_at_place"}, "feature_id = ? AND account_id = ? ", new String[]{featureId, accountId}, null, null, "created_at DESC");
        List<ModificationRequest> statuses = readStatuses(cursor);
        cursor.close();
        // Also null when no row matches, or when every matching row failed to parse.
        if (statuses.isEmpty()) {
            return null;
        }
        return statuses.get(0);
    }

    public final List<ModificationRequest> loadStatusesForAccount(String accountId) {
        if (bf.a(accountId)) {
            return new ArrayList<>();
        }
        SQLiteDatabase db;
        try {
            db = this.dbHelper.getDatabase();
        } catch (DatabaseUnavailableException e) {
            Logger.logWarning("Couldn't open local database %s", e);
            return new ArrayList<>();
        }
        // Capped at 200 rows: with 250 stored for the account, only the 200 newest come back.
        Cursor cursor = db.query("task_status", new String[]{"task_status_at_place"}, "account_id = ? ", new String[]{accountId}, null, null, "created_at DESC", Integer.toString(200));
        List<ModificationRequest> statuses = readStatuses(cursor);
        cursor.close();
        return statuses;
    }

    /**
     * Parses the blob in the first column of each remaining row; the cursor is not closed here, so
     * closing it stays with the caller.
     */
    private static List<ModificationRequest> readStatuses(Cursor cursor) {
        List<ModificationRequest> statuses = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                // Method id 7 yields the message's parser.
                ModificationRequest status = (ModificationRequest) ProtoParsers.parseBytesOrNull(cursor.getBlob(0), (dp) ModificationRequest.DEFAULT_INSTANCE.a(com.google.ag.br.d, null));
                if (status != null) {
                    statuses.add(status);
                }
            }
        } catch (RuntimeException e) {
            // A runtime failure ends the scan early, and the rows parsed before it are still
            // returned.
            Logger.logWarning("Failed to read from local database %s", e);
        }
        return statuses;
    }
}

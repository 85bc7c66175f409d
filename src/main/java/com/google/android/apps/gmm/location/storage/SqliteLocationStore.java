/*
 * LocationStore backed by the hml_records table. Each point's two angles are read from the b field
 * of c_2, scaled by 180/π and by one million, and rounded to long for the la and lo columns.
 * readEntry reverses the scaling, so a coordinate round-trips to the nearest microdegree.
 * findByLocation and update match rows on those same rounded integers, and every query closes its
 * cursor in a finally block.
 */
package com.google.android.apps.gmm.location.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.gmm.location.storage.api.LocationStore;
import com.google.android.apps.gmm.location.heatmap2.LocationRecord;
import com.google.android.apps.gmm.location.heatmap2.LocationRecordBuilder;
import com.google.common.i.c_2;
import com.google.common.i.t;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// Coordinates are stored as rounded microdegrees in the "la" and "lo" columns.
final class SqliteLocationStore implements LocationStore {
    private final SQLiteDatabase database;

    SqliteLocationStore(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final @f.a.a_2 LocationRecord findByLocation(t point) {
        // Stays null and is returned when no row matches the point.
        LocationRecord result = null;
        double lat = point.a;
        // For example, if b yields the radians for 12.3456789 degrees, scaling gives 12345678.9,
        // which rounds to 12345679.
        long latMicro = Math.round(new c_2(lat).b * (180.0 / Math.PI) * 1000000.0);
        double lon = point.b;
        long lonMicro = Math.round(new c_2(lon).b * (180.0 / Math.PI) * 1000000.0);
        String[] selectionArgs = new String[]{
                Long.toString(latMicro),
                Long.toString(lonMicro)
        };
        Cursor cursor = null;

        try {
            cursor = database.query("hml_records",
                    LocationHistoryStore.COLUMNS,
                    LocationHistoryStore.WHERE_CLAUSE,
                    selectionArgs,
                    null,
                    null,
                    null);

            // Only the first matching row is read; any further rows with the same coordinates are
            // ignored.
            if (!cursor.moveToNext()) {
                return result;
            } else {
                return readEntry(cursor);
            }
        } finally {
            // Runs even when the query or the read throws; closeCursor accepts a null cursor if
            // query itself failed.
            LocationHistoryStore.closeCursor(cursor);
        }
    }

    @Override
    public final void insert(LocationRecord record) {
        // There is no uniqueness check, so inserting a coordinate pair that already exists adds
        // another row.
        database.insert("hml_records", null, toContentValues(record));
    }

    @Override
    public final void update(LocationRecord locationRecord) {
        double lat = locationRecord.getLocation().a;
        // Uses the same rounding as toContentValues, so the where arguments match the stored la
        // and lo exactly.
        long latMicro = Math.round(new c_2(lat).b * (180.0 / Math.PI) * 1000000.0);
        double lon = locationRecord.getLocation().b;
        long lonMicro = Math.round(new c_2(lon).b * (180.0 / Math.PI) * 1000000.0);
        String[] selectionArgs = new String[]{
                Long.toString(latMicro),
                Long.toString(lonMicro)
        };
        // Rewrites all four columns on every matching row; when no row exists at that point,
        // nothing is updated and nothing is reported.
        database.update("hml_records",
                toContentValues(locationRecord),
                LocationHistoryStore.WHERE_CLAUSE,
                selectionArgs);
    }

    @Override
    public final List<LocationRecord> getRecent(int limit) {
        Cursor cursor = null;

        List<LocationRecord> records;
        try {
            // A limit of zero or less passes null, which leaves the query unbounded.
            String limitStr = null;
            // No ordering clause is given, so rows come back in whatever order SQLite returns
            // them.
            cursor = database.query("hml_records",
                    LocationHistoryStore.COLUMNS,
                    null,
                    null,
                    null,
                    null,
                    null,
                    limit > 0 ? Integer.toString(limit) : limitStr);

            records = new ArrayList();

            while (cursor.moveToNext()) {
                records.add(readEntry(cursor));
            }
        } finally {
            LocationHistoryStore.closeCursor(cursor);
        }

        // Returns an empty list when the table has no rows.
        return records;
    }

    @Override
    public final File getDatabaseFile() {
        Cursor cursor = null;
        try {
            // Checkpoints the write-ahead log into the main database file first, so the returned
            // file holds the committed rows on its own.
            cursor = database.rawQuery("pragma wal_checkpoint;", null);
            cursor.moveToFirst();
        } finally {
            LocationHistoryStore.closeCursor(cursor);
        }

        return new File(database.getPath());
    }

    /**
     * Rebuilds a record from the current cursor row by multiplying la and lo by 1e-6 and by the
     * degree-to-radian factor; for example, la 12345679 becomes 12.345679 degrees before
     * conversion.
     */
    private static LocationRecord readEntry(Cursor cursor) {

        long latMicro = cursor.getLong(cursor.getColumnIndexOrThrow("la"));
        long lonMicro = cursor.getLong(cursor.getColumnIndexOrThrow("lo"));
        long timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("ts"));
        double temperature = cursor.getDouble(cursor.getColumnIndexOrThrow("tm"));
        LocationRecordBuilder builder = LocationRecord.builder();
        builder = builder.setLocation(new t(
                (new c_2(latMicro * 1.0E-6D * 0.017453292519943295D)),
                (new c_2(lonMicro * 1.0E-6D * 0.017453292519943295D))));
        return builder.setTimestampSeconds(timestamp)
                .setTemperature(temperature)
                .build();
    }

    /**
     * Fills the four columns, using the same rounding for la and lo as the lookups, so a saved
     * record can be found again by its own point.
     */
    private static ContentValues toContentValues(LocationRecord record) {
        ContentValues contentValues = new ContentValues(4);
        double lat = record.getLocation().a;
        contentValues.put("la",
                Long.valueOf(Math.round(
                        new c_2(lat).b * (180.0 / Math.PI) * 1000000.0)));
        double lon = record.getLocation().b;
        contentValues.put("lo",
                Long.valueOf(Math.round(
                        new c_2(lon).b * (180.0 / Math.PI) * 1000000.0)));
        contentValues.put("ts", record.getTimestampSeconds());
        contentValues.put("tm", record.getTemperature());
        return contentValues;
    }
}

/*
 * Contract for exact-point lookup, insert, update, bounded recent listing and the backing database
 * file; the lookup and the file may each be null.
 */
package com.google.android.apps.gmm.location.storage.api;

import com.google.android.apps.gmm.location.heatmap2.LocationRecord;
import com.google.common.i.t;

import java.io.File;
import java.util.List;

public interface LocationStore {
    @f.a.a_2
    LocationRecord findByLocation(t location);

    void insert(LocationRecord record);

    void update(LocationRecord record);

    List<LocationRecord> getRecent(int limit);

    @f.a.a_2
    File getDatabaseFile();
}

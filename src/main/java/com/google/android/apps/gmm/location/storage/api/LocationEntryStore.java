/*
 * Saves location records and, through loadSince, yields a cc of weighted-area lists starting from
 * a given value.
 */
package com.google.android.apps.gmm.location.storage.api;

import com.google.android.apps.gmm.location.heatmap2.LocationRecord;
import com.google.android.apps.gmm.location.heatmap2.WeightedArea;
import com.google.common.util.a.cc;

import java.util.List;

public interface LocationEntryStore {
   void save(LocationRecord record);

   cc<List<WeightedArea>> loadSince(long since);
}

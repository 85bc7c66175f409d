/*
 * Callback pair for visit fetches. FetchCallback calls onFailure when the request fails, or
 * onVisits with one detail per returned visit.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.common.c.en;
import com.google.au.proto.SegmentDetail;

public interface VisitsListener {
    void onFailure();

    void onVisits(en<SegmentDetail> visits);
}

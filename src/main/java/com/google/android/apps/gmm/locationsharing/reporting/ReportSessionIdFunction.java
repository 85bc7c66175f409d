/*
 * Maps a CacheKeyBuilder to the sessionId of its CacheKey instance; LocationUpdateListener applies
 * it to the optional record for the account reports made on each update.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.common.a.ao;
import com.google.maps.offering.detail.CacheKey;
import com.google.maps.offering.detail.CacheKeyBuilder;

final class ReportSessionIdFunction
implements ao {
    public static final ao INSTANCE = new ReportSessionIdFunction();

    @Override
    public final Object a(Object record) {
        return ((CacheKey) ((CacheKeyBuilder) record).instance).sessionId;
    }

    private ReportSessionIdFunction() {
    }
}

/*
 * Maps a CacheKeyBuilder to the sessionId of its CacheKey instance; LocationReportStarter uses it
 * to give each account report and PendingReport the record's session id.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.common.a.ao;
import com.google.maps.offering.detail.CacheKey;
import com.google.maps.offering.detail.CacheKeyBuilder;

final class SessionIdFunction
implements ao {
    public static final ao INSTANCE = new SessionIdFunction();

    @Override
    public final Object a(Object record) {
        return ((CacheKey) ((CacheKeyBuilder) record).instance).sessionId;
    }

    private SessionIdFunction() {
    }
}

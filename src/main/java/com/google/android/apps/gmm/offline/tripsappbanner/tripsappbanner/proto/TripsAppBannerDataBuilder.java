/*
 * Builder for TripsAppBannerData; its package-private constructor is called from case 4 of
 * TripsAppBannerData.a.
 */
package com.google.android.apps.gmm.offline.tripsappbanner.tripsappbanner.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TripsAppBannerDataBuilder extends bl<TripsAppBannerData, TripsAppBannerDataBuilder> implements dh {
    TripsAppBannerDataBuilder() {
        // Every builder starts from the shared default instance.
        super(TripsAppBannerData.DEFAULT_INSTANCE);
    }
}

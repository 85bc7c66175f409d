/*
 * Builds TransitAgencyInfoItem instances from a context and transit details, pairing each with a
 * PreferenceStore taken from an injected provider on every create call. The provider, each
 * argument and the provided store are null-checked with a one-based index that the exception
 * message reports.
 */
package com.google.android.apps.gmm.directions.agencyinfo;

import android.content.Context;

import com.google.android.apps.gmm.shared.prefs.PreferenceStore;
import com.google.maps.routing2.jp;

public final class AgencyInfoFactory {
    private final f.b.b_2<PreferenceStore> preferenceStoreProvider;

    @f.b.a_2
    public AgencyInfoFactory(f.b.b_2<PreferenceStore> preferenceStoreProvider) {
        this.preferenceStoreProvider = checkNotNull(preferenceStoreProvider, 1);
    }

    public final TransitAgencyInfoItem create(Context context, jp transitDetails) {
        TransitAgencyInfoItem transitAgencyInfoItem = new TransitAgencyInfoItem(checkNotNull(this.preferenceStoreProvider.a(), 1), checkNotNull(context, 2), checkNotNull(transitDetails, 3));
        return transitAgencyInfoItem;
    }

    /**
     * Returns obj unchanged; a null throws NullPointerException whose message ends with the given
     * index, so a null context passed to create reports index 2.
     */
    private static <T> T checkNotNull(T obj, int index) {
        if (obj == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
        }
        return obj;
    }
}

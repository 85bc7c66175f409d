package com.google.android.apps.gmm.map.decoration;

import android.content.res.Resources;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;

import javax.annotation.Nullable;

/**
 * Collection of helpful functions for transit description strings building
 */
public final class TransitDescriptions {

    private static final com.google.common.h.c_2 LOGGER = com.google.common.h.c_2.a("com/google/android/apps/gmm/map/h/a/n");

    /**
     * Returns the transit transfer description string.
     *
     * @param firstRouteShortName The route name; treated as empty if null.
     * @param expressTypeDescription Optional. The value can be null.
     * @param secondRouteHeadSign The head sign; treated as empty if null.
     *
     * @return Transit transfer description string.
     */
    public static String getTransferDescription(Resources res, String firstRouteShortName, @Nullable String expressTypeDescription, String secondRouteHeadSign) {
        // Null names are logged and replaced by empty strings instead of throwing, so the
        // formatted text simply omits them.
        if (firstRouteShortName == null) {
            Logger.log("Cannot get transfer description for null route name");
            firstRouteShortName = "";
        }
        if (secondRouteHeadSign == null) {
            Logger.log("Cannot get transfer description for null head sign");
            secondRouteHeadSign = "";
        }

        // The three-argument express variant is used only when bf.a(expressTypeDescription) is
        // false; otherwise the two-argument string is used and the express text is dropped.
        return !bf.a(expressTypeDescription) ?
                res.getString(R.string.TRANSIT_TRANSFER_DESCRIPTION_WITH_EXPRESS_TYPE, firstRouteShortName, expressTypeDescription, secondRouteHeadSign) :
                res.getString(R.string.TRANSIT_TRANSFER_DESCRIPTION, firstRouteShortName, secondRouteHeadSign);
    }
}

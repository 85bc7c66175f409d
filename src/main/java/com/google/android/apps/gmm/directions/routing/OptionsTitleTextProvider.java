/*
 * Labels avoidance options with one fixed localized title read from the context. The request and
 * licence-plate restrictions are ignored.
 */
package com.google.android.apps.gmm.directions.routing;

import android.content.Context;

import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.maps.R;
import com.google.au.proto.RouteRequest4;

/**
 * Implementation of {@link AvoidanceLabeler} that always returns the default route options title.
 */
final class OptionsTitleTextProvider implements AvoidanceLabeler {
    @Override
    public final String getLabel(RouteRequest4 request, Context context,
                                 LicensePlateRestrictions licensePlateRestrictions) {
        return context.getString(R.string.DIRECTIONS_OPTIONS_TITLE_QP);
    }
}

/*
 * Chooses a person card's subtitle. With a header, it uses a formatted en-route string when a
 * destination exists, or a near-location string otherwise. Without a header, it uses the plain
 * location name.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.content.Context;

import com.google.android.apps.gmm.locationsharing.ui.text.LocationSharingStrings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

/** A value provider that returns the correct share subtitle. */
final class ShareSubtitleProvider implements com.google.android.libraries.curvular.f.ad
{
    ShareSubtitleProvider()
    {
    }

    @Override
    @f.a.a_2
    public final Object a(di params, Context context)
    {
        PersonCardFullModel model = (PersonCardFullModel) params;

        if (model.getHeader() != null)
        {
            CharSequence destination = model.getDestination();
            // For example, a header with destination "Airport" gives EN_ROUTE_TO formatted with
            // "Airport", and getLocationName is never called.
            if (destination != null)
                return LocationSharingStrings.formatArgs(context.getResources(), android.support.v4.f.a_2.a(), R.string.EN_ROUTE_TO,
                        destination);
            else
                return LocationSharingStrings.formatArgs(context.getResources(), android.support.v4.f.a_2.a(), R.string.SHARER_NEAR_LOCATION,
                        model.getLocationName());
        }
        else
            return model.getLocationName();
    }

}

/*
 * Picks a person card's icon: the header's own icon when a header exists, otherwise the
 * location_on drawable paired with qu_black_alpha_54 while location is shared, otherwise null.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.content.Context;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

/** A value provider that returns the correct location icon. */
final class LocationIconProvider implements com.google.android.libraries.curvular.f.ad
{
    LocationIconProvider()
    {
    }

    @Override
    @f.a.a_2
    public final Object a(di params, Context context)
    {
        PersonCardFullModel model = (PersonCardFullModel) params;

        PersonCardHeader header = model.getHeader();
        // The header check comes first, so a header's icon wins even when isSharingLocation is
        // true. A null Boolean from isSharingLocation would throw on unboxing.
        if (header != null)
           return header.getIcon();
        else if (model.isSharingLocation().booleanValue())
            return com.google.android.libraries.curvular.j.b_2.b(R.drawable.quantum_ic_location_on_white_24,
                    com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
        else
            return null;
    }

}

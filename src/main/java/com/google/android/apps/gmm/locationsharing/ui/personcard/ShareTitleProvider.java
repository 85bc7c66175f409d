/*
 * Chooses a person card's title from three cases, checked in order. A non-person share with a link
 * share gets the fixed link title. A location share gets the name formatted into
 * SHARE_LOCATION_CONTACT_CARD_ACCESSIBIITY_TEXT. Anything else gets the bare name.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.content.Context;

import com.google.android.apps.gmm.locationsharing.ui.text.LocationSharingStrings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

/** A value provider that returns the correct share title. */
final class ShareTitleProvider implements com.google.android.libraries.curvular.f.ad
{
    ShareTitleProvider()
    {
    }

    @Override
    @f.a.a_2
    public final Object a(di params, Context context)
    {
        PersonCardFullModel model = (PersonCardFullModel) params;

        // A person share never takes the link title, even when its link share is non-null.
        // isPersonShare must not return null, or unboxing throws.
        if (!model.isPersonShare().booleanValue() && model.getLinkShare() != null)
           return context.getResources().getString(R.string.SHARING_VIA_LINK_TITLE);
        else if (model.isSharingLocation().booleanValue())
            return LocationSharingStrings.formatArgs(context.getResources(), android.support.v4.f.a_2.a(), R.string.SHARE_LOCATION_CONTACT_CARD_ACCESSIBIITY_TEXT,
                    model.getName());
        else
            return model.getName();
    }

}

/*
 * Chooses the card subtitle: with no header model it is the raw location text; with one, a
 * secondary text is wrapped in the TRAVELLING_TO string, and otherwise the location text is
 * wrapped in SHARER_NEAR_LOCATION.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.content.Context;

import com.google.android.apps.gmm.locationsharing.ui.text.LocationSharingStrings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

/**
 * Function for generating card subtitle
 */
final class PersonCardSubtitleFormatter implements com.google.android.libraries.curvular.f.ad
{
  @Override
  @f.a.a_2
  public final Object a(di paramViewModel, Context paramContext)
  {
    PersonCardFullModel localPersonCardFullModel = (PersonCardFullModel)paramViewModel;

    if (localPersonCardFullModel.getHeaderModel() != null)
    {
      CharSequence localCharSequence = localPersonCardFullModel.getSecondaryText();
      // Only null is tested, so an empty but non-null secondary text still selects TRAVELLING_TO
      // over the location text.
      if (localCharSequence != null) {
        return LocationSharingStrings.formatArgs(paramContext.getResources(), android.support.v4.f.a_2.a(), R.string.TRAVELLING_TO, localCharSequence);
      }
      return LocationSharingStrings.formatArgs(paramContext.getResources(), android.support.v4.f.a_2.a(), R.string.SHARER_NEAR_LOCATION, localPersonCardFullModel.getLocationText());
    }
    return localPersonCardFullModel.getLocationText();
  }
}

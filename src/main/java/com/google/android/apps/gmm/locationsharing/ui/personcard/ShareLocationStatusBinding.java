/*
 * Chooses the status line for location sharing: one of two sharing texts when getAnimation().b()
 * is true, otherwise the share-your-location title.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.content.Context;

import com.google.android.apps.gmm.locationsharing.ui.text.LocationSharingStrings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class ShareLocationStatusBinding implements ad {
  @Override
  @f.a.a_2
  public final Object a(di viewModel, Context context) {
    PersonCardFullModel personCardFullModel = (PersonCardFullModel)viewModel;
    if (personCardFullModel.getAnimation().b()) {
      // A non-null extra text selects the fixed link message, and its content is never used. Only
      // when it is null is the description text formatted into the sharing status string.
      if (personCardFullModel.getExtraText() != null)
        return context.getResources().getString(R.string.PEOPLE_WITH_THIS_LINK_CAN_SEE_YOUR_LOCATION);
      return LocationSharingStrings.formatArgs(context.getResources(), android.support.v4.f.a_2.a(), R.string.SHARE_LOCATION_STATUS_SHARING, new Object[] { personCardFullModel.getDescriptionText() });
    } 
    return context.getResources().getString(R.string.SHARE_YOUR_LOCATION_WITH_PERSON_TITLE);
  }
}

/*
 * Produces the share subtitle: the summary text when getAnimation().b() is true, otherwise a
 * formatted invitation naming the description text, or null.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.content.Context;

import com.google.android.apps.gmm.locationsharing.ui.text.LocationSharingStrings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class ShareSubtitleBinding implements ad {
  @Override
  @f.a.a_2
  public final Object a(di viewModel, Context context) {
    PersonCardFullModel personCardFullModel = (PersonCardFullModel)viewModel;
    if (personCardFullModel.getAnimation().b())
      return personCardFullModel.getSummaryText(); 
    // The description must be non-null here because length() is called on it. An empty description
    // returns null instead of a string with a blank argument.
    CharSequence charSequence = personCardFullModel.getDescriptionText();
    if (charSequence.length() > 0)
      return LocationSharingStrings.formatArgs(context.getResources(), android.support.v4.f.a_2.a(), R.string.SHARE_YOUR_LOCATION_WITH_PERSON_SUB_TITLE, new Object[] { charSequence }); 
    return null;
  }
}

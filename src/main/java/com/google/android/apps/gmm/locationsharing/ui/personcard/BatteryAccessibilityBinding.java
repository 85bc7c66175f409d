/*
 * Builds the spoken battery description for a person card, choosing between a known-level text,
 * split by charging state, and an unknown-level text; each is formatted through
 * LocationSharingStrings.formatArgs with the card's description text.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.gmm.locationsharing.ui.text.LocationSharingStrings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class BatteryAccessibilityBinding implements ad {
  @Override
  @f.a.a_2
  public final Object a(di viewModel, Context context) {
    PersonCardFullModel personCardFullModel = (PersonCardFullModel)viewModel;
    // The level is read only when isTemporary() is true. Non-temporary cards, and levels of 0 or
    // below, fall through to the unknown-level text at the end.
    if (personCardFullModel.isTemporary()) {
      Integer integer = personCardFullModel.getAccuracy();
      if (integer == null)
        throw new NullPointerException(); 
      int level = integer.intValue();
      if (level > 0) {
        Resources resources = context.getResources();
        int stringId = R.string.BATTERY_LEVEL_KNOWN_AND_CHARGING_ACCESSIBILITY_TEXT_V2;
        Boolean charging = personCardFullModel.isOnline();
        if (charging == null)
          throw new NullPointerException(); 
        // The charging string is the default and is replaced only when isOnline() is false. For
        // example, level 40 with false gives the not-charging text with arguments (description,
        // 40).
        if (!charging.booleanValue())
          stringId = R.string.BATTERY_LEVEL_KNOWN_AND_NOT_CHARGING_ACCESSIBILITY_TEXT_V2; 
        return LocationSharingStrings.formatArgs(resources, android.support.v4.f.a_2.a(), stringId, new Object[] { personCardFullModel.getDescriptionText(), Integer.valueOf(level) });
      } 
    } 
    return LocationSharingStrings.formatArgs(context.getResources(), android.support.v4.f.a_2.a(), R.string.BATTERY_LEVEL_UNKNOWN_ACCESSIBILITY_TEXT, new Object[] { personCardFullModel.getDescriptionText() });
  }
}

/*
 * Renders the level from getAccuracy() as percent text for temporary cards, so 73 becomes "73%".
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.content.Context;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class BatteryPercentTextBinding implements ad {
  @Override
  @f.a.a_2
  public final Object a(di viewModel, Context context) {
    PersonCardFullModel personCardFullModel = (PersonCardFullModel)viewModel;
    if (personCardFullModel.isTemporary()) {
      Integer integer = personCardFullModel.getAccuracy();
      if (integer == null)
        throw new NullPointerException(); 
      int level = integer.intValue();
      if (level > 0) {
        String str = level + "%";
        return str;
      } 
    } 
    // Non-temporary cards, and levels of 0 or below, get an empty string rather than null.
    return "";
  }
}

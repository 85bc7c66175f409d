/*
 * Returns a color value for the shared-location view: the card's getMapPosition() value on the
 * settings tab, and a value built from qu_grey_600 on every other tab.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.content.Context;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class SharedLocationColorBinding implements ad {
  @Override
  @f.a.a_2
  public final Object a(di viewModel, Context context) {
    PersonCardFullModel personCardFullModel = (PersonCardFullModel)viewModel;
    // Both branches are cast to Object because they yield different types.
    return (PersonCardLayoutSpec.getTabType(personCardFullModel) != PersonCardTabType.TAB_SETTINGS) ? (Object)com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600) : (Object)personCardFullModel.getMapPosition();
  }
}

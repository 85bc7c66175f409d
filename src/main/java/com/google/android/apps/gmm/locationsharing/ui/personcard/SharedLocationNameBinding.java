/*
 * Supplies the card's header text as the shared-location name only on the settings tab, and null
 * on every other tab, using the same tab test as SharedLocationColorBinding.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.content.Context;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class SharedLocationNameBinding implements ad {
  @Override
  @f.a.a_2
  public final Object a(di viewModel, Context context) {
    PersonCardFullModel personCardFullModel = (PersonCardFullModel)viewModel;
    return (PersonCardLayoutSpec.getTabType(personCardFullModel) != PersonCardTabType.TAB_SETTINGS) ? null : personCardFullModel.getHeaderText();
  }
}

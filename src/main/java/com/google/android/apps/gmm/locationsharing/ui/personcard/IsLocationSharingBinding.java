/*
 * Reduces the sharing state from PersonCardLayoutSpec.getSharingState to a Boolean that is true
 * only for state 3.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.content.Context;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class IsLocationSharingBinding implements ad {
  @Override
  @f.a.a_2
  public final Object a(di viewModel, Context context) {
    int sharingState = PersonCardLayoutSpec.getSharingState((PersonCardFullModel)viewModel);
    // Sharing states start at 1; 0 means no state was set.
    if (sharingState == 0)
      throw new NullPointerException();
    // States 1, 2, 4 and 5 give false. Any other nonzero value throws IllegalStateException, so a
    // new state needs a case here.
    switch (sharingState) {
    default:
      throw new IllegalStateException("Impossible");
    case 1:
    case 4:
    case 5:
    case 2:
      return Boolean.valueOf(false);
    case 3:
      return Boolean.valueOf(true);
    } 
  }
}

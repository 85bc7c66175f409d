/*
 * Maps the sharing state from PersonCardLayoutSpec.getSharingState to an action icon id, or to
 * null when no icon applies.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.content.Context;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class ShareActionIconBinding implements ad {
  @Override
  @f.a.a_2
  public final Object a(di viewModel, Context context) {
    int sharingState = PersonCardLayoutSpec.getSharingState((PersonCardFullModel)viewModel);
    // Sharing states start at 1; 0 means no state was set.
    if (sharingState == 0)
      throw new NullPointerException();
    // State 2 gives the help-outline icon, state 3 gives the copy icon, and states 1, 4 and 5 give
    // null. Other nonzero values throw IllegalStateException, the same state set that
    // IsLocationSharingBinding handles.
    switch (sharingState) {
    default:
      throw new IllegalStateException("Impossible");
    case 4:
    case 1:
    case 5:
      return null;
    case 2:
      return Integer.valueOf(R.drawable.quantum_ic_help_outline_white_18);
    case 3:
      return Integer.valueOf(R.drawable.quantum_ic_content_copy_white_18);
    } 
  }
}

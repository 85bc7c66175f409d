package com.google.android.apps.gmm.ads.whythisad.menu;

import android.os.Bundle;

import com.google.maps.entity.SearchConfig;

/**
 * Creates a {@link WhyThisAdDialogFragment} with the ad data stored in its arguments bundle.
 */
public final class WhyThisAdDialogFactory {
  @f.b.a_2
  public WhyThisAdDialogFactory() {
  }

  /**
   * Stores the response as bytes under the key the fragment reads back as WHY_THIS_AD.
   */
  static WhyThisAdDialogFragment newInstance(SearchConfig response) {
    WhyThisAdDialogFragment dialog = new WhyThisAdDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putByteArray("WhyThisAdDialogFragment.whyThisAd", response.G());
    dialog.f(bundle);
    return dialog;
  }
}

package com.google.android.apps.gmm.hotels.tipimpl;

import com.google.android.libraries.curvular.ViewModel;

/**
 * Used as an empty {@link ViewModel} placeholder for a hotel header tip.
 */
final class EmptyOfferTip implements ViewModel {
  /**
   * Carries no state; only its presence in the Optional matters.
   */
  EmptyOfferTip() {
  }
}

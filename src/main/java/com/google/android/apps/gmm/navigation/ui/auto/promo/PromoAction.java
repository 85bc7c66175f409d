package com.google.android.apps.gmm.navigation.ui.auto.promo;

/**
 * Common interface that promotional cards implement.
 */
public interface PromoAction {

  /**
   * Run the action of the promo card.
   */
  public void onPromoTapped();

}

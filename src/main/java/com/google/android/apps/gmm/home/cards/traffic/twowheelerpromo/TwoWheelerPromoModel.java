package com.google.android.apps.gmm.home.cards.traffic.twowheelerpromo;

import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import javax.annotation.Nullable;

/**
 * The view model for a card prompting the user to try out two-wheeler directions.
 */
public interface TwoWheelerPromoModel extends CardViewModel {

  /**
   * Returns the string resource for the body of the card.
   */
  public Integer getBodyResId();

  /**
   * Invoked when the user taps the dismiss button.
   */
  @Nullable
  DefaultInstanceHolder onDismiss();

  /**
   * Invoked when the user taps the directions button.
   */
  @Nullable
  DefaultInstanceHolder onDirections();
}

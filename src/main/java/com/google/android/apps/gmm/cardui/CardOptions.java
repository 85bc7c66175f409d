/*
 * Serializable options stored under "card-opts" for PlaceCardFragment: the page controller used
 * for logging, plus a fixed close-icon resource id.
 */
package com.google.android.apps.gmm.cardui;

import com.google.android.apps.gmm.cardui.cards.CardPage;
import com.google.android.apps.maps.R;

import java.io.Serializable;

public final class CardOptions implements Serializable {
  public CardPage cardData;
  public final int iconResId;

  public CardOptions(CardPage pageController) {
    iconResId = R.drawable.ic_qu_appbar_close;
    cardData = pageController;
  }
}

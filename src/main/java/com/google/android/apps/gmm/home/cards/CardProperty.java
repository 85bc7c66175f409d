/*
 * Names the card index view property; CardBinder acts on its ordinal 0.
 */
package com.google.android.apps.gmm.home.cards;

import com.google.android.libraries.curvular.ViewToken;

public enum CardProperty implements ViewToken {
  CARD_INDEX
}

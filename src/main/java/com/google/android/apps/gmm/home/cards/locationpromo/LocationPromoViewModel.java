/*
 * Contract both promo layouts bind: a nullable subtitle plus primary and secondary actions.
 */
package com.google.android.apps.gmm.home.cards.locationpromo;

import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.libraries.curvular.dk;

public interface LocationPromoViewModel extends CardViewModel {
    @f.a.a_2
    CharSequence getSubtitle();

    dk getPrimaryAction();

    dk getSecondaryAction();
}

/*
 * View-model contract with two action getters, which the resolver assigns to
 * SaveToPlaceListPromoLayout.
 */
package com.google.android.apps.gmm.personalplaces.constellations.promo.a;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface DualActionModel extends ViewModel {
    DefaultInstanceHolder getPrimaryAction();

    DefaultInstanceHolder getSecondaryAction();
}

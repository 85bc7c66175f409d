/*
 * Card layout resolver that never supplies a layout: both methods return null for any pair of
 * arguments. When it is the selector, CardLayouts.addCards inserts nothing between slots.
 */
package com.google.android.apps.gmm.util.cardui;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;

final class NullCardLayoutResolver implements CardLayoutResolver {
    @Override
    @f.a.a_2
    public final ViewModelBinder<ViewModel> resolveCardLayout(CardModel cardModel, CardModel cardModel2) {
        return null;
    }

    @Override
    @f.a.a_2
    public final ViewModelBinder<ViewModel> resolveSlotLayout(CardSlot<?> cardSlot, CardSlot<?> cardSlot2) {
        return null;
    }
}

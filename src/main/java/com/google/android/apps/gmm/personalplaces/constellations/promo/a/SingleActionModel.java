/*
 * View-model contract with one action getter, which the resolver assigns to
 * EditPlaceNotePromoLayout.
 */
package com.google.android.apps.gmm.personalplaces.constellations.promo.a;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface SingleActionModel extends ViewModel {
    DefaultInstanceHolder getAction();
}

/*
 * Extends di with a list of row models and one click dk for the list.
 */
package com.google.android.apps.gmm.ugc.offerings.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import java.util.List;

public interface OfferingCardListModel extends di {
    /**
     * The wildcard lets implementers return a list of any OfferingRowModel subtype, but callers
     * cannot add to it.
     */
    List<? extends OfferingRowModel> getCards();

    dk getCardsClickAction();
}

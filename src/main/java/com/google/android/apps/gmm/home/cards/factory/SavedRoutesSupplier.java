/*
 * Creates the saved routes card for the driving category; HomeCardProviders builds this supplier
 * only when saved routes are enabled in the server parameters.
 */
package com.google.android.apps.gmm.home.cards.factory;

import com.google.android.apps.gmm.home.cards.savedroutes.SavedRoutesCardFactory;
import com.google.common.a.cu;
import com.google.au.proto.TransitCardCategory;

final class SavedRoutesSupplier implements cu {
    private final SavedRoutesCardFactory cardFactory;

    @Override
    public final Object a() {
        return this.cardFactory.create(TransitCardCategory.DRIVING);
    }

    SavedRoutesSupplier(SavedRoutesCardFactory cardFactory) {
        super();
        this.cardFactory = cardFactory;
    }
}

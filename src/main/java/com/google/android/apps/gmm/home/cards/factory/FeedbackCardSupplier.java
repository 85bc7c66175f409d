/*
 * Creates the feedback card provider for the driving category through its factory;
 * HomeCardProviders wraps it in a LazySingleton.
 */
package com.google.android.apps.gmm.home.cards.factory;

import com.google.android.apps.gmm.home.cards.feedback.FeedbackCardProviderFactory;
import com.google.common.a.cu;
import com.google.au.proto.TransitCardCategory;

final class FeedbackCardSupplier implements cu {
    private final FeedbackCardProviderFactory cardFactory;

    /**
     * Each call asks the factory for a provider again, always with the DRIVING category.
     */
    @Override
    public final Object a() {
        return this.cardFactory.createCardProvider(TransitCardCategory.DRIVING);
    }

    FeedbackCardSupplier(FeedbackCardProviderFactory cardFactory) {
        super();
        this.cardFactory = cardFactory;
    }
}

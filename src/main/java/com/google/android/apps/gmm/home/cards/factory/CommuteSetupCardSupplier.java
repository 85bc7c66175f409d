/*
 * Builds the driving tab's commute setup card list from the holder's card factory;
 * HomeCardProviders wraps it in a LazySingleton.
 */
package com.google.android.apps.gmm.home.cards.factory;

import com.google.android.apps.gmm.home.cards.commutesetup.CommuteSetupCardHolder;
import com.google.android.apps.gmm.home.cards.commutesetup.CommuteSetupCardList;
import com.google.common.a.cu;

final class CommuteSetupCardSupplier implements cu {
    private final CommuteSetupCardHolder cardHolder;

    /**
     * Each call makes a new CommuteSetupCardList from the factory's current value, passed through
     * checkNotNull, with false as the second argument.
     */
    @Override
    public final Object a() {
        return new CommuteSetupCardList(CommuteSetupCardHolder.checkNotNull(this.cardHolder.cardFactory.get()),
                false);
    }

    CommuteSetupCardSupplier(CommuteSetupCardHolder cardHolder) {
        super();
        this.cardHolder = cardHolder;
    }
}

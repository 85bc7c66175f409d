/*
 * Builds a network error card view model for any card list entry: createCard always returns a new
 * NetworkErrorRetryModel marked enabled, and that model reaches back through this factory's Lazy
 * CardFragmentFactory to reset it.
 */
package com.google.android.apps.gmm.search.networkerror;

import android.content.Context;

import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListProto;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.cardui.CardFactory;
import com.google.android.libraries.curvular.ViewModel;
import dagger.Lazy;
import javax.inject.Inject;

public final class NetworkErrorCardFactory implements CardFactory {

    /**
     * Read by NetworkErrorRetryModel; as a Dagger Lazy, the CardFragmentFactory is created at the
     * first get() and reused on later calls.
     */
    public final Lazy<CardFragmentFactory> cardProvider;

    @Inject
    public NetworkErrorCardFactory(
            Lazy<CardFragmentFactory> cardProvider) {
        this.cardProvider = cardProvider;
    }

    @Override
    public final ViewModel createCard(
            Context context,
            CardDescriptor descriptor,
            CardListProto cardList,
            CardListEntryProto entry) {
        // The descriptor, card list and entry are ignored, so every call yields an identical fresh
        // model; setting enabled to true overrides the model's false default so isEnabled reports
        // true.
        NetworkErrorModel networkErrorCardModel =
                new NetworkErrorRetryModel(this, context);
        networkErrorCardModel.enabled = true;

        return networkErrorCardModel;
    }
}

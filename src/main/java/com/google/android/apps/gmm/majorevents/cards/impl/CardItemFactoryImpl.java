/*
 * Builds card items by pairing one fixed set of collaborators, captured at construction, with a
 * per-item layout configuration and index. Each createItem call returns a new CardDetailsImpl that
 * shares the same activity, listener, model factory, animation factory, flags and optional visual
 * element with every other item from this factory.
 */
package com.google.android.apps.gmm.majorevents.cards.impl;

import android.app.Activity;

import com.google.android.apps.gmm.base.animation.lottie.LottieControllerFactory;
import com.google.android.apps.gmm.base.featureflags.EnableFeatureFlags;
import com.google.android.apps.gmm.majorevents.cards.model.CardActionListener;
import com.google.android.apps.gmm.majorevents.cards.model.CardDetails;
import com.google.common.logging.aq;
import com.google.maps.fuel.LayoutConfig;

public final class CardItemFactoryImpl implements CardItemFactory {
    private final CardActionListener config;
    private final CardModelFactory factory;
    private final LottieControllerFactory cardStyle;
    private final EnableFeatureFlags theme;
    private final boolean isPrimary;
    private final Activity activity;
    /**
     * May be null; it is passed to every created item unchanged.
     */
    @f.a.a_2
    private final aq visualElement;

    public CardItemFactoryImpl(boolean isPrimary, Activity activity, @f.a.a_2 aq visualElement, CardActionListener config, CardModelFactory factory, LottieControllerFactory cardStyle, EnableFeatureFlags theme) {
        this.isPrimary = isPrimary;
        this.activity = activity;
        this.visualElement = visualElement;
        this.config = config;
        this.factory = factory;
        this.cardStyle = cardStyle;
        this.theme = theme;
    }

    @Override // com.google.android.apps.gmm.majorevents.cards.impl.CardItemFactory
    public final CardDetails createItem(LayoutConfig renderer, int index) {
        // A new object is made on each call, and the index is passed on as given; MajorEventCard
        // may later overwrite it through setPosition.
        return new CardDetailsImpl(renderer, this.isPrimary, this.activity, this.visualElement, this.config, index, this.factory, this.cardStyle, this.theme);
    }
}

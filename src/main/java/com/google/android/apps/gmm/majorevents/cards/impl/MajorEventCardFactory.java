/*
 * Creates CardsProviderImpl instances by combining per-call arguments with dependencies fetched
 * from injected providers. The constructor only stores the eight providers after null checks. Each
 * create call asks every provider for a value at that moment, so all of them are queried again on
 * every call. Any null result throws a NullPointerException naming the argument index.
 */
package com.google.android.apps.gmm.majorevents.cards.impl;

import android.app.Activity;

import com.google.android.apps.gmm.base.animation.lottie.LottieControllerFactory;
import com.google.android.apps.gmm.base.featureflags.EnableFeatureFlags;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.majorevents.cards.layouts.MajorEventCardLayout;
import com.google.android.apps.gmm.majorevents.cards.model.CardActionListener;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import dagger.Lazy;

public final class MajorEventCardFactory {
    private final f.b.b_2<LottieControllerFactory> cardStyleProvider;
    private final f.b.b_2<CardActionListener> cardsConfigProvider;
    private final f.b.b_2<Lazy<ExperienceActionFactory>> experienceActionFactoryProvider;
    private final f.b.b_2<Lazy<CardModelFactory>> itemFactoryProvider;
    private final f.b.b_2<Activity> activityProvider;
    private final f.b.b_2<com.google.android.libraries.d.a_2> eventBusProvider;
    private final f.b.b_2<Lazy<ServerParameters>> netConfigProvider;
    private final f.b.b_2<EnableFeatureFlags> cardImageProvider;

    @f.b.a_2
    public MajorEventCardFactory(f.b.b_2<Activity> activityProvider, f.b.b_2<com.google.android.libraries.d.a_2> eventBusProvider, f.b.b_2<CardActionListener> cardsConfigProvider, f.b.b_2<Lazy<ExperienceActionFactory>> experienceActionFactoryProvider, f.b.b_2<Lazy<CardModelFactory>> itemFactoryProvider, f.b.b_2<Lazy<ServerParameters>> netConfigProvider, f.b.b_2<LottieControllerFactory> cardStyleProvider, f.b.b_2<EnableFeatureFlags> cardImageProvider) {
        // Indices 1 to 8 follow the order of the constructor parameters.
        this.activityProvider = checkNotNull(activityProvider, 1);
        this.eventBusProvider = checkNotNull(eventBusProvider, 2);
        this.cardsConfigProvider = checkNotNull(cardsConfigProvider, 3);
        this.experienceActionFactoryProvider = checkNotNull(experienceActionFactoryProvider, 4);
        this.itemFactoryProvider = checkNotNull(itemFactoryProvider, 5);
        this.netConfigProvider = checkNotNull(netConfigProvider, 6);
        this.cardStyleProvider = checkNotNull(cardStyleProvider, 7);
        this.cardImageProvider = checkNotNull(cardImageProvider, 8);
    }

    public final CardsProviderImpl create(MajorEventCardLayout uiEntity, boolean cachedData, @f.a.a_2 HomeStateListener homeCallback) {
        // The layout is checked as index 1 and the provider results as 4 to 11, matching their
        // positions in the CardsProviderImpl constructor; cachedData is a primitive and
        // homeCallback may be null, so neither is checked.
        MajorEventCardLayout cardLayout = checkNotNull(uiEntity, 1);
        return new CardsProviderImpl(cardLayout, cachedData, homeCallback, checkNotNull(this.activityProvider.a(), 4), checkNotNull(this.eventBusProvider.a(), 5), checkNotNull(this.cardsConfigProvider.a(), 6), checkNotNull(this.experienceActionFactoryProvider.a(), 7), checkNotNull(this.itemFactoryProvider.a(), 8), checkNotNull(this.netConfigProvider.a(), 9), checkNotNull(this.cardStyleProvider.a(), 10), checkNotNull(this.cardImageProvider.a(), 11));
    }

    /**
     * Returns arg unchanged so checks can be nested inside argument lists; the message embeds
     * argIndex.
     */
    private static <T> T checkNotNull(T arg, int argIndex) {
        if (arg == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argIndex).toString());
        }
        return arg;
    }
}

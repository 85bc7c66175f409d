/*
 * Keeps survey card state. The maxCards limit and the enabled flag are read once in the
 * constructor. cardModels maps each card to its survey model, and dismissedCards is a separate set
 * of cards.
 */
package com.google.android.apps.gmm.home.cards.survey;

import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.panel.HomeConfig;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class SurveyCardCache {
    public final boolean enabled;
    public final int maxCards;
    /**
     * WeakHashMap drops an entry once its CardViewModel key is no longer strongly reachable
     * elsewhere, while dismissedCards is a plain HashSet that keeps its cards alive.
     */
    public final Map<CardViewModel, SurveyCardModel> cardModels = new WeakHashMap<>();
    public final Set<CardViewModel> dismissedCards = new HashSet<>();

    @f.b.a_2
    public SurveyCardCache(HomeConfig homeConfig, ModExperiments modExperiments) {
        this.maxCards = homeConfig.getParameters().maxCards;
        this.enabled = modExperiments.gridModeEnabled;
    }
}

/*
 * Receives a drawable through ViewCallback.onView, stores it as the icon of the one
 * ContributionsShortcutCard given at construction, and then passes that card to
 * CurvularViews.unbind.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.directions.traffic.overlay.ViewCallback;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class CardViewCallback implements ViewCallback {
    private final ContributionsShortcutCard card;

    CardViewCallback(ContributionsShortcutCard card) {
        this.card = card;
    }

    @Override
    public final void onView(DrawableValue drawable) {
        ContributionsShortcutCard card = this.card;
        card.icon = drawable;
        CurvularViews.unbind(card);
    }
}

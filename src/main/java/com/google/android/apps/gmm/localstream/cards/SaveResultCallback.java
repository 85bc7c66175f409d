/*
 * Handles the Boolean result of a WantToGoCard save. A true result stores a card type in the card
 * (primary when saving is set, secondary otherwise) and then unbinds the card. A false result
 * leaves the card untouched.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.library.ui.StreamCardTypes;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.libraries.curvular.CurvularViews;

final class SaveResultCallback
        implements ResultCallback {

    private final WantToGoCard card;

    private final boolean saving;

    @Override
    public void onResult(Object bl) {
        WantToGoCard displayedCard = this.card;
        boolean bl2 =
                this.saving;
        // A null result throws NullPointerException instead of being treated as false.
        if ((Boolean) bl == null) {
            throw new NullPointerException();
        }
        if ((Boolean) bl) {
            displayedCard.pendingMessage = bl2
                    ? StreamCardTypes.CARD_TYPE_PRIMARY
                    : StreamCardTypes.CARD_TYPE_SECONDARY;
            CurvularViews.unbind(displayedCard);
        }
    }

    SaveResultCallback(
            WantToGoCard wantToGoCard,
            boolean bl) {
        this.card = wantToGoCard;
        this.saving = bl;
    }
}

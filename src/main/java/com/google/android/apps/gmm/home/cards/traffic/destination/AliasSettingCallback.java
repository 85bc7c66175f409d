/*
 * Forwards an alias chosen on the alias setting screen to the card that opened it. onAliasSet
 * unwraps the PersonalPlace and passes it to that card's PlaceSelectedListener, while
 * onAliasCleared does nothing.
 */
package com.google.android.apps.gmm.home.cards.traffic.destination;

import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListener;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace3;

import javax.annotation.Nullable;

/** Callback for when a user sets an alias from the alias setter screen. */
final class AliasSettingCallback implements AliasSettingListener {

    private final AliasSettingDelegate owner;

    AliasSettingCallback(AliasSettingDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onAliasSet(@Nullable PersonalPlace3 personalPlace) {
        // A null result ends here without notifying anyone.
        if (personalPlace == null) {
            return;
        }
        PersonalPlace place = personalPlace.getPlace();
        SetAliasCard card = owner.card;
        // The listener is skipped when the delegate's card or the unwrapped place is null, so it
        // only ever receives a non-null place.
        if (card != null && place != null) {
            card.aliasCallback.onPlaceSelected(place);
        }
    }

    @Override
    public final void onAliasCleared() {
        // Do nothing.
    }

}

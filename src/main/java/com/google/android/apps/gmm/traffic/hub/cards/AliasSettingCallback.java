/*
 * Receives the result of the alias search started by AddHomeWorkPromoCard.getViewForType and
 * writes a newly set home or work place back into that card.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListener;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace3;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.maps.proto.OptionTypes;

import javax.annotation.Nullable;

final class AliasSettingCallback implements AliasSettingListener {
    private final PromoAliasSettingListenerFactory parent;

    AliasSettingCallback(PromoAliasSettingListenerFactory promoAliasSettingListenerFactory) {
        parent = promoAliasSettingListenerFactory;
    }

    @Override // com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListener
    public final void onAliasCleared() {
    }

    @Override // com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListener
    public final void onAliasSet(@Nullable PersonalPlace3 personalPlace3) {
        PersonalPlace place;
        // A null at any step (the result, its place, or the factory's card) makes the whole call
        // do nothing.
        if (personalPlace3 != null && (place = personalPlace3.getPlace()) != null && parent.promoCard != null) {
            // Places of any other type change neither field, but the card is still unbound below.
            if (place.type.equals(OptionTypes.HOME)) {
                parent.promoCard.homeAddress = place;
            } else if (place.type.equals(OptionTypes.WORK)) {
                parent.promoCard.workAddress = place;
            }
            // Runs after the field write, so the updated place is in the card before it is
            // unbound.
            CurvularViews.unbind(parent.promoCard);
        }
    }
}

/*
 * Links a place search back to its AddHomeWorkPromoCard: each createListener call returns a new
 * AliasSettingCallback that reads this factory's promoCard.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import android.app.Activity;

import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListener;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;

import javax.annotation.Nullable;

final class PromoAliasSettingListenerFactory implements AliasSettingListenerFactory {
    /**
     * Transient, so Java serialization skips it and it would be null after deserializing.
     * AliasSettingCallback checks it for null before use.
     */
    @Nullable
    public final transient AddHomeWorkPromoCard promoCard;

    public PromoAliasSettingListenerFactory(AddHomeWorkPromoCard addHomeWorkPromoCard) {
        promoCard = addHomeWorkPromoCard;
    }

    @Override // com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory
    public final AliasSettingListener createListener(Activity activity) {
        return new AliasSettingCallback(this);
    }
}

/*
 * Gives the alias setting screen a factory that ties each listener back to one SetAliasCard.
 * createListener ignores the Activity and returns a new AliasSettingCallback that reads this
 * delegate's card.
 */
package com.google.android.apps.gmm.home.cards.traffic.destination;

import android.app.Activity;

import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListener;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;

import javax.annotation.Nullable;

/** Listener for when a user interacts with the alias setter screen. */
final class AliasSettingDelegate implements AliasSettingListenerFactory {

    /**
     * Nullable and transient; the callback checks it for null before use.
     */
    @Nullable
    public final transient SetAliasCard card;

    AliasSettingDelegate(SetAliasCard card) {
        this.card = card;
    }

    @Override
    public final AliasSettingListener createListener(Activity activity) {
        return new AliasSettingCallback(this);
    }
}

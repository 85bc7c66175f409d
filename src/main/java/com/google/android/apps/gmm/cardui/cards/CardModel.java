/*
 * Declares a card model keyed by string card keys. bindCard receives a rule factory, an action, a
 * CardContent, a container and a listener. addCard takes a key with a title, an optional feature
 * id and mode, an event, an enabled flag and a position. updateCard passes a new event for a key,
 * and refresh, reset and getCardProto complete the interface.
 */
package com.google.android.apps.gmm.cardui.cards;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.au.proto.SettingsBundle;
import com.google.maps.proto.UserActionEvent;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.ModeEnum;

public interface CardModel {
    public void bindCard(@f.a.a_2 CardRuleFactory paramCardRuleFactory, CardActionProto paramCardActionProto, CardContent paramCardContent, @f.a.a_2 CardContainer paramCardContainer, @f.a.a_2 CardActionListener paramCardActionListener);

    public void addCard(String cardKey, @f.a.a_2 FeatureId featureId, String cardTitle, @f.a.a_2 ModeEnum mode, UserActionEvent event, boolean enabled, @f.a.a_2 LatLng2 latLng);

    public void updateCard(String cardKey, UserActionEvent event);

    public void refresh();

    public void reset();

    SettingsBundle getCardProto();
}

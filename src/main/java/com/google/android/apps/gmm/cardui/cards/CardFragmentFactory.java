/*
 * Declares how card pages become android.support.v4.app.k_2 objects: createFragment takes a
 * CardPage, card sections and header info, and createFragmentWithLocation also takes a FeatureId.
 * The other methods return a settings bundle, a count, the CardModel and the resumed flag, and
 * reset the factory.
 */
package com.google.android.apps.gmm.cardui.cards;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.au.proto.SettingsBundle;
import com.google.ah.messages.CardSectionProto;
import com.google.schema.cards.messages.HeaderInfoProto;

import java.util.List;

public interface CardFragmentFactory {
    android.support.v4.app.k_2 createFragment(CardPage page, List<CardSectionProto> cardSections, HeaderInfoProto headerInfo);

    android.support.v4.app.k_2 createFragmentWithLocation(CardPage page, List<CardSectionProto> cardSections, HeaderInfoProto headerInfo, FeatureId featureId);

    SettingsBundle getCardProto();

    int getCount();

    CardModel getCardModel();

    boolean isResumed();

    void reset();
}

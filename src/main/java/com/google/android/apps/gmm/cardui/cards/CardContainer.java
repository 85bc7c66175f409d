/*
 * Declares what a card container exposes: its CardPage, card sections, state, header info and
 * place suggestions, plus addCard, which takes one section, and refresh.
 */
package com.google.android.apps.gmm.cardui.cards;

import com.google.client.protos.data.PlaceEntity;
import com.google.ah.messages.CardSectionProto;
import com.google.schema.cards.messages.HeaderInfoProto;

import java.util.List;

public interface CardContainer {
    CardPage getPage();

    List<CardSectionProto> getCards();

    @f.a.a_2
    CardState getState();

    HeaderInfoProto getHeaderInfo();

    List<PlaceEntity> getSuggestions();

    void addCard(@f.a.a_2 CardSectionProto cardSection);

    void refresh();
}

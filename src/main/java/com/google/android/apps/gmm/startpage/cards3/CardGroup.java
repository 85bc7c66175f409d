/*
 * Wraps one SuggestionItem as a page model. At construction a header StartPageCardModel and a
 * footer StartPageCardGroup are built from the same data source and listener, and the header also
 * receives this group. isEnabled derives its answer from the response stored in the data source.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.app.Activity;

import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.startpage.cache.SuggestionItem;
import com.google.android.apps.gmm.startpage.viewmodel.DetailsModel;
import com.google.android.apps.gmm.startpage.viewmodel.SectionModel;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.ah.messages.SyncRequest;

public final class CardGroup implements com.google.android.apps.gmm.startpage.viewmodel.PageModel {
    public final SuggestionItem dataSource;
    public final DetailsModel headerCard;
    public final SectionModel footerCard;

    public CardGroup(Activity activity, CardFragmentFactory cardFragmentFactory, SuggestionItem dataSource,
            CardActionListener listener) {
        super();
        this.dataSource = dataSource;
        this.headerCard = new StartPageCardModel(this, activity, cardFragmentFactory, dataSource, listener);
        this.footerCard = new StartPageCardGroup(cardFragmentFactory, dataSource, listener);
    }

    @Override
    public final Boolean isEnabled() {
        // Parses the stored response again on every call. A missing item or sync request falls
        // back to its default instance, so the result is the lowest bit of revision: revision 5
        // gives true, revision 4 gives false.
        CardListItemProto item = this.dataSource.response.parse(
                (com.google.ag.dp) CardListProto.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                CardListProto.DEFAULT_INSTANCE).item;
        SyncRequest syncRequest = (item == null ? CardListItemProto.DEFAULT_INSTANCE : item).syncRequest;
        return Boolean.valueOf(((syncRequest == null ? SyncRequest.DEFAULT_INSTANCE : syncRequest).revision & 1) != 0);
    }

    @Override
    public final DetailsModel getCard() {
        return this.headerCard;
    }

    @Override
    public final SectionModel getSectionModel() {
        return this.footerCard;
    }
}

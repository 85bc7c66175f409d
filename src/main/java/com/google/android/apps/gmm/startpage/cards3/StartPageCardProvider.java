/*
 * A card factory that ignores the context, descriptor and both protos it receives. Every
 * createCard call is answered with an OfflineRegionListCard from the injected Provider, and that
 * Provider's binding decides whether each call gets a new card.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.content.Context;

import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListProto;
import com.google.android.apps.gmm.startpage.viewmodel.WrapperModel;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.cardui.CardFactory;
import com.google.android.libraries.curvular.ViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public final class StartPageCardProvider implements CardFactory {
  private final Provider<OfflineRegionListCard> cardFactory;

  @Inject
  public StartPageCardProvider(
      Provider<OfflineRegionListCard> cardFactory) {
    this.cardFactory = cardFactory;
  }

  @Override
  public ViewModel createCard(Context context, CardDescriptor descriptor,
      CardListProto cardListProto, CardListEntryProto cardListEntryProto) {
    WrapperModel card = this.cardFactory.get();
    return card;
  }
}

/*
 * Always builds an EditStatusCard from the list item's edit info and never returns null. A null
 * item or edit info falls back to the DEFAULT_INSTANCE of each, so a list with no item still
 * yields a card built on EditInfoProto.DEFAULT_INSTANCE. The lazy factory is passed to the card
 * without being resolved.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.ah.messages.EditInfoProto;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.cardui.CardFactory;
import com.google.android.libraries.curvular.ViewModel;
import dagger.Lazy;
import javax.inject.Inject;

/** Creates the edit status card. */
public final class ItemCardFactory implements CardFactory {
  private final Lazy<CardFragmentFactory> presenterProvider;

  @Inject
  public ItemCardFactory(Lazy<CardFragmentFactory> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ViewModel createCard(
      Context context, CardDescriptor cardUiData, CardListProto proto, CardListEntryProto entry) {
    // The item lookup is written twice: once for the null test on editInfo and once for the value
    // actually passed.
    return new EditStatusCard(
        context,
        cardUiData,
        (proto.item == null
                    ? CardListItemProto.DEFAULT_INSTANCE
                    : proto.item)
                .editInfo
            == null
            ? EditInfoProto.DEFAULT_INSTANCE
            : (proto.item == null
                    ? CardListItemProto.DEFAULT_INSTANCE
                    : proto.item)
                .editInfo,
        presenterProvider);
  }
}

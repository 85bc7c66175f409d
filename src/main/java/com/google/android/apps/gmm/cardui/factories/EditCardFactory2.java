/*
 * Builds an EditCard for a card list item, reading only the list's item and never the entry
 * argument.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.cardui.CardFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.cards.messages.EditCardProto;

import dagger.Lazy;

/**
 * Creates an {@link EditCard} from the edit card data of a list item.
 */
public final class EditCardFactory2 implements CardFactory {

  /**
   * Passed to each EditCard unresolved; the card calls get() on it when building its logging
   * parameters.
   */
  private final Lazy<CardFragmentFactory> modelProvider;

  @f.b.a_2
  public EditCardFactory2(Lazy<CardFragmentFactory> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewModel createCard(Context context, CardDescriptor descriptor, CardListProto list,
      CardListEntryProto entry) {
    // Missing item or edit card messages are replaced by their default instances, so this factory
    // always returns a card and never null.
    CardListItemProto item = list.item == null
        ? CardListItemProto.DEFAULT_INSTANCE
        : list.item;
    return new EditCard(
        context,
        descriptor,
        item.editCard == null
            ? EditCardProto.DEFAULT_INSTANCE
            : item.editCard,
        this.modelProvider);
  }

}

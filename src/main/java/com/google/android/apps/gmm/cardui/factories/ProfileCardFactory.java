/*
 * Builds a MultiCardGroup carousel from the list item's card group when item bit 2 is set, and
 * returns null otherwise. A null item reads as CardListItemProto.DEFAULT_INSTANCE and a null group
 * as CardGroupProto.DEFAULT_INSTANCE, so with bit 2 set the carousel is still built when the group
 * is absent. The lazy factory is passed on unresolved.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.ah.messages.CardGroupProto;
import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.cardui.CardFactory;
import com.google.android.libraries.curvular.ViewModel;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ProfileCardFactory implements CardFactory {

  private final Lazy<CardFragmentFactory> presenterProvider;

  @Inject
  public ProfileCardFactory(Lazy<CardFragmentFactory> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  @Nullable
  public ViewModel createCard(
      Context context, CardDescriptor cardData, CardListProto proto, CardListEntryProto entry) {
    // Remains null only on the path that returns null; once bit 2 is set, the group is non-null by
    // the time it is passed on.
    @Nullable CardGroupProto group = null;
    if (((proto.item == null
                    ? CardListItemProto.DEFAULT_INSTANCE
                    : proto.item)
                .bits
            & 2)
        == 2) {
      group =
          (proto.item == null
                  ? CardListItemProto.DEFAULT_INSTANCE
                  : proto.item)
              .group;
      if (group == null) {
        group = CardGroupProto.DEFAULT_INSTANCE;
      }
      return new MultiCardGroup(cardData, group, presenterProvider);
    }
    return null;
  }
}

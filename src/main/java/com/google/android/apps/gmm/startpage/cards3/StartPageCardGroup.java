/*
 * Turns the sync request of a suggestion's card list into a header, a body and a footer of
 * StartPageActionModel items that all share the same factory, key and listener. Absent messages at
 * each level fall back to default instances, so a response without a sync request yields an empty
 * group.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.ag.dp;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.ah.messages.SearchEvent;
import com.google.ah.messages.SyncRequest;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.startpage.cache.SuggestionItem;
import com.google.android.apps.gmm.startpage.viewmodel.ActionListModel;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Maps a card into header, body and footer action items.
 */
final class StartPageCardGroup implements ActionListModel {
  private final List<ExtendedItem> items;
  @Nullable
  private final ExtendedItem primary;
  @Nullable
  private final ExtendedItem secondary;

  StartPageCardGroup(
      CardFragmentFactory cardModelProvider,
      SuggestionItem suggestion,
      CardActionListener actionListener) {
    CardListItemProto item = suggestion.response.parse(
        (dp) CardListProto.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
        CardListProto.DEFAULT_INSTANCE).item;
    SyncRequest sync = (item == null ? CardListItemProto.DEFAULT_INSTANCE : item).syncRequest;
    if (sync == null) {
      sync = SyncRequest.DEFAULT_INSTANCE;
    }
    // The header is built from sync.secondary only when bit 2 of bitField is set, and the footer
    // below from sync.tertiary only under bit 4; bitField 6 yields both, bitField 0 neither.
    this.primary = (sync.bitField & 2) == 2 ? new StartPageActionModel(cardModelProvider,
        sync.secondary != null ? sync.secondary : SearchEvent.DEFAULT_INSTANCE, suggestion.key,
        actionListener) : null;
    ImmutableList.Builder<ExtendedItem> builder = ImmutableList.builder();
    // One body item per SearchEvent, kept in request order; the built list is immutable.
    for (SearchEvent ev : sync.items) {
      builder.add(new StartPageActionModel(cardModelProvider, ev, suggestion.key, actionListener));
    }
    this.items = builder.build();
    this.secondary = (sync.bitField & 4) == 4 ? new StartPageActionModel(cardModelProvider,
        sync.tertiary != null ? sync.tertiary : SearchEvent.DEFAULT_INSTANCE, suggestion.key,
        actionListener) : null;
  }

  @Nullable
  @Override
  public ExtendedItem getHeader() {
    return primary;
  }

  @Override
  public List<ExtendedItem> getItems() {
    return items;
  }

  @Nullable
  @Override
  public ExtendedItem getFooter() {
    return secondary;
  }

  @Override
  public Boolean isCollapsible() {
    // True only when header, body and footer are all absent.
    return primary == null && items.isEmpty() && secondary == null;
  }
}

/*
 * Card rule that deletes a recent-history entry. It matches actions with bit 0x200 set, declares
 * DELETE_MAPS_HISTORY_ITEM, and on apply asks the personal places store to remove a list item
 * built from the event's description and timestamp. Completion is reported through a
 * DeleteHistoryCallback that wraps the same context.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.SearchMode;
import com.google.ah.messages.TimestampedEvent;
import dagger.Lazy;

import java.util.Set;

/** Deletes a Recent History item, which is a timestamped location string. */
public class DeleteHistoryItemAction implements CardRule {

  private final Lazy<PersonalPlacesStore4> placesServiceProvider;

  @f.b.a_2
  public DeleteHistoryItemAction(Lazy<PersonalPlacesStore4> placesServiceProvider) {
    this.placesServiceProvider = placesServiceProvider;
  }

  @Override
  public final boolean matches(CardActionProto proto) {
    // The mask leaves other bits of bitField0 out of the match, so an action carrying several
    // flags can match several rules.
    return (proto.bitField0 & 0x200) == 0x200;
  }

  @Override
  public final void setTypes(Set<SearchMode> types) {
    types.add(SearchMode.DELETE_MAPS_HISTORY_ITEM);
  }

  @Override
  public final void apply(CardContext context) {
    TimestampedEvent event = context.getCardKey().deleteHistoryItem;
    if (event == null) {
      event = TimestampedEvent.DEFAULT_INSTANCE;
    }
    String query = event.description;
    // Only events with the low eventType bit set are deleted; otherwise apply returns without
    // calling the store.
    if ((event.eventType & 0x1) != 0) {
      ListItem item = ListItem.of(query, event.timestampMillis);
      DeleteHistoryCallback callback = new DeleteHistoryCallback(context);
      // The store is obtained lazily, on first apply rather than at construction.
      placesServiceProvider.get().deleteListItem(item, callback);
    }
  }
}

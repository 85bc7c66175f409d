/*
 * Assembles a CardListProto holding one list item and one entry of type LIST_ITEM. The item's
 * search event carries whichever tag, label, sync status and card action the caller supplies. Each
 * message comes from its own builder, obtained from the type's default instance and filled field
 * by field. A presence bit in bitField0 is raised alongside each singular field. The search event
 * is finished first and placed into the item. The item then goes into the list, and the entry is
 * appended to the list's entries last.
 */
package com.google.android.apps.gmm.cardui.data;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListEntryProtoBuilder;
import com.google.ah.messages.CardListEntryType;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListItemProtoBuilder;
import com.google.ah.messages.CardListProto;
import com.google.ah.messages.CardListProtoBuilder;
import com.google.ah.messages.SearchEvent;
import com.google.ah.messages.SearchEventBuilder;
import com.google.ah.messages.SyncDetails;
import com.google.ah.messages.SyncDetailsBuilder;

/** Builds a card list holding a single list item for a search event. */
public final class CardElementBuilder {

  /**
   * A null tag, label or action, or a status of zero, leaves that part of the search event unset.
   * With all four absent, the item still holds a search event with nothing set.
   */
  public static CardListProto buildCardElement(
      @f.a.a_2 String tag,
      @f.a.a_2 String label,
      @f.a.a_2 int status,
      @f.a.a_2 CardActionProto cardActionProto) {
    SyncDetails syncDetails;
    // Zero means no sync details; otherwise the stored status is one less.
    if (status != 0) {
      SyncDetailsBuilder syncDetailsBuilder =
          (SyncDetailsBuilder) SyncDetails.DEFAULT_INSTANCE.a(br.e, null);
      // For example, status 3 is stored as 2, and status 1 as 0.
      int statusNumber = status - 1;
      syncDetailsBuilder.G();
      SyncDetails syncDetailsInstance = (SyncDetails) syncDetailsBuilder.b_3;
      syncDetailsInstance.bitField0 |= 1;
      syncDetailsInstance.status = statusNumber;
      syncDetails = (SyncDetails) syncDetailsBuilder.L();
    } else {
      syncDetails = null;
    }
    SearchEventBuilder searchEventBuilder =
        (SearchEventBuilder) SearchEvent.DEFAULT_INSTANCE.a(br.e, null);
    // At most one tag and one label are added per call.
    if (tag != null) {
      searchEventBuilder.G();
      SearchEvent searchEvent = (SearchEvent) searchEventBuilder.b_3;
      if (tag == null) {
        throw new NullPointerException();
      }
      if (!searchEvent.tags.a()) {
        searchEvent.tags = bk.a(searchEvent.tags);
      }
      searchEvent.tags.add(tag);
    }
    if (label != null) {
      searchEventBuilder.G();
      SearchEvent searchEvent = (SearchEvent) searchEventBuilder.b_3;
      if (label == null) {
        throw new NullPointerException();
      }
      if (!searchEvent.labels.a()) {
        searchEvent.labels = bk.a(searchEvent.labels);
      }
      searchEvent.labels.add(label);
    }
    // syncDetails uses presence bit 1 and cardAction uses bit 2 of the search event's bitField0.
    if (syncDetails != null) {
      searchEventBuilder.G();
      SearchEvent searchEvent = (SearchEvent) searchEventBuilder.b_3;
      if (syncDetails == null) {
        throw new NullPointerException();
      }
      searchEvent.syncDetails = syncDetails;
      searchEvent.bitField0 |= 1;
    }
    if (cardActionProto != null) {
      searchEventBuilder.G();
      SearchEvent searchEvent = (SearchEvent) searchEventBuilder.b_3;
      if (cardActionProto == null) {
        throw new NullPointerException();
      }
      searchEvent.cardAction = cardActionProto;
      searchEvent.bitField0 |= 2;
    }
    CardListEntryProtoBuilder entryBuilder =
        (CardListEntryProtoBuilder) CardListEntryProto.DEFAULT_INSTANCE.a(br.e, null);
    // The entry type is always LIST_ITEM, stored in the entry as its enum number rather than the
    // enum itself.
    CardListEntryType entryType = CardListEntryType.LIST_ITEM;
    entryBuilder.G();
    CardListEntryProto entry = (CardListEntryProto) entryBuilder.b_3;
    if (entryType == null) {
      throw new NullPointerException();
    }
    entry.bitField0 |= 1;
    entry.type = entryType.number;
    CardListProtoBuilder listBuilder =
        (CardListProtoBuilder) CardListProto.DEFAULT_INSTANCE.a(br.e, null);
    CardListItemProtoBuilder itemBuilder =
        (CardListItemProtoBuilder) CardListItemProto.DEFAULT_INSTANCE.a(br.e, null);
    itemBuilder.G();
    CardListItemProto item = (CardListItemProto) itemBuilder.b_3;
    // The search event is finished only here, after all four optional fields have been applied to
    // it.
    item.searchEvent = (SearchEvent) searchEventBuilder.L();
    item.bitField0 |= 1;
    listBuilder.G();
    CardListProto list = (CardListProto) listBuilder.b_3;
    list.item = (CardListItemProto) itemBuilder.L();
    list.bitField0 |= 1;
    listBuilder.G();
    CardListProto listWithEntries = (CardListProto) listBuilder.b_3;
    if (!listWithEntries.entries.a()) {
      listWithEntries.entries = bk.a(listWithEntries.entries);
    }
    // The one entry built above is appended only after the list's item has been set.
    listWithEntries.entries.add((CardListEntryProto) entryBuilder.L());
    return (CardListProto) listBuilder.L();
  }
}

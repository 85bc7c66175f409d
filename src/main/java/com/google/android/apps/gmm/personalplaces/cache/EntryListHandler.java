/*
 * Adds and removes address entries on a personal place. apply appends the given item after any
 * existing entries. revert rebuilds the list without each entry whose timestamp equals the removed
 * item's timestamp, so entries are matched by timestamp and not by object equality.
 */
package com.google.android.apps.gmm.personalplaces.cache;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;
import com.google.android.apps.gmm.personalplaces.corpus.SavedListItem;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.proto.Anchor;
import com.google.maps.proto.Event;
import com.google.maps.proto.TransitStep;

import java.util.List;

final class EntryListHandler implements CacheHandler<AddressItem> {
    EntryListHandler() {
    }

    @Override
    public final PersonalPlace2 revert(PersonalPlace2 personalPlace, AddressItem addressItem) {
        List<AddressItem> entries = personalPlace.getAddressItems();
        if (entries != null) {
            eh builder = en.g();
            // Keeps every entry whose timestamp differs from the removed item's.
            for (AddressItem entry : entries) {
                SavedListItem savedListItem = entry.listItem;
                long entryTimestamp;
                if (savedListItem != null) {
                    // An entry with a list item takes its timestamp from the parsed Event details.
                    // Otherwise the timestamp comes from the transit step in the address proto.
                    entryTimestamp = savedListItem.details.parseValue((dp) Event.DEFAULT_INSTANCE.a(br.d, null), Event.DEFAULT_INSTANCE).timestampMillis;
                } else {
                    TransitStep step = entry.addressProto.parseValue((dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE).transitStep;
                    if (step == null) {
                        // A missing transit step falls back to the default instance, so reading
                        // the timestamp never dereferences null.
                        step = TransitStep.DEFAULT_INSTANCE;
                    }
                    entryTimestamp = step.timestampMillis;
                }
                // The removed item's timestamp is worked out the same way on every pass; it does
                // not depend on the entry. Example: entries stamped 100, 200 and 100, with a
                // removed item stamped 100, leave only the 200 entry. Two different entries that
                // share a timestamp are both dropped.
                savedListItem = addressItem.listItem;
                long removedTimestamp;
                if (savedListItem != null) {
                    removedTimestamp = savedListItem.details.parseValue((dp) Event.DEFAULT_INSTANCE.a(br.d, null), Event.DEFAULT_INSTANCE).timestampMillis;
                } else {
                    TransitStep step = addressItem.addressProto.parseValue((dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE).transitStep;
                    if (step == null) {
                        step = TransitStep.DEFAULT_INSTANCE;
                    }
                    removedTimestamp = step.timestampMillis;
                }
                if (entryTimestamp != removedTimestamp) {
                    builder.b((Object) entry);
                }
            }
            // A null list returns the place untouched. A list with no surviving entries is stored
            // as an empty list.
            personalPlace = personalPlace.toBuilder().setAddressItems((en) builder.a()).build();
        }
        return personalPlace;
    }

    @Override
    public final PersonalPlace2 apply(PersonalPlace2 personalPlace, AddressItem addressItem) {
        eh builder = en.g();
        List<AddressItem> entries = personalPlace.getAddressItems();
        if (entries != null) {
            // With no existing entries the result holds only the new item. Nothing here checks for
            // an existing copy, so applying the same item twice adds it twice.
            builder.a(entries);
        }
        builder.b((Object) addressItem);
        return personalPlace.toBuilder().setAddressItems((en) builder.a()).build();
    }
}

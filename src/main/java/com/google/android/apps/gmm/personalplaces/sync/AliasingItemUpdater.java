/*
 * Item-side handler for a saved-lists sync, created by SavedListsSyncer after it has built its
 * alias map. applyUpdate passes the response to the owner's store under the saved-item corpus and
 * hands this object in as the handler. applyAliases sets an item's alias to the value that the
 * owner's map gives for the item's parent id. The map is read from the owner at call time, so it
 * must already be replaced before this handler runs.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.SavedItem;
import com.google.android.apps.gmm.personalplaces.corpus.SavedItemBuilder;
import com.google.android.apps.gmm.personalplaces.alias.PendingFlag;
import com.google.common.base.Optional;
import com.google.common.c.ev;
import com.google.maps.proto.CorpusSyncResponse;
import com.google.maps.proto.PlaceEntry;

/** Stores synced saved items, pointing each at the local alias of its list. */
final class AliasingItemUpdater extends BaseSyncHandler {
    /**
     * Gives access to both the store and the id-to-alias map; the map is read on each call and
     * never cached here.
     */
    private final SavedListsSyncer owner;

    AliasingItemUpdater(SavedListsSyncer syncer) {
        this.owner = syncer;
    }

    @Override
    final boolean applyUpdate(CorpusSyncResponse update, long syncStartTimeMillis, PendingFlag flag) throws PlaceException {
        return this.owner.store.applySyncResponse(Corpus.SAVES_ITEM, this, update, syncStartTimeMillis, flag);
    }

    @Override
    final ListItem applyAliases(ListItem listItem) {
        SavedItem savedItem = (SavedItem) listItem;
        ev<String, String> evVar = this.owner.aliases;
        Optional bvVar;
        // Bit 2 of the parsed entry marks a parent id as present; without it the Optional is
        // absent and get() below throws IllegalStateException, so every item passed in is expected
        // to carry a parent id.
        if ((savedItem.item.parseValue((dp) PlaceEntry.DEFAULT_INSTANCE.a(br.d, null), PlaceEntry.DEFAULT_INSTANCE).bitField0
                & 2) == 2) {
            String parentId = savedItem.item.parseValue((dp) PlaceEntry.DEFAULT_INSTANCE.a(br.d, null),
                    PlaceEntry.DEFAULT_INSTANCE).parentId;
            if (parentId == null) {
                throw new NullPointerException();
            }
            bvVar = Optional.of(parentId);
        } else {
            bvVar = Optional.absent();
        }
        // Only items whose parent id has an entry go on: a parent id "a" mapped to "b" gives the
        // item alias "b", while an unmapped parent id returns the item as it came in.
        if (evVar.containsKey(bvVar.get())) {
            SavedItemBuilder builder = savedItem.toBuilder();
            ev<String, String> currentAliases = this.owner.aliases;
            Optional parentKey;
            if ((savedItem.item.parseValue((dp) PlaceEntry.DEFAULT_INSTANCE.a(br.d, null), PlaceEntry.DEFAULT_INSTANCE).bitField0
                    & 2) == 2) {
                String parentId = savedItem.item.parseValue((dp) PlaceEntry.DEFAULT_INSTANCE.a(br.d, null),
                        PlaceEntry.DEFAULT_INSTANCE).parentId;
                if (parentId == null) {
                    throw new NullPointerException();
                }
                parentKey = Optional.of(parentId);
            } else {
                parentKey = Optional.absent();
            }
            builder.alias = currentAliases.get(parentKey.get());
            savedItem = (SavedItem) builder.build();
        }
        return savedItem;
    }
}

/*
 * Runs one sync of saved lists and saved items. syncLists keeps the responses with payload case 18
 * and 19. From the case-18 entries it builds a map from each descriptor id to the differing alias
 * of the stored list with that key, and it publishes that map in aliases. It then applies the
 * case-18 response with SavesSyncHandler and the case-19 response with AliasingItemUpdater, which
 * reads the map, and marks both corpora synced at the start time. The map must be in place before
 * the item handler runs.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.CorpusType;
import com.google.android.apps.gmm.personalplaces.corpus.EntityList;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.SavedItem;
import com.google.android.apps.gmm.personalplaces.alias.PendingFlag;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.c.nw;
import com.google.maps.proto.CorpusSyncResponse;
import com.google.maps.proto.ParameterEntry;
import com.google.maps.proto.ParameterSyncList;
import com.google.maps.proto.TrafficInfo;
import com.google.maps.proto.entity.EntityListDescriptor;
import com.google.maps.entity.Trip;

import java.util.Iterator;
import java.util.List;

/** Applies synced saved lists and their items, mapping list ids to the local aliases. */
public class SavedListsSyncer {
    /**
     * Last response seen with payload case 19; never cleared, so a later call can pair it with a
     * newer case-18 response.
     */
    @f.a.a_2
    private CorpusSyncResponse listsEntry;
    /**
     * Last response seen with payload case 18, kept across calls in the same way.
     */
    @f.a.a_2
    private CorpusSyncResponse placesEntry;
    /**
     * Replaced as a whole on each sync that gets past the response check; AliasingItemUpdater
     * reads it through its owner.
     */
    public ev<String, String> aliases;
    public final PersonalPlacesStore store;

    @f.b.a_2
    public SavedListsSyncer(PersonalPlacesStore store) {
        this.aliases = (ev<String, String>) (ev) nw.b;
        this.store = store;
    }

    final boolean syncLists(List<CorpusSyncResponse> entries, long syncStartTimeMillis, PendingFlag flag) {
        for (CorpusSyncResponse corpusSyncResponse : entries) {
            int i = corpusSyncResponse.payloadCase;
            // Other payload cases are ignored; of several with the same case, the last in the list
            // wins.
            if (i == 18) {
                this.placesEntry = corpusSyncResponse;
            } else if (i == 19) {
                this.listsEntry = corpusSyncResponse;
            }
        }
        // Until both kinds have been seen, nothing is written and the call reports no change.
        if (this.placesEntry == null || this.listsEntry == null) {
            return false;
        }
        try {
            ex exVar = new ex<>();
            CorpusSyncResponse corpusSyncResponse3 = this.placesEntry;
            if (corpusSyncResponse3 == null) {
                throw new NullPointerException();
            }
            for (ParameterEntry parameterEntry : (corpusSyncResponse3.payloadCase != 18 ? ParameterSyncList.DEFAULT_INSTANCE
                    : (ParameterSyncList) corpusSyncResponse3.payload).entries) {
                TrafficInfo info = parameterEntry.info;
                if (info == null) {
                    info = TrafficInfo.DEFAULT_INSTANCE;
                }
                Trip trip = info.trip;
                if (trip == null) {
                    trip = Trip.DEFAULT_INSTANCE;
                }
                EntityListDescriptor descriptor = trip.descriptor;
                if (descriptor == null) {
                    descriptor = EntityListDescriptor.DEFAULT_INSTANCE;
                }
                String str = descriptor.id;
                // Only the first stored list with that key is used, and a mapping is added only
                // when its alias is set and differs. Id "a" with alias "b" maps a to b, while
                // alias "a" adds nothing, and so does a missing stored list.
                Iterator it = PersonalPlacesStore.getAllByKey(Corpus.SAVES_LIST, str).iterator();
                ListItem item = (EntityList) (it.hasNext() ? it.next() : null);
                if (item != null) {
                    String alias = item.alias;
                    if (alias != null && !str.equals(alias)) {
                        String currentAlias = item.alias;
                        if (currentAlias == null) {
                            throw new NullPointerException();
                        }
                        exVar.a(str, currentAlias);
                    }
                }
            }
            this.aliases = exVar.a();
            BaseSyncHandler<EntityList> listHandler = new SavesSyncHandler(this);
            CorpusSyncResponse lists = this.placesEntry;
            if (lists == null) {
                throw new NullPointerException();
            }
            boolean listsChanged = listHandler.applyUpdate(lists, syncStartTimeMillis, flag);
            BaseSyncHandler<SavedItem> itemHandler = new AliasingItemUpdater(this);
            CorpusSyncResponse items = this.listsEntry;
            if (items == null) {
                throw new NullPointerException();
            }
            boolean itemsChanged = itemHandler.applyUpdate(items, syncStartTimeMillis, flag);
            // Both corpora get the same start time, and only after both handlers have succeeded; a
            // PlaceException skips this and returns false, though aliases has already been
            // replaced.
            this.store.markSynced(CorpusType.SAVES_LIST, Long.valueOf(syncStartTimeMillis));
            this.store.markSynced(CorpusType.SAVES_ITEM, Long.valueOf(syncStartTimeMillis));
            // Non-short-circuit or of two flags already computed: true if either handler reported
            // a change.
            return listsChanged | itemsChanged;
        } catch (PlaceException e) {
            return false;
        }
    }
}

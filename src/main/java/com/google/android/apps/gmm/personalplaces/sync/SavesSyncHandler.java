/*
 * Adjusts sync for the saves list using the syncer's aliases map, which is keyed by client id. A
 * saves-item reference whose id has an alias is redirected to that alias string. An entity list
 * whose client id has an alias gets the alias as both title and label. applyUpdate sends the
 * response to the syncer's store for Corpus.SAVES_LIST and passes this handler along.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.CorpusType;
import com.google.android.apps.gmm.personalplaces.corpus.EntityList;
import com.google.android.apps.gmm.personalplaces.corpus.EntityListBuilder;
import com.google.android.apps.gmm.personalplaces.corpus.ItemReference;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.ListItemBuilder;
import com.google.android.apps.gmm.personalplaces.corpus.ReferenceKind;
import com.google.android.apps.gmm.personalplaces.corpus.SavedItem;
import com.google.android.apps.gmm.personalplaces.alias.PendingFlag;
import com.google.maps.proto.CorpusSyncResponse;

final class SavesSyncHandler extends BaseSyncHandler {
    SavesSyncHandler(SavedListsSyncer syncer) {
        this.syncer = syncer;
    }

    /**
     * Shared syncer whose store and aliases map back every method here; the handler keeps no state
     * of its own.
     */
    private final SavedListsSyncer syncer;

    @Override
    final boolean applyUpdate(CorpusSyncResponse response, long syncTimestamp, PendingFlag pendingFlag) throws PlaceException {
        return this.syncer.store.applySyncResponse(Corpus.SAVES_LIST, this, response, syncTimestamp, pendingFlag);
    }

    @Override
    final ItemReference convertRequest(ItemReference reference) {
        // Only SAVES_ITEM references with an aliased id change. The replacement uses
        // ReferenceKind.STRING_INDEX with the alias as its value and null as the last argument.
        // Every other reference is returned as given.
        if (reference.corpus.type() == CorpusType.SAVES_ITEM && this.syncer.aliases.containsKey(reference.id)) {
            Corpus<SavedItem> corpus = Corpus.SAVES_ITEM;
            String str = this.syncer.aliases.get(reference.id);
            reference = new ItemReference(corpus, ReferenceKind.STRING_INDEX, str, null);
        }
        return reference;
    }

    @Override
    final ListItem convertItem(ListItem item) {
        // The cast requires each item to be an EntityList; any other ListItem throws
        // ClassCastException. Example: with alias "Cafe" for the list's client id, a list rebuilt
        // with title and label "Cafe" is returned.
        EntityList entityList = (EntityList) item;
        if (this.syncer.aliases.containsKey(entityList.clientKey.clientId)) {
            String str = this.syncer.aliases.get(entityList.clientKey.clientId);
            ListItemBuilder builder = (EntityListBuilder) entityList.toBuilder();
            builder.title = str;
            builder.label = str;
            return (EntityList) builder.build();
        }
        return entityList;
    }
}

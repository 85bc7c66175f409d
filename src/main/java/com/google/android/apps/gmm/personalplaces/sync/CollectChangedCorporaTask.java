/*
 * Applies each per-corpus section of a sync response to the SyncStore and gathers the corpora it
 * reports as changed. For every CorpusSyncResponseProto it maps the corpus number to a
 * CorpusProtoType and looks up the matching PlaceKind. It then hands the section, with the shared
 * PendingFlag, to store.syncCorpus. A kind joins the result only when syncCorpus returns true, and
 * sections whose type has no PlaceKind are skipped without any write.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.alias.PendingFlag;
import com.google.android.apps.gmm.personalplaces.alias.PersonalPlacesException;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceKind;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.sync.proto.api.messages.CorpusNumber;
import com.google.sync.proto.api.messages.CorpusProtoType;
import com.google.sync.proto.api.messages.CorpusSyncResponseProto;
import com.google.sync.proto.api.messages.SyncResponseProto;

/** Internal task to apply changes to synced corpora and return the list of corpora that changed. */
final class CollectChangedCorporaTask implements SyncTask {

        private final SyncStore store;
        private final SyncResponseProto request;
        private final PendingFlag filter;

        /**
         * Creates a new apply-update task.
         */
        CollectChangedCorporaTask(SyncStore store, SyncResponseProto request, PendingFlag filter) {
            this.store = store;
            this.request = request;
            this.filter = filter;
        }

        @Override
        public final Object execute() throws PlacesLoadException, PersonalPlacesException {
            gc<PlaceKind<?>> remoteChangedCorpora =
                    new gc<>();
            for (int i = 0, requestCount = request.corpusResponses.size(); i < requestCount; ++i) {
                CorpusSyncResponseProto corpusSyncResponse = request.corpusResponses.get(i);
                int corpusLevelCase = CorpusNumber.forNumber(corpusSyncResponse.corpus);
                // A zero result from forNumber is replaced by CorpusNumber.DEFAULT before the
                // proto type lookup.
                corpusLevelCase = corpusLevelCase != 0 ? corpusLevelCase : CorpusNumber.DEFAULT;
                if (corpusLevelCase == 0) {
                    throw new NullPointerException();
                }
                CorpusProtoType protoType = CorpusProtoType.forNumber(corpusLevelCase);
                PlaceKind<?> storedCorpus = PlaceKind.KINDS_BY_PROTO_TYPE.get(protoType);
                // syncCorpus writes to the database and throws PersonalPlacesException once the
                // pending flag is set, which ends this task for all remaining sections.
                if (storedCorpus != null && store.syncCorpus(storedCorpus, corpusSyncResponse,
                        filter)) {
                    remoteChangedCorpora.b(storedCorpus);
                }
            }

            return (gb<PlaceKind<?>>) remoteChangedCorpora.a();
        }
    }

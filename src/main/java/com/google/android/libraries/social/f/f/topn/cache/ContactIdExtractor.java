/*
 * Maps an ExperimentEntry to its id through one shared INSTANCE; TopNCacheStore uses it to build
 * the experiment part of the cache file name.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.autocomplete.affinity.ExperimentEntry;
import com.google.common.a.ao;

final class ContactIdExtractor implements ao {
    public static final ao INSTANCE = new ContactIdExtractor();

    private ContactIdExtractor() {
    }

    @Override // com.google.common.a.ao
    public final Object a(Object obj) {
        return ((ExperimentEntry) obj).id;
    }
}

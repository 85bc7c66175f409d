/*
 * Guava Function adapter that turns each CorpusSyncResponse into a CorpusType through
 * CorpusType.fromResponse; any other input fails the cast.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.corpus.CorpusType;
import com.google.common.base.Function;
import com.google.maps.proto.CorpusSyncResponse;

final class CorpusTypeConverter implements Function {
    @Override
    public final Object apply(Object response) {
        return CorpusType.fromResponse((CorpusSyncResponse) response);
    }
}

/*
 * Converts a ScoreSample into a scored ranking item. Its numeric signal type becomes a SignalType,
 * CacheMappings.featureMap turns that into a RankingFeature, and its variance and mean are copied
 * over. fromConfig applies the shared INSTANCE to each sample.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.autocomplete.convert.RankingFeature;
import com.google.android.libraries.social.autocomplete.client.convert.ScoredResultBuilder;
import com.google.android.libraries.social.autocomplete.client.convert.ScoredResultBuilderImpl;
import com.google.android.libraries.social.contactranking.ScoreSample;
import com.google.android.libraries.social.contactranking.SignalType;
import com.google.common.a.ao;

final class SuggestionConverter implements ao {
    public static final ao INSTANCE = new SuggestionConverter();

    private SuggestionConverter() {
    }

    @Override // com.google.common.a.ao
    public final Object a(Object obj) {
        ScoreSample scoreSample = (ScoreSample) obj;
        ScoredResultBuilder scoredResultBuilder = new ScoredResultBuilderImpl();
        SignalType signalType = SignalType.forNumber(scoreSample.signalType);
        // A number with no SignalType constant gives null; UNRECOGNIZED is used in its place, so
        // the lookup falls back to RankingFeature.UNKNOWN unless featureMap has an entry for it.
        if (signalType == null) {
            signalType = SignalType.UNRECOGNIZED;
        }
        return scoredResultBuilder.setFeature(CacheMappings.featureMap.getOrDefault(signalType, RankingFeature.UNKNOWN)).setVariance(scoreSample.variance).setMean(scoreSample.mean).build();
    }
}

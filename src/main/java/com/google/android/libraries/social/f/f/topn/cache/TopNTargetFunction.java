/*
 * Turns each ContactInfo into a candidate snapshot through ContactInfoConverter.convertSource,
 * tagged with Provenance.TOP_N_TARGETS. fromConfig applies it to every contact in the stored
 * ContactSignals.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.affinity.ClientConfigView;
import com.google.android.libraries.social.autocomplete.client.convert.LocaleTextNormalizer;
import com.google.android.libraries.social.autocomplete.convert.Provenance;
import com.google.android.libraries.social.autocomplete.service.ranking.ContactInfo;
import com.google.android.libraries.social.autocomplete.service.ranking.ContactInfoConverter;
import com.google.common.a.ao;

final class TopNTargetFunction implements ao {
    private final ClientConfigView config;
    private final LocaleTextNormalizer normalizer;

    /**
     * The same config and normalizer are shared by every contact this function converts.
     */
    TopNTargetFunction(ClientConfigView clientConfigView, LocaleTextNormalizer localeNormalizer) {
        this.config = clientConfigView;
        this.normalizer = localeNormalizer;
    }

    @Override // com.google.common.a.ao
    public final Object a(Object obj) {
        return ContactInfoConverter.convertSource((ContactInfo) obj, this.config, Provenance.TOP_N_TARGETS, this.normalizer);
    }
}

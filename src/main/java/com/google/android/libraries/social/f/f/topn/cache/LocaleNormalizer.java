/*
 * Supplies the two text steps of BucketKeyExtractor: NFKD decomposition and a case fold that
 * depends on the given locale.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import java.text.Normalizer;
import java.util.Locale;

final class LocaleNormalizer extends BucketKeyExtractor {
    private final Locale locale;

    LocaleNormalizer(Locale locale) {
        this.locale = locale;
    }

    @Override // com.google.android.libraries.social.f.f.topn.cache.BucketKeyExtractor
    final String normalize(String str) {
        return Normalizer.normalize(str, Normalizer.Form.NFKD);
    }

    @Override // com.google.android.libraries.social.f.f.topn.cache.BucketKeyExtractor
    final String transliterate(String str) {
        // Upper-casing before lower-casing folds more forms together than lower-casing alone; for
        // example ß becomes SS and then ss.
        return str.toUpperCase(this.locale).toLowerCase(this.locale);
    }
}

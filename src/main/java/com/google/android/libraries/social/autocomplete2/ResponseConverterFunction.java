package com.google.android.libraries.social.autocomplete2;

import com.google.android.libraries.social.autocomplete.affinity.DetailBuilder;
import com.google.android.libraries.social.autocomplete.convert.CacheRecord;
import com.google.common.a.ao;

/**
 * Stateless singleton that converts a CacheRecord into a Detail by copying its key, label and
 * value.
 */
final class ResponseConverterFunction implements ao {
    public static final ao INSTANCE = new ResponseConverterFunction();

    private ResponseConverterFunction() {
    }

    @Override
    public final Object a(Object obj) {
        // The input must be a CacheRecord, or this cast throws a ClassCastException.
        CacheRecord cacheRecord = (CacheRecord) obj;
        return new DetailBuilder().setKey(cacheRecord.getKey()).setLabel(cacheRecord.getLabel()).setValue(cacheRecord.getValue()).build();
    }
}

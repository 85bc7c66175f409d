/*
 * Builds a CacheRecord's key from its provenance, then a colon, then its name. For example,
 * provenance P and name n give "P:n", so records with the same name but different provenances get
 * distinct keys.
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.common.a.ao;

final class TypeAndValueKeyFunction implements ao {
    @Override
    public final Object a(Object obj) {
        CacheRecord cacheRecord = (CacheRecord) obj;
        String provenance = cacheRecord.getMetadata().getProvenance().toString();
        String name = cacheRecord.getName();
        int length = String.valueOf(provenance).length();
        int nameLength = String.valueOf(name).length();
        // The capacity is the two lengths plus one for the colon. String.valueOf counts a null
        // name as the four characters of "null", which is also what append writes.
        return new StringBuilder((length + 1) + nameLength).append(provenance).append(":").append(name).toString();
    }
}

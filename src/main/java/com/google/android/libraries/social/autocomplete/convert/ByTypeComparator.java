/*
 * Orders CacheRecord objects by the declaration position of their provenance enum constant, lowest
 * ordinal first.
 */
package com.google.android.libraries.social.autocomplete.convert;

import java.util.Comparator;

final class ByTypeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((CacheRecord) obj).getProvenance().ordinal() - ((CacheRecord) obj2).getProvenance().ordinal();
    }
}

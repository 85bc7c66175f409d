/*
 * Orders transit option items by their label text.
 */
package com.google.android.apps.gmm.directions.transitoptions.timeselection;

import java.util.Comparator;

final class LabelComparator implements Comparator<TransitOptionItem> {
    @Override
    public final int compare(TransitOptionItem first, TransitOptionItem second) {
        // String.compareTo compares UTF-16 code units, so the order is case-sensitive and not
        // locale-aware, and a null label throws.
        return ((CharSequence) first.label).toString()
                .compareTo((String) ((CharSequence) second.label).toString());
    }
}

/*
 * Sorts editor items by start time: first by the detail's getWidth value, then by getHeight when
 * those tie, both ascending.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import com.google.android.apps.gmm.reportaproblem.common.form.ItemModel;

import java.util.Comparator;

final class HoursComparator implements Comparator {
    /**
     * Both arguments must be ItemModel instances, or the casts throw ClassCastException.
     */
    @Override
    public final int compare(Object p1, Object p2) {
        int firstWidth = ((ItemModel) p1).getDetail().getWidth();
        int firstHeight = ((ItemModel) p1).getDetail().getHeight();
        int secondWidth = ((ItemModel) p2).getDetail().getWidth();
        int secondHeight = ((ItemModel) p2).getDetail().getHeight();
        if (firstWidth != secondWidth) {
            return Integer.valueOf(firstWidth).compareTo(Integer.valueOf(secondWidth));
        }
        return Integer.valueOf(firstHeight).compareTo(Integer.valueOf(secondHeight));
    }
}

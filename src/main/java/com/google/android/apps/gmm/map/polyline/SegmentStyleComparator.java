/*
 * Orders segment annotations by the order field of their detail, ascending. An annotation whose
 * value case is not 4 is compared using the default detail's order, so two such annotations
 * compare equal.
 */
package com.google.android.apps.gmm.map.polyline;

import com.google.maps.routing.proto.SegmentAnnotation;
import com.google.maps.routing.proto.SegmentDetail;

import java.util.Comparator;

final class SegmentStyleComparator implements Comparator {
    public static final Comparator INSTANCE = new SegmentStyleComparator();

    private SegmentStyleComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        SegmentDetail firstDetail;
        SegmentDetail secondDetail;
        SegmentAnnotation firstAnnotation = (SegmentAnnotation) obj;
        SegmentAnnotation secondAnnotation = (SegmentAnnotation) obj2;
        // Value case 4 holds the detail; otherwise the default detail is compared.
        if (firstAnnotation.valueCase == 4) {
            firstDetail = (SegmentDetail) firstAnnotation.value;
        } else {
            firstDetail = SegmentDetail.DEFAULT_INSTANCE;
        }
        int i = firstDetail.order;
        if (secondAnnotation.valueCase == 4) {
            secondDetail = (SegmentDetail) secondAnnotation.value;
        } else {
            secondDetail = SegmentDetail.DEFAULT_INSTANCE;
        }
        // The sign of the difference decides the order; for example, orders 3 and 5 give -2, so
        // the first annotation sorts before the second.
        return i - secondDetail.order;
    }
}

package com.google.maps.status;

import com.google.ag.cb;

final class ResultCodeConverter implements cb {
    ResultCodeConverter() {
    }

    // Maps a raw number to its code, falling back to TEST for unknown numbers.
    @Override
    public final Object a(Object obj) {
        ChartCache forNumber = ChartCache.forNumber(((Integer) obj).intValue());
        return forNumber == null ? ChartCache.TEST : forNumber;
    }
}

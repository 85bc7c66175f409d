/*
 * Maps a boxed Integer to its ConfidenceLevel via forNumber, using UNKNOWN where forNumber returns
 * null.
 */
package com.google.au.proto;

import com.google.ag.cb;

final class ConfidenceLevelConverter implements cb {
    ConfidenceLevelConverter() {
    }

    @Override
    public final Object a(Object obj) {
        ConfidenceLevel level = ConfidenceLevel.forNumber(((Integer) obj).intValue());
        return level == null ? ConfidenceLevel.UNKNOWN : level;
    }
}

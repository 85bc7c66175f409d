/*
 * Maps a boxed Integer to a StepType and falls back to TRIP outside 1 to 4, so it never returns
 * null.
 */
package com.google.au.proto;

import com.google.ag.cb;

final class StepTypeConverter implements cb {
    @Override // com.google.ag.cb
    public final Object a(Object number) {
        StepType mode = StepType.forNumber(((Integer) number).intValue());
        return mode == null ? StepType.TRIP : mode;
    }
}

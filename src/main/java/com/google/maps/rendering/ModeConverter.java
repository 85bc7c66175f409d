package com.google.maps.rendering;

import com.google.maps.render.config.StepType;

// Maps raw numbers to StepType values, falling back to UNKNOWN.
final class ModeConverter implements com.google.ag.cb {
    ModeConverter() {
    }

    @Override
    public final Object a(Object obj) {
        StepType stepType = StepType.forNumber(((Integer) obj).intValue());
        return stepType == null ? StepType.UNKNOWN : stepType;
    }
}

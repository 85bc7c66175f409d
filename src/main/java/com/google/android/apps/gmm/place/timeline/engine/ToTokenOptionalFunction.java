package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.a.ao;
import com.google.common.a.bb;
import com.google.maps.entity.EmptyMessage;

/**
 * Given a token, returns the candidate fixed at construction with that token attached through
 * SetTokenFunction.
 */
final class ToTokenOptionalFunction implements ao {
    private final bb candidate;

    @Override
    public final Object a(Object o) {
        bb candidate = this.candidate;
        EmptyMessage token = (EmptyMessage) o;
        return candidate.a(new SetTokenFunction(token));
    }

    ToTokenOptionalFunction(bb candidate) {
        this.candidate = candidate;
    }
}

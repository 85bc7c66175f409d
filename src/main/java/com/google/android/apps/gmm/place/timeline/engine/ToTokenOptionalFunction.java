/*
 * Given a token, its a method applies SetTokenFunction to the candidate Optional captured at
 * construction. An absent candidate stays absent, and a present one gains the token.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.a.ao;
import com.google.common.base.Optional;
import com.google.maps.entity.EmptyMessage;

final class ToTokenOptionalFunction implements ao {
    private final Optional candidate;

    @Override
    public final Object a(Object o) {
        Optional candidate = this.candidate;
        EmptyMessage token = (EmptyMessage) o;
        return candidate.transform(new SetTokenFunction(token));
    }

    ToTokenOptionalFunction(Optional candidate) {
        this.candidate = candidate;
    }
}

/*
 * Accepts a number only when RequestMode.forNumber finds a value for it, and rejects every number
 * that lookup maps to null.
 */
package com.google.maps.request;

import com.google.ag.bx;

final class RequestModeVerifier implements bx {
    public static final bx VERIFIER = new RequestModeVerifier();

    private RequestModeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return RequestMode.forNumber(i) != null;
    }
}

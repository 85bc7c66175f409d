/*
 * Accepts a number only when RequestMode.forNumber finds a constant for it. Because that enum
 * declares none, every number is refused.
 */
package com.google.maps.request;

final class RequestModeVerifier2 implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RequestModeVerifier2();

    private RequestModeVerifier2() {
    }

    @Override
    public final boolean a(int number) {
        return RequestMode.forNumber(number) != null;
    }
}

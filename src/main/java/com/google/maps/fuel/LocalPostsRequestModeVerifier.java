/*
 * Accepts a number only when LocalPostsRequestMode.forNumber returns non-zero, so 1 passes while 0
 * and 2 fail.
 */
package com.google.maps.fuel;

final class LocalPostsRequestModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LocalPostsRequestModeVerifier();

    private LocalPostsRequestModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LocalPostsRequestMode.forNumber(number) != 0;
    }
}

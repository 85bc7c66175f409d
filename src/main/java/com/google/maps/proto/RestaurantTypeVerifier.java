/*
 * Shared INSTANCE reports whether RestaurantType.forNumber finds a constant, so only a(1) is true.
 */
package com.google.maps.proto;

final class RestaurantTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RestaurantTypeVerifier();

    private RestaurantTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RestaurantType.forNumber(number) != null;
    }
}

/*
 * Singleton check accepting only 1, DEFAULT_FILTER; FilterType.forNumber gives 0 for everything
 * else.
 */
package com.google.maps.model.directions;

final class FilterTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FilterTypeVerifier();

    private FilterTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return FilterType.forNumber(number) != 0;
    }
}

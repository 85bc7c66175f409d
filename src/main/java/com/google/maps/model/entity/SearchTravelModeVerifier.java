/*
 * Shared check built on SearchTravelMode.forNumber. A number passes only when a constant matches,
 * which cannot happen while the enum is empty.
 */
package com.google.maps.model.entity;

final class SearchTravelModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SearchTravelModeVerifier();

    private SearchTravelModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SearchTravelMode.forNumber(number) != null;
    }
}

/*
 * A single shared checker whose a() accepts exactly the numbers 1 and 2, by way of
 * PlaceCollectionType.forNumber.
 */
package com.google.proto.maps.gmm;

final class PlaceCollectionTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PlaceCollectionTypeVerifier();

    private PlaceCollectionTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PlaceCollectionType.forNumber(number) != 0;
    }
}

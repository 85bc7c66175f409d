/*
 * Reports whether RegionType.forNumber finds a constant. With RegionType empty, a returns false
 * for every number.
 */
package com.google.maps.fuel;

final class RegionTypeVerifier2 implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RegionTypeVerifier2();

    private RegionTypeVerifier2() {
    }

    @Override
    public final boolean a(int number) {
        return RegionType.forNumber(number) != null;
    }
}

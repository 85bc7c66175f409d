/*
 * Stateless singleton check that accepts a number only when SectionType.forNumber maps it, so 0
 * through 4.
 */
package com.google.maps.impact;

final class SectionTypeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new SectionTypeVerifier();

    private SectionTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SectionType.forNumber(number) != null;
    }
}

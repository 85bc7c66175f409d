/*
 * Accepts a number only when Descriptors.forNumber finds a constant for it, so 0 and 1 pass and 2
 * fails.
 */
package com.google.maps.fuel;

final class DescriptorsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DescriptorsVerifier();

    private DescriptorsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Descriptors.forNumber(number) != null;
    }
}

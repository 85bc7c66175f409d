/*
 * A singleton check that accepts a number only when EnumDescriptorHolder.forNumber finds a
 * constant, so 0 to 3 pass and 4 fails.
 */
package com.google.maps.entity;

final class EnumDescriptorHolderVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EnumDescriptorHolderVerifier();

    private EnumDescriptorHolderVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EnumDescriptorHolder.forNumber(number) != null;
    }
}

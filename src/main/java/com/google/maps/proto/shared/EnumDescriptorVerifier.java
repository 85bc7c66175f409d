/*
 * Reports an int as valid exactly when EnumDescriptor.forNumber finds a constant for it; the
 * single stateless INSTANCE is shared by all callers.
 */
package com.google.maps.proto.shared;

final class EnumDescriptorVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EnumDescriptorVerifier();

    private EnumDescriptorVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EnumDescriptor.forNumber(number) != null;
    }
}

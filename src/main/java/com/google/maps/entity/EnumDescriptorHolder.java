/*
 * Maps 0 to 3 onto four constants. Each constant keeps its number in value, which a() returns, and
 * in the public field number. Both getVerifier and verifier return the same
 * EnumDescriptorHolderVerifier singleton.
 */
package com.google.maps.entity;

public enum EnumDescriptorHolder implements com.google.ag.bv {
    UNKNOWN_VOTE_TYPE(0),
    THUMBS_DOWN(1),
    THUMBS_UP(2),
    THUMBS_VOTE_NONE(3);

    private final int value;
    public final int number;

    EnumDescriptorHolder(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order; numbers outside 0 to 3, for example 4, return null.
     */
    public static EnumDescriptorHolder forNumber(int number) {
        for (EnumDescriptorHolder value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return EnumDescriptorHolderVerifier.INSTANCE;
    }

    public static com.google.ag.bx verifier() {
        return EnumDescriptorHolderVerifier.INSTANCE;
    }
}

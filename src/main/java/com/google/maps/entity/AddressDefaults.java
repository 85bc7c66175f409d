/*
 * Holds three constants numbered 0 to 2, each carrying its number in three places: the private
 * value returned by a, and the public detailLevel and number fields. forNumber scans for a match,
 * giving MAJOR_EVENT for 2 and null for 3. getVerifier returns the shared AddressDefaultsVerifier
 * that wraps that test.
 */
package com.google.maps.entity;

public enum AddressDefaults implements com.google.ag.bv {
    UNKNOWN_KNOWLEDGE_ENTITY(0),
    ACTIVITY(1),
    MAJOR_EVENT(2);

    private final int value;
    public final int detailLevel;
    public final int number;

    AddressDefaults(int value) {
        this.value = value;
        this.detailLevel = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static AddressDefaults forNumber(int number) {
        for (AddressDefaults value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return AddressDefaultsVerifier.INSTANCE;
    }
}

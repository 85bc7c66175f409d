/*
 * Pairs four entity list kinds with the numbers 0 through 3; a() returns each constant's number
 * and forNumber maps a number back.
 */
package com.google.maps.protos.saves;

public enum EntityListType implements com.google.ag.bv {
    UNKNOWN_ENTITY_LIST_TYPE(0),
    FAVORITES_ENTITY_LIST(1),
    STARRED_ENTITY_LIST(2),
    WANT_TO_GO_ENTITY_LIST(3);

    private final int value;

    EntityListType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over a fresh values() array, so forNumber(3) returns WANT_TO_GO_ENTITY_LIST,
     * while 4 or -1 return null and callers must check for it.
     */
    public static EntityListType forNumber(int number) {
        for (EntityListType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}

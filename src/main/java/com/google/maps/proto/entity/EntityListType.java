/*
 * Six constants numbered 0 to 5, where 0 is UNKNOWN_ENTITY_LIST_TYPE; value and the public number
 * always match, a() returns value, and forNumber walks values() so forNumber(3) gives
 * FAVORITES_ENTITY_LIST and forNumber(6) gives null.
 */
package com.google.maps.proto.entity;

public enum EntityListType implements com.google.ag.bv {
    UNKNOWN_ENTITY_LIST_TYPE(0),
    COLLABORATOR_ENTITY_LIST(1),
    CUSTOM_ENTITY_LIST(2),
    FAVORITES_ENTITY_LIST(3),
    STARRED_ENTITY_LIST(4),
    WANT_TO_GO_ENTITY_LIST(5);

    private final int value;
    public final int number;

    EntityListType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EntityListType forNumber(int number) {
        for (EntityListType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}

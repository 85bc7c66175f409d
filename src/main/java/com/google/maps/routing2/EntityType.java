/*
 * Enumerates six entity kinds numbered 0 through 5, with lookup by number.
 */
package com.google.maps.routing2;

public enum EntityType implements com.google.ag.bv {
    ENTITY_TYPE_DEFAULT(0),
    ENTITY_TYPE_CONTACT(1),
    ENTITY_TYPE_HOME(2),
    ENTITY_TYPE_MY_LOCATION(3),
    ENTITY_TYPE_NICKNAME(4),
    ENTITY_TYPE_WORK(5);

    /**
     * Both fields hold the same constructor value; a() reads value.
     */
    private final int value;
    public final int number;

    EntityType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order; 0 yields ENTITY_TYPE_DEFAULT rather than null, while 6 or -1 yield
     * null.
     */
    public static EntityType forNumber(int number) {
        for (EntityType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}

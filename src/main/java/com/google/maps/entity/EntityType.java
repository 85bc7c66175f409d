/*
 * Names the entity kinds with numbers 0 to 2: a returns an entry's number, forNumber maps a number
 * back to its entry, and getVerifier shares the check that EntityTypeVerifier builds on forNumber.
 */
package com.google.maps.entity;

import com.google.ag.bv;
import com.google.ag.bx;

public enum EntityType implements bv
{
    UNKNOWN_ENTITY_TYPE(0),
    BUSINESS(1),
    CITY(2);

    public final int number;

    @Override
    public final int a() {
        return this.number;
    }

    public static EntityType forNumber(final int n) {
        EntityType entityType = null;
        // Numbers without a case leave entityType null, so forNumber(7) returns null rather than
        // throwing.
        switch (n) {
            case 0: {
                entityType = EntityType.UNKNOWN_ENTITY_TYPE;
                break;
            }
            case 1: {
                entityType = EntityType.BUSINESS;
                break;
            }
            case 2: {
                entityType = EntityType.CITY;
                break;
            }
        }
        return entityType;
    }

    public static bx getVerifier() {
        return EntityTypeVerifier.INSTANCE;
    }

    private EntityType(final int number) {
        this.number = number;
    }
}

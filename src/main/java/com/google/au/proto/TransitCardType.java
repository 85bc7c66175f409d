/*
 * An enum of five card types, each carrying the number that a() reports, 0 to 4 in declaration
 * order. forNumber turns a number back into its constant and returns null outside 0 to 4.
 */
package com.google.au.proto;

import com.google.ag.bv;

public enum TransitCardType implements bv{



    UNKNOWN_TRANSIT_CARD_TYPE(0),



    TRANSIT_SYSTEM(1),



    COMMUTE(2),



    NEARBY_STATIONS(3),



    SCHEMATIC_MAPS(4),
    ;


        private final int value;


    @Override
    public final int a() {
        return value;
    }


    public static TransitCardType forNumber(int value) {
        switch (value) {
            case 0: return UNKNOWN_TRANSIT_CARD_TYPE;
            case 1: return TRANSIT_SYSTEM;
            case 2: return COMMUTE;
            case 3: return NEARBY_STATIONS;
            case 4: return SCHEMATIC_MAPS;
            // Callers must handle this null; TransitCardTypeConverter substitutes
            // UNKNOWN_TRANSIT_CARD_TYPE for it.
            default: return null;
        }
    }

    TransitCardType(int value) {
        this.value = value;
    }
}

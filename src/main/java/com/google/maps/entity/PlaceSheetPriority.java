/*
 * Names the place sheet priorities with numbers 0 to 3: a returns an entry's number, forNumber
 * turns a number back into its entry, and getVerifier shares PlaceSheetPriorityVerifier's check,
 * which accepts a number only when forNumber finds an entry.
 */
package com.google.maps.entity;

import com.google.ag.bv;
import com.google.ag.bx;

public enum PlaceSheetPriority implements bv
{
    UNKNOWN_PLACE_SHEET_PRIORITY(0),
    ABOVE_ADDRESS(1),
    BELOW_ADDRESS(2),
    DEMOTED(3);

    private final int number;

    @Override
    public final int a() {
        return this.number;
    }

    public static PlaceSheetPriority forNumber(final int n) {
        PlaceSheetPriority placeSheetPriority = null;
        // Numbers outside 0 to 3 return null: forNumber(3) is DEMOTED, while forNumber(4) is null.
        switch (n) {
            case 0: {
                placeSheetPriority = PlaceSheetPriority.UNKNOWN_PLACE_SHEET_PRIORITY;
                break;
            }
            case 1: {
                placeSheetPriority = PlaceSheetPriority.ABOVE_ADDRESS;
                break;
            }
            case 2: {
                placeSheetPriority = PlaceSheetPriority.BELOW_ADDRESS;
                break;
            }
            case 3: {
                placeSheetPriority = PlaceSheetPriority.DEMOTED;
                break;
            }
        }
        return placeSheetPriority;
    }

    public static bx getVerifier() {
        return PlaceSheetPriorityVerifier.INSTANCE;
    }

    private PlaceSheetPriority(final int number) {
        this.number = number;
    }
}

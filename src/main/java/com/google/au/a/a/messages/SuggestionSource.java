/*
 * Enumerates fourteen suggestion sources numbered 0 through 13 in declaration order. forNumber
 * turns a number back into its constant or null, a returns a constant's number, and getVerifier
 * supplies a checker built on forNumber.
 */
package com.google.au.a.a.messages;

import com.google.ag.bv;
import com.google.ag.bx;

public enum SuggestionSource implements bv {
    DEFAULT(0),
    FEATURE(1),
    CATEGORY(2),
    HISTORY(3),
    FRIEND(4),
    FAVORITE(5),
    RECENT_PLACES(6),
    MY_PLACES_LINK(7),
    OFFLINE_SEARCH(8),
    CONTACT(9),
    ADD_A_PLACE(10),
    MORE_SPECIFIC_PLACE(11),
    PLACE_LIST(12),
    /**
     * Still resolved by forNumber(13) even though it is marked deprecated.
     */
    @Deprecated LOCALITY_MEETING_PLACE_LIST(13);
    
    private final int number;

    /**
     * Covers every number from 0 to 13. Anything outside that range, such as -1 or 14, returns
     * null.
     */
    public static SuggestionSource forNumber(int value) {
        switch (value) {
            case 0:
                return DEFAULT;
            case 1:
                return FEATURE;
            case 2:
                return CATEGORY;
            case 3:
                return HISTORY;
            case 4:
                return FRIEND;
            case 5:
                return FAVORITE;
            case 6:
                return RECENT_PLACES;
            case 7:
                return MY_PLACES_LINK;
            case 8:
                return OFFLINE_SEARCH;
            case 9:
                return CONTACT;
            case 10:
                return ADD_A_PLACE;
            case 11:
                return MORE_SPECIFIC_PLACE;
            case 12:
                return PLACE_LIST;
            case 13:
                return LOCALITY_MEETING_PLACE_LIST;
            default:
                return null;
        }
    }

    public static bx getVerifier() {
        return SuggestionSourceVerifier.verifierInstance;
    }

    private SuggestionSource(int value) {
        this.number = value;
    }

    @Override
    public final int a() {
        // Returns the number passed to the constructor, for example 6 for RECENT_PLACES.
        return this.number;
    }
}

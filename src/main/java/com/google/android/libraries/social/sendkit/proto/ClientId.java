/*
 * Enumerates client identifiers, each carrying an int number that a() returns and that forNumber
 * maps back to its constant. getVerifier hands out ClientIdVerifier, which accepts a number
 * exactly when forNumber knows it.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum ClientId implements bv {
    CLIENTID_UNKNOWN(0),
    /**
     * Declaration order does not follow the numbers. DEFAULT is declared second, so its ordinal()
     * is 1 while its value is 3, and code must use value, not ordinal, when reading or writing
     * numbers.
     */
    DEFAULT(3),
    YOUTUBE_MANGO(1),
    PHOTOS(2),
    PHOTOS_EASY_SHARING(14),
    PHOTOS_SUGGESTED_SHARING(17),
    UNICORN(4),
    WALLET(5),
    EVENTS(6),
    WALLET_REQUEST(7),
    WALLET_SEND(8),
    SPACES(9),
    HOMEROOM(10),
    PEOPLE_PLAYGROUND(11),
    TRIPS(12),
    EMERGENCY_ASSIST(13),
    LOUPE(15),
    MAPS_LOCATION_SHARING(18),
    MAPS_CAR_JOURNEY_SHARING(19),
    MAPS_PLACE_SHARING(20),
    MAPS_ETA_SHARING(23),
    VACATIONS(21),
    SOCIAL_RECOVERY(22),
    NEWS(24),
    MAPS_JOURNEY_SHARING(25),
    SAVES_SHARE(26),
    GOOGLE_HOME(27),
    COURSE_KIT(28),
    UNICORN_SUPERVISION(29),
    KITE(30);
    @Override
    public final int a() {
        return this.value;
    }
    /**
     * Returns null for any number without a constant, including 16, negatives and anything above
     * 30, so callers must check the result before dereferencing it.
     */
    public static ClientId forNumber(int value) {
        switch (value) {
            case 0: return CLIENTID_UNKNOWN;
            case 1: return YOUTUBE_MANGO;
            case 2: return PHOTOS;
            case 3: return DEFAULT;
            case 4: return UNICORN;
            case 5: return WALLET;
            case 6: return EVENTS;
            case 7: return WALLET_REQUEST;
            case 8: return WALLET_SEND;
            case 9: return SPACES;
            case 10: return HOMEROOM;
            case 11: return PEOPLE_PLAYGROUND;
            case 12: return TRIPS;
            case 13: return EMERGENCY_ASSIST;
            case 14: return PHOTOS_EASY_SHARING;
            case 15: return LOUPE;
            case 17: return PHOTOS_SUGGESTED_SHARING;
            case 18: return MAPS_LOCATION_SHARING;
            case 19: return MAPS_CAR_JOURNEY_SHARING;
            case 20: return MAPS_PLACE_SHARING;
            case 21: return VACATIONS;
            case 22: return SOCIAL_RECOVERY;
            case 23: return MAPS_ETA_SHARING;
            case 24: return NEWS;
            case 25: return MAPS_JOURNEY_SHARING;
            case 26: return SAVES_SHARE;
            case 27: return GOOGLE_HOME;
            case 28: return COURSE_KIT;
            case 29: return UNICORN_SUPERVISION;
            case 30: return KITE;
        }
        return null;
    }
    public static bx getVerifier() {
        return ClientIdVerifier.INSTANCE;
    }
    private ClientId(int value) {
        this.value = value;
    }
    /**
     * This number is fixed per constant at construction, and a() exposes the same number.
     */
    public final int value;
}

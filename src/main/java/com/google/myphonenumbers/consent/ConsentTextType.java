/*
 * Enumerates consent text constants with fixed int numbers; forNumber maps a number to its
 * constant and a() maps a constant back to its number, except that UNRECOGNIZED has no usable
 * number.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bv;

public enum ConsentTextType implements bv {
    UNKNOWN(0),
    GAIA_NARROW_USE(1),
    GAIA_BROADER_USE_2012(2),
    GAIA_STRONGAUTH(3),
    MESSAGES_FROM_GOOGLE(4),
    DISCOVERABILITY_NO_RESTRICTIONS(5),
    NO_RESTRICTIONS(6),
    GAIA_PRIMARY_LOGIN_METHOD(7),
    REACHABILITY_NO_RESTRICTIONS(8),
    GAIA_RECOVERY_AND_REACHABILITY(9),
    GAIA_RECOVERY_BROAD_CONSENT(10),
    REACHABILITY_BROAD_CONSENT(11),
    NO_TEXT_LIGHTWEIGHT_BROAD_CONSENT(12),
    GAIA_RECOVERY_CONSTELLATION_CONSENT(13),
    GAIA_RECOVERY_CONSTELLATION_BROAD_CONSENT(14),
    CONSTELLATION_CONSENT(15),
    CONSTELLATION_BROAD_CONSENT(16),
    UNKNOWN_USER_CONSENT_TEXT_ENUM_IN_FOCUS(10000),
    UNRECOGNIZED(-1);
    
    /**
     * Private here, unlike ConsentService.number, so a() is the way to read it, and a() throws for
     * UNRECOGNIZED.
     */
    private final int number;

    /**
     * For every constant but UNRECOGNIZED the round trip holds: forNumber(c.a()) gives c back, for
     * example 15 and CONSTELLATION_CONSENT.
     */
    @Override // com.google.ag.bv
    public final int a() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number without a constant, including -1 and 17;
     * ConsentTextConverter turns that null into UNRECOGNIZED.
     */
    public static ConsentTextType forNumber(int i) {
        // 10000 is handled apart from the switch, which covers only 0 through 16; for example 12
        // goes to the switch and returns NO_TEXT_LIGHTWEIGHT_BROAD_CONSENT.
        if (i != 10000) {
            switch (i) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return GAIA_NARROW_USE;
                case 2:
                    return GAIA_BROADER_USE_2012;
                case 3:
                    return GAIA_STRONGAUTH;
                case 4:
                    return MESSAGES_FROM_GOOGLE;
                case 5:
                    return DISCOVERABILITY_NO_RESTRICTIONS;
                case 6:
                    return NO_RESTRICTIONS;
                case 7:
                    return GAIA_PRIMARY_LOGIN_METHOD;
                case 8:
                    return REACHABILITY_NO_RESTRICTIONS;
                case 9:
                    return GAIA_RECOVERY_AND_REACHABILITY;
                case 10:
                    return GAIA_RECOVERY_BROAD_CONSENT;
                case 11:
                    return REACHABILITY_BROAD_CONSENT;
                case 12:
                    return NO_TEXT_LIGHTWEIGHT_BROAD_CONSENT;
                case 13:
                    return GAIA_RECOVERY_CONSTELLATION_CONSENT;
                case 14:
                    return GAIA_RECOVERY_CONSTELLATION_BROAD_CONSENT;
                case 15:
                    return CONSTELLATION_CONSENT;
                case 16:
                    return CONSTELLATION_BROAD_CONSENT;
                default:
                    return null;
            }
        } else {
            return UNKNOWN_USER_CONSENT_TEXT_ENUM_IN_FOCUS;
        }
    }

    private ConsentTextType(int number) {
        this.number = number;
    }
}

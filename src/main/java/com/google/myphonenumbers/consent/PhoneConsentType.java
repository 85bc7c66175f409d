/*
 * Enumerates phone consent constants with fixed int numbers from 0 to 7 plus UNRECOGNIZED;
 * forNumber and a() convert between constants and numbers.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bv;

public enum PhoneConsentType implements bv {
    UNKNOWN(0),
    GAIA_COLLECT_REACHABLE_PHONE_REGULAR_SIGN_IN(1),
    GAIA_COLLECT_REACHABLE_PHONE_AFTER_RECOVERY(2),
    ASSISTANT_COLLECT_REACHABLE_PHONE(4),
    ASSISTANT_COLLECT_PHONE_OUTBOUND_CALLS(6),
    /**
     * Declared after the constants numbered 4 and 6 even though its number is 3, so declaration
     * order and ordinal() differ from number.
     */
    COMMON_BROAD_CONSENT(3),
    COMMON_REACHABILITY_CONSENT(5),
    COMMON_DISCOVERABILITY_CONSENT(7),
    UNRECOGNIZED(-1);

    @Override // com.google.ag.bv
    public final int a() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Checks 0 through 7 in turn; a number such as 8 or -1 matches none of the equality tests, so
     * i != 7 holds and null comes back rather than UNRECOGNIZED.
     */
    public static PhoneConsentType forNumber(int i) {
        if (i == 0) {
            return UNKNOWN;
        }
        if (i == 1) {
            return GAIA_COLLECT_REACHABLE_PHONE_REGULAR_SIGN_IN;
        }
        if (i == 2) {
            return GAIA_COLLECT_REACHABLE_PHONE_AFTER_RECOVERY;
        }
        if (i == 3) {
            return COMMON_BROAD_CONSENT;
        }
        if (i == 4) {
            return ASSISTANT_COLLECT_REACHABLE_PHONE;
        }
        if (i == 5) {
            return COMMON_REACHABILITY_CONSENT;
        }
        if (i == 6) {
            return ASSISTANT_COLLECT_PHONE_OUTBOUND_CALLS;
        }
        if (i != 7) {
            return null;
        }
        return COMMON_DISCOVERABILITY_CONSENT;
    }

    private PhoneConsentType(int value) {
        this.number = value;
    }

    public final int number;
}

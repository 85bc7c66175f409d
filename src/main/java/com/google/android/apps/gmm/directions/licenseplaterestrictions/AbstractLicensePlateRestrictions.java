/*
 * Implements the per-type restriction checks on top of the abstract odd and even flags and the
 * stored plate digit. Each RODIZIO_* type maps to one digit of its pair, and that digit is
 * compared with getPlateDigit. isRestrictedOnDay is the combined rule: the odd flag gates the
 * ODD_ONLY and EVEN_ONLY types, and the even flag gates the rodizio types.
 */
package com.google.android.apps.gmm.directions.licenseplaterestrictions;

import com.google.common.c.ev;
import com.google.maps.proto.routing.LicensePlateRestriction;

public abstract class AbstractLicensePlateRestrictions implements LicensePlateRestrictions {
    /**
     * The five rodizio types map to 2, 3, 5, 7 and 9, which are the same digits setPlateDigit in
     * LicensePlateRestrictionsImpl will store.
     */
    private static final ev<LicensePlateRestriction, Integer> rodizioDigits = ev.a(LicensePlateRestriction.RODIZIO_1_2, Integer.valueOf(2), LicensePlateRestriction.RODIZIO_3_4,
            Integer.valueOf(3), LicensePlateRestriction.RODIZIO_5_6, Integer.valueOf(5), LicensePlateRestriction.RODIZIO_7_8, Integer.valueOf(7), LicensePlateRestriction.RODIZIO_9_0,
            Integer.valueOf(9));

    @Override
    public final boolean isRestrictedOn(@f.a.a_2 LicensePlateRestriction type) {
        return this.isEvenRestricted() && rodizioDigits.containsKey(type);
    }

    @Override
    public final boolean isOddOrEvenDay(@f.a.a_2 LicensePlateRestriction type) {
        return this.isOddRestricted() && (type == LicensePlateRestriction.ODD_ONLY || type == LicensePlateRestriction.EVEN_ONLY);
    }

    @Override
    public final boolean isRestrictionSupported(@f.a.a_2 LicensePlateRestriction type) {
        this.isAlwaysEnabled();
        return rodizioDigits.containsKey(type);
    }

    @Override
    public final boolean isRestrictionWeekday(@f.a.a_2 LicensePlateRestriction type) {
        this.isOddOnlyFeature();
        return type == LicensePlateRestriction.ODD_ONLY || type == LicensePlateRestriction.EVEN_ONLY;
    }

    @Override
    public final boolean hasPlateDigit() {
        return this.getPlateDigit() != -1;
    }

    @Override
    public final boolean isRestrictedOnDay(LicensePlateRestriction type) {
        // UNKNOWN_LICENSE_PLATE_RESTRICTION and NONE return true before any plate digit is looked
        // at.
        if (type == LicensePlateRestriction.UNKNOWN_LICENSE_PLATE_RESTRICTION || type == LicensePlateRestriction.NONE) {
            return true;
        }
        // A digit of -1 means none is stored, and then every other type returns false.
        if (this.getPlateDigit() != -1) {
            if (this.isOddRestricted()) {
                // Digit 1 marks an odd plate and digit 0 an even one, matching what getPlateDigit
                // returns in odd mode.
                if (type == LicensePlateRestriction.ODD_ONLY && this.getPlateDigit() == 1) {
                    return true;
                }
                if (type == LicensePlateRestriction.EVEN_ONLY && this.getPlateDigit() == 0) {
                    return true;
                }
            }

            // For example, with digit 2 and RODIZIO_1_2 (mapped to 2) the result is false, while
            // digit 3 gives true. A digit of 0 or 1 that matched neither branch above also gives
            // true for any rodizio type.
            return this.isEvenRestricted() && rodizioDigits.containsKey(type) && this.getPlateDigit() != rodizioDigits.get(type);
        }
        return false;
    }
}

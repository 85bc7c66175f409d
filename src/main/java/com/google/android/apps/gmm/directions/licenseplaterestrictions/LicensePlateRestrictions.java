/*
 * Declares the license plate restriction contract: restriction flags, the user's stored plate
 * choice, per-type checks built on both, and setters for the choice.
 */
package com.google.android.apps.gmm.directions.licenseplaterestrictions;

import com.google.maps.proto.routing.LicensePlateRestriction;

public interface LicensePlateRestrictions {
    void clearRestrictions();
    /**
     * Returns -1 when no digit applies, and hasPlateDigit in AbstractLicensePlateRestrictions
     * relies on that value.
     */
    int getPlateDigit();
    boolean hasPlateDigit();
    boolean isAlwaysEnabled();
    boolean isEvenOnlyFeature();
    boolean isEvenRestricted();
    boolean isOddOnlyFeature();
    boolean isOddOrEvenDay(@f.a.a_2 LicensePlateRestriction type);
    boolean isOddRestricted();
    boolean isPlateDigitSet();
    boolean isPlateSupported();
    boolean isRestrictedOn(@f.a.a_2 LicensePlateRestriction type);
    boolean isRestrictedOnDay(LicensePlateRestriction type);
    boolean isRestrictionActive();
    boolean isRestrictionSupported(@f.a.a_2 LicensePlateRestriction type);
    boolean isRestrictionWeekday(@f.a.a_2 LicensePlateRestriction type);
    /**
     * In LicensePlateRestrictionsImpl, passing both even and odd as true stores neither.
     */
    void setOddEven(boolean even, boolean odd);
    void setPlateDigit(int digit);
    void setRestrictionDay(int day);
}

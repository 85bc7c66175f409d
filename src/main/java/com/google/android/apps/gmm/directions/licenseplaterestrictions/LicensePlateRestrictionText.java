/*
 * Turns a restriction type into a label string using resource ids supplied by the caller, and
 * returns null when no label applies.
 */
package com.google.android.apps.gmm.directions.licenseplaterestrictions;

import android.app.Activity;

import com.google.maps.proto.routing.LicensePlateRestriction;

public final class LicensePlateRestrictionText {
    @f.a.a_2
    public static CharSequence restrictionLabel(Activity activity, LicensePlateRestriction type, int oddLicensePlateRestrictionLabelResId, int evenLicensePlateRestrictionLabelResId, int licensePlateRestrictionLabelResId) {
        // Passing 0 as licensePlateRestrictionLabelResId makes all five rodizio cases return null,
        // while the odd and even ids are used without such a check.
        boolean hasRodizio = licensePlateRestrictionLabelResId != 0;
        // Keyed on the LicensePlateRestriction ordinal, so reordering its constants changes which label is returned.
        switch (type.ordinal()) {
            case 2:
                return activity.getResources().getString(evenLicensePlateRestrictionLabelResId);
            case 3:
                return activity.getResources().getString(oddLicensePlateRestrictionLabelResId);
            case 4:
                // Rodizio labels format the resource with the digit pair as two arguments; for
                // example, ordinal 4 supplies 1 and 2, and ordinal 8 supplies 9 and 0.
                return hasRodizio ? activity.getResources().getString(licensePlateRestrictionLabelResId, 1, 2) : null;
            case 5:
                return hasRodizio ? activity.getResources().getString(licensePlateRestrictionLabelResId, 3, 4) : null;
            case 6:
                return hasRodizio ? activity.getResources().getString(licensePlateRestrictionLabelResId, 5, 6) : null;
            case 7:
                return hasRodizio ? activity.getResources().getString(licensePlateRestrictionLabelResId, 7, 8) : null;
            case 8:
                return hasRodizio ? activity.getResources().getString(licensePlateRestrictionLabelResId, 9, 0) : null;
            // Ordinals 0 and 1, and any ordinal above 8, return null.
            default:
                return null;
        }
    }
}

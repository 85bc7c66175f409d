/*
 * Translates short source-code strings into Kind logging values, and values of type m back into
 * such strings by their ordinal. Null input and unknown codes or ordinals give null in both
 * directions.
 */
package com.google.android.apps.gmm.externalintent;

import com.google.common.logging.proto.Kind;

import f.meta.RuntimeMarker;

public final class LoggingSourceCodes {
    @RuntimeMarker
    public static Kind fromSourceCode(@RuntimeMarker String sourceCode) {
        // Needed because a switch on a null String throws NullPointerException; null input returns
        // null instead.
        if (sourceCode == null) {
            return null;
        }
        Kind kind;
        // Matching is exact and case-sensitive: "s" gives WEB_SEARCH and "s:si" gives
        // WEB_SEARCH_VOICE, while "S" or "s " fall through to default.
        switch (sourceCode) {
            case "c":
                kind = Kind.GOOGLE_NOW_COMMUTE_NOTIFICATION;
                break;
            case "dw":
                kind = Kind.DIRECTIONS_WIDGET;
                break;
            case "ee":
                kind = Kind.EMAIL_FOR_LOCAL_DISCOVERY;
                break;
            case "en":
                kind = Kind.GOOGLE_NOW_LOCAL_DISCOVERY;
                break;
            case "fnbv":
                kind = Kind.FREE_NAV_BY_VOICE;
                break;
            case "fndn":
                kind = Kind.FREE_NAV_DRIVING_NOTIFICATION;
                break;
            case "fnls":
                kind = Kind.FREE_NAV_LAUNCHER_SHORTCUT;
                break;
            case "fp":
                kind = Kind.FOZZY_PARSE;
                break;
            case "gmail":
                kind = Kind.GMAIL_LINKIFIED_ADDRESS;
                break;
            case "n":
                kind = Kind.NAVIGATE_NFC_BEAM;
                break;
            case "clc":
                kind = Kind.GMM_COPIED_LINK_CARD;
                break;
            case "coid":
                kind = Kind.CAR_OVERVIEW_IMPLICIT_DESTINATIONS;
                break;
            case "coo":
                kind = Kind.CAR_OVERVIEW_ODELAY;
                break;
            case "cool":
                kind = Kind.CAR_OVERVIEW_OFFLINE;
                break;
            case "gsaos":
                kind = Kind.GSA_OFFLINE_SEARCH;
                break;
            case "r":
                kind = Kind.GOOGLE_NOW_NAVIGATION;
                break;
            case "s":
                kind = Kind.WEB_SEARCH;
                break;
            case "s:si":
                kind = Kind.WEB_SEARCH_VOICE;
                break;
            case "sar":
                kind = Kind.ENROUTE;
                break;
            case "thatn":
                kind = Kind.TRAFFIC_HUB_AREA_TRAFFIC_NOTIFICATION;
                break;
            case "thatwun":
                kind = Kind.TRAFFIC_HUB_AREA_TRAFFIC_WARM_UP_NOTIFICATION;
                break;
            case "thcatn":
                kind = Kind.TRAFFIC_HUB_COMMUTE_AREA_TRAFFIC_NOTIFICATION;
                break;
            case "thls":
                kind = Kind.TRAFFIC_HUB_LAUNCHER_SHORTCUT;
                break;
            case "thtin":
                kind = Kind.TRAFFIC_HUB_TRAFFIC_INCIDENT_NOTIFICATION;
                break;
            // Any code not listed gives null, the same result as null input.
            default:
                kind = null;
                break;
        }
        return kind;
    }

    /**
     * Chooses the code from the constant's position in its declaration, not from its name, so
     * adding, removing or reordering constants of m shifts the results. For example, ordinal 3
     * gives "s:si" and ordinal 25 gives "clc".
     */
    @RuntimeMarker
    public static String toSourceCode(m kind) {
        if (kind == null) {
            return null;
        }
        // Ordinals 0 and 1 are not listed, so they fall to default like any ordinal above 25.
        switch (kind.ordinal()) {
            case 2:
                return "s";
            case 3:
                return "s:si";
            case 4:
                return "r";
            case 5:
                return "c";
            case 6:
                return "en";
            case 7:
                return "dw";
            case 8:
                return "sar";
            case 9:
                return "fp";
            case 10:
                return "fnls";
            case 11:
                return "fndn";
            case 12:
                return "fnbv";
            case 13:
                return "n";
            case 14:
                return "ee";
            case 15:
                return "thls";
            case 16:
                return "thatwun";
            case 17:
                return "thatn";
            case 18:
                return "thcatn";
            case 19:
                return "thtin";
            case 20:
                return "coo";
            case 21:
                return "coid";
            case 22:
                return "cool";
            case 23:
                return "gsaos";
            case 24:
                return "gmail";
            case 25:
                return "clc";
            // Unmapped ordinals give null, matching the null-input result.
            default:
                return null;
        }
    }
}

/*
 * Enumerates the kinds of debug information that DebugManager keys its entries by, each constant
 * given a short display label at declaration.
 */
package com.google.android.apps.gmm.locationsharing.debug;

public enum DebugContentType {
    LOCATION_REPORT_STATUS("Last Report"),
    ACTIVITY_DETECTED("Activity"),
    BACKGROUND_COLLECTION_RATE("Collection Rate"),
    BACKGROUND_COLLECTION_JUSTIFICATIONS("Justifications"),
    OVENFRESH_ID("Ovenfresh"),
    REPORTING_ACCOUNTS("Reporting"),
    SHARING_ACCOUNTS("Sharing"),
    ACTIVITY_DETECTED_UNFILTERED("Activity Unfiltered"),
    ACTIVITY_RECOGNITION_RATE("Activity Rate");

    private DebugContentType(String displayName) {
    }
}

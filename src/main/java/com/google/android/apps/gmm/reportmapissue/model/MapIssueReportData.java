package com.google.android.apps.gmm.reportmapissue.model;

/**
 * The report flow a map issue report is started for. Fragments store the constant's name in their
 * arguments and read it back with {@link #fromName}.
 */
public enum MapIssueReportData {
    ROAD_CLOSURE,
    WRONG_ROAD_INFO;

    public static MapIssueReportData fromName(String name) {
        return valueOf(name);
    }
}

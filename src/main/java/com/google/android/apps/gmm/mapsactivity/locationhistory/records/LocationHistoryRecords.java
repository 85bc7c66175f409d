package com.google.android.apps.gmm.mapsactivity.locationhistory.records;

/** Part of the app component that AppComponent extends; no caller asks it for a member yet. */
public interface LocationHistoryRecords {
}

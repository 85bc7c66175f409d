/*
 * Supplies Android ContentValues, which PhotoDataStore.updateValues accepts for changing stored
 * rows.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken.data;

import android.content.ContentValues;

public interface ContentValuesSource {
    ContentValues toContentValues();
}

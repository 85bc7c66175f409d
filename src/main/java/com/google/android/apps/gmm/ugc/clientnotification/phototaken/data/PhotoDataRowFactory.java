/*
 * Gives a ContentValuesSource for each of three row kinds, for use with
 * PhotoDataStore.updateValues.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken.data;

public interface PhotoDataRowFactory {
    ContentValuesSource photoDataRow();

    ContentValuesSource photoRow();

    ContentValuesSource uploadRow();
}

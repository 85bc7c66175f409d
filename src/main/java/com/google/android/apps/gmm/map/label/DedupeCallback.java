/*
 * Callback interface that is handed a List of results through onDeduped.
 */
package com.google.android.apps.gmm.map.label;

import java.util.List;

interface DedupeCallback<T> {
    void onDeduped(List<T> results);
}

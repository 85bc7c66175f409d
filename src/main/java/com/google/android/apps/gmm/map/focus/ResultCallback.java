/*
 * Receives a value of type V once available, as delivered by CallbackCache.
 */
package com.google.android.apps.gmm.map.focus;

public interface ResultCallback <K, V> {
void onResult(V data);
}

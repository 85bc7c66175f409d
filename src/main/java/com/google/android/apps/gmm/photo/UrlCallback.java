/*
 * Callback interface that receives a single URL string.
 */
package com.google.android.apps.gmm.photo;

public interface UrlCallback {
    void onUrlReady(String str);
}

/*
 * Signals that an alias change has finished; PlacesReloadListener calls it once the reloaded
 * aliases are stored on the place.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

public interface AliasCompletionCallback {
    void onComplete();
}

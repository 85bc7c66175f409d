/*
 * Callback with a single no-argument onComplete notification.
 */
package com.google.android.apps.gmm.localstream.model;

public interface Callback2 {
    void onComplete();
}

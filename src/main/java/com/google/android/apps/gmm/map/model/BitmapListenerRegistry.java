/*
 * Declares a registry that accepts BitmapCallback instances to be notified.
 */
package com.google.android.apps.gmm.map.model;

public interface BitmapListenerRegistry {

    void addBitmapCallback(BitmapCallback callback);

}

/*
 * A parameterless notification that CallbackDispatcher and WeakCallback deliver when an event
 * fires.
 */
package com.google.android.apps.gmm.transit.go.screenstate;

public interface EventCallback {
    void onEvent();
}

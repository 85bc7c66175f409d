/*
 * Wraps one NavigationEventListener in a public final field set by the constructor.
 */
package com.google.android.apps.gmm.navigation.service.model;

public class ListenerHolder {
    public final NavigationEventListener listener;

    public ListenerHolder(NavigationEventListener listener) {
        this.listener = listener;
    }
}

/*
 * Marker interface with no methods, used as the type that ListenerHolder holds.
 */
package com.google.android.apps.gmm.navigation.service.model;

public interface NavigationEventListener {
}

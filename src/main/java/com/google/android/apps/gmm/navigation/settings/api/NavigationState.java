/*
 * Declares an interface that has no methods, so implementing it requires nothing.
 */
package com.google.android.apps.gmm.navigation.settings.api;

public interface NavigationState {
}

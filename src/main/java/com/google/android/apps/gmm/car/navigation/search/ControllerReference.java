/*
 * Wraps a CarNavigationSearchController for use as its event bus registration object and
 * subscriber target.
 */
package com.google.android.apps.gmm.car.navigation.search;

final class ControllerReference {
    public final CarNavigationSearchController controller;

    ControllerReference(CarNavigationSearchController controller) {
        this.controller = controller;
    }
}

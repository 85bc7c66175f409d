/*
 * Holds one RiddlerPageController; the controller uses this holder as its event-bus registration
 * key.
 */
package com.google.android.apps.gmm.place.riddler.ui;

final class RiddlerControllerHolder {
    public final RiddlerPageController controller;

    RiddlerControllerHolder(RiddlerPageController riddlerPageController) {
        this.controller = riddlerPageController;
    }
}

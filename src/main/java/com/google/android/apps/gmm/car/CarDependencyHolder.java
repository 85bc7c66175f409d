/*
 * Built by each CarAppState during field initialization, with that instance passed in.
 */
package com.google.android.apps.gmm.car;

final class CarDependencyHolder {

    CarDependencyHolder(CarAppState carAppState) {
    }
}

/*
 * Wraps the search state so it can travel as an event payload.
 */
package com.google.android.apps.gmm.car.search;

final class CarSearchStateHolder {
    public final CarSearchState state;

    CarSearchStateHolder(CarSearchState carSearchState) {
        this.state = carSearchState;
    }
}

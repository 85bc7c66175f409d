/*
 * Passes the night flag of each day/night update to the navigator's setSearchEnabled.
 * RefinementsController registers it in onPush on its executor and removes it in onRemoved.
 */
package com.google.android.apps.gmm.car.refinements;

import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.libraries.reactive.core.ObservableValue;
import com.google.android.libraries.reactive.core.Observer;

final class ContentChangeListener implements Observer<DayNightState> {

    private final RefinementsController controller;

    ContentChangeListener(RefinementsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onUpdate(ObservableValue<DayNightState> observable) {
        DayNightState liveDayNightState = observable.get();
        // A null state throws instead of being forwarded.
        if (liveDayNightState == null) {
            throw new NullPointerException();
        }
        this.controller.navigator.setSearchEnabled(liveDayNightState.isNight);
    }
}

/*
 * Day/night listener that passes every change event on to its SearchEnrouteMenuItem's refreshTint,
 * which reads the night state itself.
 */
package com.google.android.apps.gmm.navigation.ui.common.alerts;

import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.libraries.observable.api.ChangeListener;
import com.google.android.libraries.observable.api.ChangeSource;

final class SearchEnrouteListener implements ChangeListener<DayNightState> {
    private final SearchEnrouteMenuItem menuItem;

    SearchEnrouteListener(SearchEnrouteMenuItem menuItem) {
        this.menuItem = menuItem;
    }

    @Override
    public void onEvent(ChangeSource<DayNightState> source) {
        // The source is not read.
        this.menuItem.refreshTint();
    }
}

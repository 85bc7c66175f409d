/*
 * Bridges day/night observable events to the RemoteControlItem that creates it as its
 * connectionListener. Each onChanged ignores the event's contents and calls updateTint.
 */
package com.google.android.apps.gmm.navigation.media.progress;

import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.libraries.observable.core.Observable;
import com.google.android.libraries.observable.core.ObservableListener;

// Refreshes the remote control tint when the day/night state changes.
final class RemoteControlListener implements ObservableListener<DayNightState> {
    private final RemoteControlItem owner;

    RemoteControlListener(RemoteControlItem owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Observable<DayNightState> event) {
        owner.updateTint();
    }
}

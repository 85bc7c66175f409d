/*
 * Replaces the presenter's currentState with an empty LoadedState that has an empty label and a
 * false flag. createEditor builds this runnable and hands it to UndoListener. It leaves pending,
 * isBusy and the listener as they are.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.android.apps.gmm.place.timeline.labeling.TimelineDay;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.collect.ImmutableList;

final class ClearStateRunnable implements Runnable {
    private final TimelinePresenter2 presenter;

    @Override
    public final void run() {
        TimelinePresenter2 presenter0 = presenter;
        ThreadType.UI_THREAD.verifyOnThread(true);
        // The day is the clock's current millis passed through session.millisToTime, the same way
        // the presenter's constructor builds its first state.
        org.b.a.w now =
                presenter0.session.millisToTime.apply(
                        new org.b.a.u(presenter0.clock.currentTimeMillis()));
        ImmutableList<TimelineDay> items = ImmutableList.of();
        presenter0.currentState =
                new LoadedState(ImmutableList.copyOf(items), false, "", now);
    }

    ClearStateRunnable(TimelinePresenter2 presenter) {
        this.presenter = presenter;
    }
}

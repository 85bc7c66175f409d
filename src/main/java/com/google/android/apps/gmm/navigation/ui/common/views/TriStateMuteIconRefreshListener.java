/*
 * On a day/night state change, checks that it runs on the UI thread and rebuilds the tri-state
 * icon's color filters, the same step the binder takes when the alternate-tint flag changes.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.i.b.b_2;
import com.google.android.libraries.i.b.f_2;

final class TriStateMuteIconRefreshListener implements f_2<DayNightState> {
    private final TriStateMuteIconView view;

    TriStateMuteIconRefreshListener(TriStateMuteIconView triStateMuteIconView) {
        this.view = triStateMuteIconView;
    }

    @Override
    public final void a(b_2<DayNightState> source) {
        ThreadType.UI_THREAD.checkThread(true);
        this.view.updateColorFilters();
    }
}

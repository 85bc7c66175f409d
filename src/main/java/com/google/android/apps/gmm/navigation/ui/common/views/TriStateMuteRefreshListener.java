/*
 * Reacts to a day/night state change by checking that it runs on the UI thread, then recomputing
 * the icon's color filters before laying the view out again.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.i.b.b_2;
import com.google.android.libraries.i.b.f_2;

final class TriStateMuteRefreshListener implements f_2<DayNightState> {
    private final TriStateMuteIconView view;

    TriStateMuteRefreshListener(TriStateMuteIconView view2) {
        this.view = view2;
    }

    @Override
    public final void a(b_2<DayNightState> observable) {
        // Both calls below touch the view, so the thread check must come before them.
        ThreadType.UI_THREAD.checkCurrentThread(true);
        // New tints for the day/night state, applied to the icon by updateLayout.
        this.view.updateColorFilters();
        this.view.updateLayout();
    }
}

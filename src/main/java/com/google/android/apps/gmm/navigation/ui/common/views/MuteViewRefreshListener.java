/*
 * On a day/night state change, checks that it runs on the UI thread and then makes the whole
 * MuteView refresh itself with its own context, rather than only updating color filters as the
 * icon listeners do.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.i.b.b_2;
import com.google.android.libraries.i.b.f_2;

final class MuteViewRefreshListener implements f_2<DayNightState> {
    private final MuteView muteView;

    MuteViewRefreshListener(MuteView muteView) {
        this.muteView = muteView;
    }

    @Override
    public final void a(b_2<DayNightState> source) {
        ThreadType.UI_THREAD.checkThread(true);
        MuteView muteView = this.muteView;
        muteView.refresh(muteView.getContext());
    }
}

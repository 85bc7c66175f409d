/*
 * A sheet-change listener that, when notified, pushes a fixed target SheetState into the
 * ChartPadding it was built with and then runs a completion callback. It ignores the
 * BottomSheetState it receives.
 */
package com.google.android.apps.gmm.photo.inlinepicker;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.base.views.sheet.SheetState;

final class PhotoPickerCollapseListener implements SheetChangeListener {
    private final Runnable onDone;
    private final ChartPadding presenter;
    private final SheetState targetState;

    @Override
    public final void onSheetChanged(BottomSheetState bottomSheetState) {
        ChartPadding chartPadding = this.presenter;
        SheetState sheetState = this.targetState;
        Runnable runnable = this.onDone;
        // The state is applied before onDone runs, so the callback already sees the target state.
        chartPadding.setSheetState(sheetState);
        runnable.run();
    }

    PhotoPickerCollapseListener(ChartPadding chartPadding, SheetState sheetState, Runnable runnable) {
        this.presenter = chartPadding;
        this.targetState = sheetState;
        this.onDone = runnable;
    }
}

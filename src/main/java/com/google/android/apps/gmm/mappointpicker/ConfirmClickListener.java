/*
 * Handles a tap on the toolbar's confirm button by asking the panel to deliver the picked point
 * with a null address string.
 */
package com.google.android.apps.gmm.mappointpicker;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    private final PickerPanel panel;

    ConfirmClickListener(PickerPanel pickerPanel) {
        this.panel = pickerPanel;
    }

    @Override
    public final void onClick(View view) {
        this.panel.bindSubtitle(null);
    }
}

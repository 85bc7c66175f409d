/*
 * Handles a tap on the toolbar's navigation button by asking the panel to close the picker without
 * delivering a result.
 */
package com.google.android.apps.gmm.mappointpicker;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    private final PickerPanel panel;

    DismissClickListener(PickerPanel pickerPanel) {
        this.panel = pickerPanel;
    }

    @Override
    public final void onClick(View view) {
        this.panel.bindTitle(null);
    }
}

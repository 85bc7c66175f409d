/*
 * Copies each check-state change of the report-spam box into the presenter, so the value passed on
 * a later block click matches the box.
 */
package com.google.android.libraries.messaging.lighter.ui.block;

import android.widget.CompoundButton;

final class ReportSpamListener implements CompoundButton.OnCheckedChangeListener {
    private final BlockPresenter presenter;

    ReportSpamListener(BlockPresenter blockPresenter) {
        this.presenter = blockPresenter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.presenter.setReportSpam(isChecked);
    }
}

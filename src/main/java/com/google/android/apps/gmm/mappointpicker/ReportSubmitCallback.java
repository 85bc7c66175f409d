/*
 * Completion listener for the report flow: when the flow finishes and the fragment still has a
 * selected point, it marks the picker panel visible again. With no selection, nothing changes.
 */
package com.google.android.apps.gmm.mappointpicker;

import com.google.android.apps.gmm.reportaproblem.common.flow.CompletionListener;
import com.google.android.libraries.curvular.ed;

final class ReportSubmitCallback implements CompletionListener {
    private final PointPickerBaseFragment fragment;

    ReportSubmitCallback(PointPickerBaseFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onDone() {
        PointPickerBaseFragment pickerFragment = this.fragment;
        if (pickerFragment.selectedLatLng != null) {
            PickerPanel pickerPanel = pickerFragment.pointPickerModel;
            // The panel is marked visible only in this branch, so finishing without a selected
            // point leaves it as it was.
            pickerPanel.visible = true;
            com.google.android.libraries.curvular.DefaultBase viewFactory = ((MapPointPickerFragment3) pickerPanel.fragment).viewFactory;
            ed.a(pickerPanel);
        }
    }
}

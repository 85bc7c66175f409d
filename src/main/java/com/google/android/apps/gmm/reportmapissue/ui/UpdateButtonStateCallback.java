/*
 * Recomputes whether the page's submit button is enabled, which needs the page complete, checked
 * with false, and changed. For example, a complete but unchanged page leaves it disabled. It then
 * calls ed.a on the button.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.base.defaults.ActionItemModel;

final class UpdateButtonStateCallback implements com.google.android.libraries.curvular.ba {

    private final ReportMapIssuePage page;

    UpdateButtonStateCallback(ReportMapIssuePage page) {
        this.page = page;
    }

    @Override
    public final void z_() {
        ReportMapIssuePage page = this.page;
        ActionItemModel v = page.submitButton;
        v.enabled = page.isComplete(false) && page.hasChanges();
        com.google.android.libraries.curvular.ed.a(v);
    }
}

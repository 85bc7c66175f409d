/*
 * Callback whose z_ method calls ed.a on the options model it was built with; ReportOptionsModel
 * registers it with each item it adds.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

final class RefreshMenuCallback implements com.google.android.libraries.curvular.ba {

    private final ReportOptionsModel menu;

    RefreshMenuCallback(ReportOptionsModel reportOptionsModel) {
        this.menu = reportOptionsModel;
    }

    @Override
    public final void z_() {
        com.google.android.libraries.curvular.ed.a(this.menu);
    }
}

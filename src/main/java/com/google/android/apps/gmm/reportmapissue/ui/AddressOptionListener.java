/*
 * Handles a tap on a dialog option by asking the form fragment's page to show the address field,
 * passing the report context's place address; the button index is ignored.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.content.DialogInterface;

import com.google.android.apps.gmm.reportaproblem.common.form.FormFieldType;

final class AddressOptionListener implements DialogInterface.OnClickListener {

    private final MapIssueFormFragment step;

    AddressOptionListener(MapIssueFormFragment step) {
        this.step = step;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.step.page.showField(FormFieldType.ADDRESS, true, step.reportContext.placeInfo.address);
    }
}

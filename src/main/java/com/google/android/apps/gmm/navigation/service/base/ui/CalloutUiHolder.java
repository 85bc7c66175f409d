/*
 * Wraps one CalloutUi in a public final field, which the constructor sets once without a null
 * check.
 */
package com.google.android.apps.gmm.navigation.service.base.ui;

import com.google.android.apps.gmm.navigation.ui.freenav2.CalloutUi;

public class CalloutUiHolder {
    public final CalloutUi calloutUi;

    public CalloutUiHolder(CalloutUi calloutUi) {
        this.calloutUi = calloutUi;
    }
}

/*
 * View-model contract for the verify-or-edit hours prompt, implemented by HoursEditorPresenter.
 * Each of the two actions has its own logging params and text, and the click handlers return
 * DefaultInstanceHolder rather than void.
 */
package com.google.android.apps.gmm.reportaproblem.hours.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.reportaproblem.common.form.ReportModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface HoursEditor extends ViewModel {
    ReportModel getProblemState();

    Ue3LoggingParams getVerifyParams();

    Ue3LoggingParams getEditParams();

    DefaultInstanceHolder onVerifyClicked();

    DefaultInstanceHolder onEditClicked();

    CharSequence getVerifyLabel();

    CharSequence getVerifyText();

    CharSequence getEditText();
}

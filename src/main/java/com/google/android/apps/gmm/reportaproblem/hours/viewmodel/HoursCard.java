/*
 * View-model contract that the hours card layout binds to. HoursCardPresenter implements it,
 * deriving the Boolean submission flags from the report state and the nullable form data, and
 * returning DefaultInstanceHolder from the dialog action.
 */
package com.google.android.apps.gmm.reportaproblem.hours.viewmodel;

import android.view.View;

import com.google.android.apps.gmm.reportaproblem.common.form.FormModel;
import com.google.android.apps.gmm.reportaproblem.common.form.ReportModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

public interface HoursCard extends ViewModel {
    ReportModel getProblemState();

    @Nullable
    FormModel getProblemData();

    Boolean isUnchanged();

    Boolean canSubmit();

    Boolean hasProblemItems();

    DefaultInstanceHolder showHoursDialog();

    View.AccessibilityDelegate getAccessibilityDelegate();
}

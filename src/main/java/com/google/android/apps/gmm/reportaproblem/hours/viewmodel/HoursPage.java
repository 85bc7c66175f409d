/*
 * View-model contract for the full hours page that DayOfWeekLayout binds to. It may hold no
 * editor, and HoursEditorPresenter drives it through refresh and onVerified. Loading, empty and
 * submit-enabled states are exposed as Boolean flags.
 */
package com.google.android.apps.gmm.reportaproblem.hours.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.ResettableItem;
import com.google.android.apps.gmm.reportaproblem.common.form.FormModel;
import com.google.android.apps.gmm.reportaproblem.common.form.ReportModel;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

public interface HoursPage extends ViewModel {
    ReportModel getProblemState();

    @Nullable
    FormModel getProblemData();

    Boolean isLoading();

    Boolean isEmpty();

    ResettableItem getHeader();

    @Nullable
    HoursEditor getHoursEditor();

    CharSequence getTitle();

    void refresh();

    void onVerified();

    Boolean isSubmitEnabled();
}

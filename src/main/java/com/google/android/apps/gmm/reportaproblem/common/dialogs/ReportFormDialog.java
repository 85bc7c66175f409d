/*
 * Dialog that binds a DetailModel to BusinessHoursEditLayout through the given Binder2, with the
 * window title bar removed.
 */
package com.google.android.apps.gmm.reportaproblem.common.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.google.android.apps.gmm.base.views.curvulardialog.CurvularDialog;
import com.google.android.apps.gmm.reportaproblem.common.form.DetailModel;
import com.google.android.apps.gmm.reportaproblem.common.layouts.BusinessHoursEditLayout;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelBinder;

/**
 * Dialog showing a {@link DetailModel}.
 * Hides the title bar used in the default Dialog class.
 */
public final class ReportFormDialog extends CurvularDialog<DetailModel> {

  public ReportFormDialog(Context context, Binder2 binder, DetailModel model) {
    // The layout gets true when the device configuration is not a tablet one, and false on
    // tablets.
    super(
        context,
        new BusinessHoursEditLayout(
            !ViewModelBinder.isTabletConfiguration(context.getResources().getConfiguration())),
        model,
        binder);
  }

  @Override
  protected final void onCreate(@f.a.a_2 Bundle savedInstanceState) {
    // Must stay before super.onCreate, because Android rejects window feature requests once
    // content has been added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
  }
}
